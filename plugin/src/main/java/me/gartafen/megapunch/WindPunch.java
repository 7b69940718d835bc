/*
 * Adds 3 to every axis of the hit entity's current velocity.
 */
package me.gartafen.megapunch;

import org.bukkit.entity.Entity;
import org.bukkit.util.Vector;

public class WindPunch {
    public static void onWindPunch(Entity entity) {
        entity.setVelocity(entity.getVelocity().add(new Vector(3,3,3)));
    }
}
