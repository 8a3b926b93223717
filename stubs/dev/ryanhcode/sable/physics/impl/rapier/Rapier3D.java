// Stand-in for Sable's Rapier engine: one scene, kept in memory.
package dev.ryanhcode.sable.physics.impl.rapier;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.level.ServerLevel;

public final class Rapier3D {
    public static double[] collisions = {};
    public static final Map<Integer, double[]> velocities = new HashMap<>();

    public static int getID(ServerLevel level) {
        return 0;
    }

    public static double[] clearCollisions(int sceneId) {
        double[] cleared = collisions;
        collisions = new double[0];
        return cleared;
    }

    public static void getLinearVelocity(int sceneId, int bodyId, double[] out) {
        System.arraycopy(velocities.get(bodyId), 0, out, 0, 3);
    }

    public static void addLinearAngularVelocities(int sceneId, int bodyId, double x, double y, double z,
            double angularX, double angularY, double angularZ, boolean wake) {
        double[] velocity = velocities.get(bodyId);
        velocity[0] += x;
        velocity[1] += y;
        velocity[2] += z;
    }
}
