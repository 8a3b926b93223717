// Stand-in for NeoForge's item register.
package net.neoforged.neoforge.registries;

import java.util.function.Function;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister {
    public static Items createItems(String modid) {
        return new Items();
    }

    public static class Items {
        public <I extends Item> DeferredItem<I> registerItem(
                String name, Function<Item.Properties, I> factory, Item.Properties properties) {
            // Creates the item at once; NeoForge waits for registration.
            return new DeferredItem<>(factory.apply(properties));
        }

        public void register(IEventBus bus) {
        }
    }
}
