// Stand-in for Minecraft's block.
package net.minecraft.world.level.block;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public record Block(String name) {
    /**
     * Gives a literal name; Minecraft's Block gives a translatable one.
     */
    public MutableComponent getName() {
        return Component.literal(name);
    }
}
