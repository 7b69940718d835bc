/*
 * Sets the entity burning for 100 ticks (five seconds) and adds 1 to each velocity axis.
 */
package me.gartafen.megapunch;

import org.bukkit.entity.Entity;
import org.bukkit.util.Vector;

public class FirePunch {
    public static void onFirePunch(Entity entity) {
        entity.setFireTicks(100);
        entity.setVelocity(entity.getVelocity().add(new Vector(1,1,1)));
    }
}
