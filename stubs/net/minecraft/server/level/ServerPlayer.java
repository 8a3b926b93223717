// Stand-in for Minecraft's server player: chat goes to stdout.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public void sendSystemMessage(Component message) {
        System.out.println(message.getString());
    }
}
