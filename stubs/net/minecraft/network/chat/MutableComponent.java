// Stand-in for Minecraft's chat text.
package net.minecraft.network.chat;

public record MutableComponent(String getString) implements Component {
}
