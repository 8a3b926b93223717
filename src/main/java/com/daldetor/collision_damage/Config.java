/*
 * Declares seven double settings with their defaults on one builder and builds them into the spec
 * that CollisionDamage registers as the server config.
 */
package com.daldetor.collision_damage;

import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.ModConfigSpec.ConfigValue;

public final class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ConfigValue<Double> MIN_IMPACT_SPEED = BUILDER.define("minImpactSpeed", 4.0D);
    public static final ConfigValue<Double> COST_PER_MPS = BUILDER.define("costPerMps", 10.0D);
    public static final ConfigValue<Double> BLOCK_COST_BASE = BUILDER.define("blockCostBase", 1.0D);
    public static final ConfigValue<Double> BLOCK_HARDNESS_EXPONENT = BUILDER.define("blockHardnessExponent", 2.0D);
    public static final ConfigValue<Double> BLOCK_HARDNESS_SCALE = BUILDER.define("blockHardnessScale", 0.5D);
    public static final ConfigValue<Double> SLOWDOWN_COEFFICIENT = BUILDER.define("slowdownCoefficient", 1.0D);
    public static final ConfigValue<Double> MAX_SLOWDOWN_PER_BLOCK = BUILDER.define("maxSlowdownPerBlock", 5.0D);

    /**
     * Static fields initialise top to bottom, so every define above runs before build; a setting
     * declared after this line would be left out of SPEC.
     */
    static final ModConfigSpec SPEC = BUILDER.build();

    private Config() {
    }
}
