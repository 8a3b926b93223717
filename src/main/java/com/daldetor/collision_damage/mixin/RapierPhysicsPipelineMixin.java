/*
 * Hooks the Rapier physics pipeline's collision-effect step so ship damage can be worked out from
 * the same collision data. A redirect records the array returned when the scene's collisions are
 * cleared, and still hands that array on unchanged. A tail injection then passes the array, the
 * server level and the active sub-levels to SablePreSolverDamage and drops the reference. The two
 * hooks share one field, so the redirect must run before the tail of processCollisionEffects.
 */
package com.daldetor.collision_damage.mixin;

import com.daldetor.collision_damage.SablePreSolverDamage;

import dev.ryanhcode.sable.physics.impl.rapier.Rapier3D;
import dev.ryanhcode.sable.sublevel.ServerSubLevel;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.server.level.ServerLevel;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "dev.ryanhcode.sable.physics.impl.rapier.RapierPhysicsPipeline")
public abstract class RapierPhysicsPipelineMixin {
    /**
     * Shadowed from the target so the damage step uses the pipeline's own server level.
     */
    @Shadow
    @Final
    private ServerLevel level;

    /**
     * The pipeline's active sub-levels, keyed by int id, handed to the damage step.
     */
    @Shadow
    @Final
    private Int2ObjectMap<ServerSubLevel> activeSubLevels;

    /**
     * Set by the redirect and read and reset by the tail hook within one processCollisionEffects
     * call.
     */
    @Unique
    private double[] sablecollisiondamage$lastClearedCollisions;

    // Keeps the cleared collision buffer so it can be handled once the pipeline's own collision effects have run.
    @Redirect(
            method = "processCollisionEffects",
            at = @At(
                    value = "INVOKE",
                    target = "Ldev/ryanhcode/sable/physics/impl/rapier/Rapier3D;clearCollisions(I)[D"
            ),
            remap = false
    )
    private double[] sablecollisiondamage$captureCollisionResults(int sceneId) {
        // The redirect replaces the original call, so clearCollisions must still be invoked here
        // to keep the pipeline's behaviour.
        double[] collisions = Rapier3D.clearCollisions(sceneId);
        sablecollisiondamage$lastClearedCollisions = collisions;
        return collisions;
    }

    @Inject(
            method = "processCollisionEffects",
            at = @At("TAIL"),
            remap = false
    )
    private void sablecollisiondamage$applySlowdownAfterCollisionEffects(CallbackInfo ci) {
        SablePreSolverDamage.processPostSolverShipDamage(
                this.level,
                this.activeSubLevels,
                this.sablecollisiondamage$lastClearedCollisions
        );
        // Dropping the reference frees the array and stops one call's collisions from being reused
        // by the next.
        this.sablecollisiondamage$lastClearedCollisions = null;
    }
}
