// Stand-in for Sable's ship on the server.
package dev.ryanhcode.sable.sublevel;

import dev.ryanhcode.sable.api.physics.mass.MassTracker;

public record ServerSubLevel(MassTracker getMassTracker) {
}
