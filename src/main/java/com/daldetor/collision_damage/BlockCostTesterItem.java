/*
 * Server-side test item: using it on a block computes that block's collision cost through
 * CollisionDamageMath and sends the player one chat line. The line shows the cost and the block's
 * explosion resistance, clamped at zero. An infinite cost is shown as unbreakable instead.
 */
package com.daldetor.collision_damage;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class BlockCostTesterItem extends Item {

    public BlockCostTesterItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        // Only the server computes and sends the message; the client just reports success.
        if (level.isClientSide()) {
            return InteractionResult.SUCCESS;
        }

        // Uses that have no server player behind them still succeed but print nothing.
        if (!(context.getPlayer() instanceof ServerPlayer player)) {
            return InteractionResult.SUCCESS;
        }

        BlockPos pos = context.getClickedPos();
        BlockState state = level.getBlockState(pos);

        double cost = CollisionDamageMath.computeBlockCost(level, pos, state);
        // Clamped at zero, the same as the resistance computeBlockCost raises to its exponent.
        double resistance = Math.max(0.0D, state.getExplosionResistance(level, pos, null));

        MutableComponent message;
        // Air and blocks with negative destroy speed come back as positive infinity, which gets
        // its own text instead of a formatted number.
        if (Double.isFinite(cost)) {
            // Locale.ROOT keeps the decimal separator a point whatever the server's default locale
            // is.
            message = Component.literal(String.format(
                    Locale.ROOT,
                    "%s cost = %.2f | resistance = %.2f",
                    state.getBlock().getName().getString(),
                    cost,
                    resistance));
        } else {
            message = Component.literal(state.getBlock().getName().getString() + " cost = unbreakable");
        }

        player.sendSystemMessage(message);
        return InteractionResult.SUCCESS;
    }
}
