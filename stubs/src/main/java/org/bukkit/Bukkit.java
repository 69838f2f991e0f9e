// Bukkit API stand-in. Also plays the server's start.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static final PluginManager pluginManager = new PluginManager();

    public static PluginManager getPluginManager() { return pluginManager; }

    public static void main(String[] args) throws Exception {
        // Unlike Bukkit, enables then disables the plugin.yml main class.
        String main = new String(Bukkit.class.getResourceAsStream("/plugin.yml").readAllBytes()).replaceAll("(?s).*main: *(\\S+).*", "$1");
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
        plugin.onEnable();
        plugin.onDisable();
    }
}
