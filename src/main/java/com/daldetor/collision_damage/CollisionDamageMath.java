/*
 * Collision damage arithmetic driven by Config values, with costPerMps as the exchange rate
 * between speed and cost. An impact speed becomes a budget in cost units, and each block has a
 * cost. Spending cost lowers both the speed and the budget. Leftover budget converts back to a
 * speed.
 */
package com.daldetor.collision_damage;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public final class CollisionDamageMath {
    private CollisionDamageMath() {
    }

    public static double minImpactSpeed() {
        return Config.MIN_IMPACT_SPEED.get();
    }

    public static double costPerMps() {
        return Config.COST_PER_MPS.get();
    }

    public static double computeShipBudget(double effectiveImpactSpeed) {
        return Math.max(0.0D, effectiveImpactSpeed) * costPerMps();
    }

    /**
     * Example: base 1, scale 2, exponent 1 and resistance 6 give 1 + 6 × 2 = 13. An infinite
     * result is larger than any finite budget.
     */
    public static double computeBlockCost(BlockGetter level, BlockPos pos, BlockState state) {
        if (state.isAir()) {
            return Double.POSITIVE_INFINITY;
        }

        // Negative destroy speed marks an unbreakable block
        float destroySpeed = state.getDestroySpeed(level, pos);
        if (destroySpeed < 0.0F) {
            return Double.POSITIVE_INFINITY;
        }

        // Clamping keeps Math.pow from returning NaN for a negative resistance with a fractional
        // exponent.
        double resistance = Math.max(0.0D, state.getExplosionResistance(level, pos, null));
        double scaledResistance = Math.pow(resistance, Config.BLOCK_HARDNESS_EXPONENT.get());
        return Config.BLOCK_COST_BASE.get() + scaledResistance * Config.BLOCK_HARDNESS_SCALE.get();
    }

    /**
     * Example: spending 10 at 5 cost per m/s gives 2 m/s. A coefficient of 0.5 makes that 1, which
     * is then limited by the cap.
     */
    public static double computeSpeedLoss(double spentCost) {
        double theoreticalLoss = spentCost / costPerMps();
        double coefficient = Config.SLOWDOWN_COEFFICIENT.get();
        double scaledLoss = theoreticalLoss * coefficient;
        // Per-block cap grows with the coefficient but is never reduced below the configured maximum
        double scaledCap = Config.MAX_SLOWDOWN_PER_BLOCK.get() * Math.max(1.0D, coefficient);
        return Math.min(scaledCap, scaledLoss);
    }

    public static double computeBudgetReduction(double spentCost) {
        // With a coefficient below one and no cap hit, the converted loss is below spentCost, so
        // spentCost is used.
        double speedLoss = computeSpeedLoss(spentCost);
        // Budget drops by at least the spent cost, or by the speed loss converted back into budget if larger
        return Math.max(spentCost, speedLoss * costPerMps());
    }

    /**
     * A negative budget gives zero speed rather than a negative one.
     */
    public static double computeRemainingSpeedFromBudget(double remainingBudget) {
        return Math.max(0.0D, remainingBudget) / costPerMps();
    }
}
