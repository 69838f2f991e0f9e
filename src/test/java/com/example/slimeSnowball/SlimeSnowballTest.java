/*
 * Drives the plugin through stub events: a right-click with a slime ball must be cancelled, spawn
 * a tagged snowball only with the use permission, and use up one ball, and the snowball's hit must
 * slow a nearby living entity but not the thrower. JUnit makes a new test object per test, so each
 * test starts with one ball and a world holding only the player.
 */
package com.example.slimeSnowball;

import static org.junit.Assert.*;

import java.util.List;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.*;
import org.bukkit.util.Vector;
import org.junit.Test;

public class SlimeSnowballTest {
    SlimeSnowball plugin = new SlimeSnowball();
    World world = new World();
    Player player = new Player(new Location(world, 0, 0, 0, new Vector(0, 0, 1)));
    ItemStack item = new ItemStack(Material.SLIME_BALL, 1);
    { plugin.onEnable(); }

    /**
     * Returns the world's live entity list, where the player is index 0 and a thrown snowball
     * becomes index 1; the event must be cancelled even without permission.
     */
    List<Entity> rightClick(String... permissions) {
        player.permissions = List.of(permissions);
        PlayerInteractEvent event = new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, item);
        plugin.onPlayerInteract(event);
        assertTrue(event.cancelled);
        return world.entities;
    }

    @Test
    public void throwNeedsPermissionAndUsesOneBall() {
        assertTrue(Bukkit.getPluginManager().listeners.contains(plugin));
        assertEquals(List.of(player), rightClick());
        assertEquals(1, item.getAmount());
        Entity snowball = rightClick("slimesnowball.use").get(1);
        assertTrue(snowball.getPersistentDataContainer().has(new NamespacedKey(plugin, "slime_snowball")));
        // The stub launches along the facing (0, 0, 1), so the factor of 1.5 has to come from the
        // plugin.
        assertEquals(new Vector(0, 0, 1.5), snowball.velocity);
        assertEquals(0, item.getAmount());
    }

    @Test
    public void hitSlowsOthersNearby() {
        Entity snowball = rightClick("slimesnowball.use").get(1);
        // The constructor adds it to the world, so it is present when the hit is handled.
        LivingEntity near = new LivingEntity(new Location(world, 2, 1, -2, null));
        plugin.onProjectileHit(new ProjectileHitEvent(snowball));
        assertEquals(List.of(new PotionEffect(PotionEffectType.SLOWNESS, 120, 1, true, true, true)), near.effects);
        assertTrue(player.effects.isEmpty());
    }
}
