// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

public record Location(World world, double x, double y, double z, Vector direction) {
    public Location add(double dx, double dy, double dz) { return new Location(world, x + dx, y + dy, z + dz, direction); }
    /**
     * Stored, not computed from yaw/pitch.
     */
    public Vector getDirection() { return direction; }
}
