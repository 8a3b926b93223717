// Stand-in for Minecraft's block state.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;

public record BlockState(Block getBlock, float destroySpeed, float resistance) {
    public static final BlockState AIR = new BlockState(new Block("Air"), 0, 0);

    public boolean isAir() {
        // Only AIR counts; Minecraft also counts cave and void air.
        return this == AIR;
    }

    public float getDestroySpeed(BlockGetter level, BlockPos pos) {
        return destroySpeed;
    }

    public float getExplosionResistance(BlockGetter level, BlockPos pos, Object explosion) {
        return resistance;
    }
}
