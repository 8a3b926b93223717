/*
 * Built by NeoForge as the mod's entry point, it attaches the item register holding the block cost
 * tester to the mod event bus and registers the config spec as a server config.
 */
package com.daldetor.collision_damage;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(CollisionDamage.MODID)
public final class CollisionDamage {
    public static final String MODID = "sablecollisiondamage";

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    public static final DeferredItem<BlockCostTesterItem> BLOCK_COST_TESTER =
            ITEMS.registerItem("block_cost_tester", BlockCostTesterItem::new, new Item.Properties());

    public CollisionDamage(IEventBus modEventBus, ModContainer modContainer) {
        // Until the register is attached to the mod bus, NeoForge never creates the tester item,
        // so BLOCK_COST_TESTER cannot resolve.
        ITEMS.register(modEventBus);
        modContainer.registerConfig(ModConfig.Type.SERVER, Config.SPEC);
    }
}
