// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {
    public final List<PotionEffect> effects = new ArrayList<>();

    public LivingEntity(Location location) { super(location); }
    /**
     * Returns nothing, unlike Bukkit's boolean.
     */
    public void addPotionEffect(PotionEffect effect) { effects.add(effect); }
}
