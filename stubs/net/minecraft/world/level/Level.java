// Stand-in for Minecraft's world: blocks in a map, air where none is set.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements BlockGetter {
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public boolean isClientSide() {
        return false;
    }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, BlockState.AIR);
    }

    public void destroyBlock(BlockPos pos, boolean dropBlock) {
        blocks.remove(pos);
    }
}
