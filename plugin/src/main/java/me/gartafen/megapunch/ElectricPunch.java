/*
 * Strikes lightning at the given entity's current location in its world.
 */
package me.gartafen.megapunch;

import org.bukkit.entity.Entity;

public class ElectricPunch {
    public static void onElectricPunch(Entity entity) {
        entity.getWorld().strikeLightning(entity.getLocation());
    }
}
