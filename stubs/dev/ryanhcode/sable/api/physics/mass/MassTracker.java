// Stand-in for Sable's ship mass.
package dev.ryanhcode.sable.api.physics.mass;

public record MassTracker(double getMass) {
}
