// Stand-in for NeoForge's config spec: each value is its default.
package net.neoforged.neoforge.common;

public class ModConfigSpec {
    public static class Builder {
        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return new ConfigValue<>(defaultValue);
        }

        public ModConfigSpec build() {
            return new ModConfigSpec();
        }
    }

    public record ConfigValue<T>(T get) {
    }
}
