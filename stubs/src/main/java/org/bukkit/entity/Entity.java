// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.util.Vector;

public class Entity {
    private final Location location;
    private final PersistentDataContainer data = new PersistentDataContainer();
    public Vector velocity;

    public Entity(Location location) { this.location = location; location.world().entities.add(this); }

    public Location getLocation() { return location; }
    public World getWorld() { return location.world(); }
    public PersistentDataContainer getPersistentDataContainer() { return data; }
    public void setVelocity(Vector velocity) { this.velocity = velocity; }

    public List<Entity> getNearbyEntities(double x, double y, double z) {
        // Compares positions only, not bounding boxes as Bukkit does.
        return getWorld().entities.stream().filter(e -> e != this && Math.abs(e.location.x() - location.x()) <= x
            && Math.abs(e.location.y() - location.y()) <= y && Math.abs(e.location.z() - location.z()) <= z).toList();
    }
}
