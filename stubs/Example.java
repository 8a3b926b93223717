// Plays the game's part: starts the mod, tests two blocks, lands a ship on the dirt.
import com.daldetor.collision_damage.CollisionDamage;
import com.daldetor.collision_damage.SablePreSolverDamage;
import dev.ryanhcode.sable.api.physics.mass.MassTracker;
import dev.ryanhcode.sable.physics.impl.rapier.Rapier3D;
import dev.ryanhcode.sable.sublevel.ServerSubLevel;
import it.unimi.dsi.fastutil.ints.Int2ObjectMaps;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;

public class Example {
    public static void main(String[] args) {
        new CollisionDamage(BusBuilder.builder().build(), new ModContainer());
        ServerLevel level = new ServerLevel();
        BlockPos dirt = new BlockPos(0, 0, 0);
        level.blocks.put(dirt, new BlockState(new Block("Dirt"), 0.5F, 0.5F));
        level.blocks.put(new BlockPos(1, 0, 0), new BlockState(new Block("Bedrock"), -1.0F, 3600000.0F));
        for (int x = 0; x < 2; x++) {
            CollisionDamage.BLOCK_COST_TESTER.get().useOn(new UseOnContext(level, new ServerPlayer(), new BlockPos(x, 0, 0)));
        }
        // Ship 7, 1000 kg, lands on the dirt at 20 m/s; the woven mixin hands on the cleared buffer.
        double[] velocity = {0.0D, -20.0D, 0.0D};
        Rapier3D.velocities.put(7, velocity);
        // Body 7 is the ship, so the world normal (0, 1, 0) and point (0.5, 1, 0.5) give block (0,
        // 0, 0), the dirt, at speed 400000 / 20 / 1000 = 20.
        Rapier3D.collisions = new double[] {7, -1, 400000, 0, -1, 0, 0, 1, 0, 0, -1.5, 0, 0.5, 1, 0.5};
        SablePreSolverDamage.processPostSolverShipDamage(level,
                Int2ObjectMaps.singleton(7, new ServerSubLevel(new MassTracker(1000.0D))),
                Rapier3D.clearCollisions(Rapier3D.getID(level)));
        System.out.println("Dirt left: " + !level.getBlockState(dirt).isAir()
                + ", ship speed: " + Math.hypot(Math.hypot(velocity[0], velocity[1]), velocity[2]));
    }
}
