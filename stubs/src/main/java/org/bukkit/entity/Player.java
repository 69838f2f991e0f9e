// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.GameMode;
import org.bukkit.Location;

public class Player extends LivingEntity {
    public GameMode gameMode = GameMode.SURVIVAL;
    public List<String> permissions = List.of();

    public Player(Location location) { super(location); }
    public GameMode getGameMode() { return gameMode; }
    /**
     * Only listed names count; no op or default permissions.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public void sendMessage(String message) { System.out.println(message); }

    public Snowball launchProjectile(Class<Snowball> type) {
        Snowball snowball = new Snowball(getLocation(), this);
        snowball.setVelocity(getLocation().getDirection());
        return snowball;
    }
}
