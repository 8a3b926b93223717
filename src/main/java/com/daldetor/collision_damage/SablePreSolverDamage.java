package com.daldetor.collision_damage;

import dev.ryanhcode.sable.physics.impl.rapier.Rapier3D;
import dev.ryanhcode.sable.sublevel.ServerSubLevel;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public final class SablePreSolverDamage {
    private SablePreSolverDamage() {
    }

    public static void processPostSolverShipDamage(
            ServerLevel level, Int2ObjectMap<ServerSubLevel> activeSubLevels, double[] collisions) {
        if (collisions == null) {
            return;
        }
        int sceneId = Rapier3D.getID(level);
        // Records of 15: body A, body B, force, normal A, normal B, point A, point B.
        for (int i = 0; i < collisions.length; i += 15) {
            int ship = activeSubLevels.containsKey((int) collisions[i]) ? 0 : 1;
            int shipId = (int) collisions[i + ship];
            // Only a ship against the world counts.
            if (!activeSubLevels.containsKey(shipId) || activeSubLevels.containsKey((int) collisions[i + 1 - ship])) {
                continue;
            }
            // The world body's normal and point are in world space.
            int worldNormal = i + 6 - ship * 3;
            int worldPoint = worldNormal + 6;
            // The force covers one tick of 1/20 s.
            double impactSpeed = collisions[i + 2] / 20.0D / activeSubLevels.get(shipId).getMassTracker().getMass();
            double budget = CollisionDamageMath.computeShipBudget(impactSpeed - CollisionDamageMath.minImpactSpeed());
            // Half a block into the world body, against its outward normal.
            BlockPos pos = BlockPos.containing(
                    collisions[worldPoint] - collisions[worldNormal] * 0.5D,
                    collisions[worldPoint + 1] - collisions[worldNormal + 1] * 0.5D,
                    collisions[worldPoint + 2] - collisions[worldNormal + 2] * 0.5D);
            double cost = CollisionDamageMath.computeBlockCost(level, pos, level.getBlockState(pos));
            if (cost > budget) {
                continue;
            }
            level.destroyBlock(pos, true);
            // Scaling the velocity to the remaining speed keeps the heading.
            double change = CollisionDamageMath.computeRemainingSpeedFromBudget(
                    budget - CollisionDamageMath.computeBudgetReduction(cost)) / impactSpeed - 1.0D;
            double[] velocity = new double[3];
            Rapier3D.getLinearVelocity(sceneId, shipId, velocity);
            Rapier3D.addLinearAngularVelocities(sceneId, shipId,
                    velocity[0] * change, velocity[1] * change, velocity[2] * change, 0.0D, 0.0D, 0.0D, true);
        }
    }
}
