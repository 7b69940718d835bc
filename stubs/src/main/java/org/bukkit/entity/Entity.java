package org.bukkit.entity;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

/** Stand-in for Bukkit's Entity: where it is, how it moves, how long it burns, what it may do. */
public class Entity {
    private final Location location;
    private Vector velocity = new Vector(0, 0, 0);
    public int fireTicks;
    public boolean op;
    public final Map<String, Boolean> permissions = new HashMap<>();

    public Entity(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Vector getVelocity() {
        return velocity;
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    public void setFireTicks(int ticks) {
        fireTicks = ticks;
    }

    public boolean isOp() {
        return op;
    }

    /** A permission set here wins; else the default a plugin.yml declares (true, false, op, not op); else ops have it. */
    public boolean hasPermission(String name) {
        Object declared = Bukkit.getServer().getPluginManager().permissionDefaults.getOrDefault(name, "op");
        return permissions.getOrDefault(name, declared instanceof Boolean ? (Boolean) declared : declared.equals("op") == op);
    }
}
