// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public class Snowball extends Entity {
    private final Entity shooter;

    public Snowball(Location location, Entity shooter) { super(location); this.shooter = shooter; }

    /**
     * Typed Entity, not ProjectileSource.
     */
    public Entity getShooter() { return shooter; }
}
