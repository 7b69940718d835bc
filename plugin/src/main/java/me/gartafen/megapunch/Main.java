/*
 * Plugin entry point. On enable it stores itself in plg, which IcePunch needs to schedule
 * unfreezing, and registers both event listeners; frozen is the shared map of held entities.
 */
package me.gartafen.megapunch;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Entity;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    public static Plugin plg;
    public static Map<Entity,Boolean> frozen = new HashMap<>();
    @Override
    public void onEnable() {
        this.plg = this;
        getServer().getPluginManager().registerEvents(new Punch(),this);
        getServer().getPluginManager().registerEvents(new IcePunch(),this);
    }
}
