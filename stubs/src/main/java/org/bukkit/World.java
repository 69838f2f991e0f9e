// Bukkit API stand-in. No renderer and no sound here.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Entity;

public class World {
    public final List<Entity> entities = new ArrayList<>();

    public void spawnParticle(Particle particle, Location location, int count, double dx, double dy, double dz, double extra) {}
    public void playSound(Location location, Sound sound, float volume, float pitch) {}
}
