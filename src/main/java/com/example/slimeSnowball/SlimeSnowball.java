/*
 * Turns right-clicked slime balls into thrown snowballs that slow living entities near where they
 * land. The plugin class is also the listener it registers on enable. The interact handler uses up
 * a slime ball and launches a snowball tagged under a plugin-scoped key. The hit handler acts only
 * on snowballs carrying that tag. The key is the only shared state and is set in onEnable, so both
 * handlers depend on enabling having run first.
 */
package com.example.slimeSnowball;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SlimeSnowball extends JavaPlugin implements Listener {

    /**
     * Marks snowballs launched here, so that ordinary snowballs are ignored when they hit.
     */
    private NamespacedKey slimeSnowballKey;

    @Override
    public void onEnable() {
        slimeSnowballKey = new NamespacedKey(this, "slime_snowball");
        Bukkit.getPluginManager().registerEvents(this, this);
        getLogger().info("SlimeSnowball plugin enabled!");
    }

    @Override
    public void onDisable() {
        getLogger().info("SlimeSnowball plugin disabled!");
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        ItemStack item = event.getItem();

        // Only right-clicks on air or on a block count; left-clicks and physical actions pass
        // through untouched.
        if (item != null && item.getType() == Material.SLIME_BALL &&
            (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK)) {

            // The event is cancelled before the permission check, so a player without permission
            // gets only the message and no vanilla slime ball use.
            event.setCancelled(true);

            if (!player.hasPermission("slimesnowball.use")) {
                player.sendMessage("§cУ вас нет разрешения использовать это!");
                return;
            }

            throwSlimeSnowball(player);

            // Creative players keep the stack; otherwise one item is removed, and a stack of 1
            // drops to 0.
            if (player.getGameMode() != GameMode.CREATIVE) {
                item.setAmount(item.getAmount() - 1);
            }
        }
    }

    @EventHandler
    public void onProjectileHit(ProjectileHitEvent event) {
        if (event.getEntity() instanceof Snowball) {
            Snowball snowball = (Snowball) event.getEntity();

            // Only the presence of the tag is checked; the stored byte value is never read.
            if (!snowball.getPersistentDataContainer().has(slimeSnowballKey)) {
                return;
            }

            applySlowingEffect(snowball);
            snowball.getWorld().spawnParticle(
                Particle.ITEM_SLIME,
                snowball.getLocation(),
                20, 0.5, 0.5, 0.5, 0.1
            );
            snowball.getWorld().playSound(snowball.getLocation(), Sound.ENTITY_SLIME_SQUISH, 1.0f, 1.0f);
        }
    }

    private void throwSlimeSnowball(Player player) {
        Snowball snowball = player.launchProjectile(Snowball.class);

        snowball.getPersistentDataContainer().set(
            slimeSnowballKey,
            PersistentDataType.BYTE,
            (byte) 1
        );

        // Overrides the launch velocity with the unit facing vector scaled by 1.5, giving a speed
        // of 1.5 blocks per tick.
        snowball.setVelocity(player.getLocation().getDirection().multiply(1.5));
        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_SLIME_JUMP, 0.5f, 1.5f);
        player.getWorld().spawnParticle(
            Particle.ITEM_SLIME,
            player.getLocation().add(0, 1, 0),
            10, 0.3, 0.3, 0.3, 0
        );
    }

    private void applySlowingEffect(Snowball snowball) {
        double radius = 3.0;
        // Searches a box reaching 3 blocks in each direction rather than a sphere, so its corners
        // extend about 5.2 blocks from the snowball.
        for (Entity entity : snowball.getNearbyEntities(radius, radius, radius)) {
            if (entity instanceof LivingEntity) {
                LivingEntity livingEntity = (LivingEntity) entity;
                // Skips the thrower, so a point-blank throw does not slow them.
                if (snowball.getShooter() instanceof Entity && snowball.getShooter().equals(entity)) {
                    continue;
                }
                // Applies 120 ticks (6 seconds at 20 ticks per second) at amplifier 1, which is
                // Slowness II. The three true flags mark the effect as ambient, with particles and
                // an icon.
                livingEntity.addPotionEffect(new PotionEffect(
                    PotionEffectType.SLOWNESS,
                    120,
                    1,
                    true,
                    true,
                    true
                ));

                livingEntity.getWorld().spawnParticle(
                    Particle.ITEM_SLIME,
                    livingEntity.getLocation().add(0, 1, 0),
                    15, 0.3, 0.5, 0.3, 0
                );
                livingEntity.getWorld().playSound(livingEntity.getLocation(), Sound.BLOCK_SLIME_BLOCK_PLACE, 0.8f, 0.8f);

                if (livingEntity instanceof Player) {
                    Player targetPlayer = (Player) livingEntity;
                    targetPlayer.sendMessage("§aВы были замедлены слаймом!");
                }
            }
        }
    }
}
