/*
 * Freezes a hit entity for 200 ticks (ten seconds) by adding it to the shared Main.frozen map and
 * scheduling its removal on the server thread. While the entity is listed, the three handlers
 * cancel movement, interaction and inventory clicks. These are all player events, so only frozen
 * players are actually held.
 */
package me.gartafen.megapunch;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class IcePunch implements Listener {
    public static void onIcePunch(Entity entity) {
        Main.frozen.put(entity,true);
        Bukkit.getScheduler().scheduleSyncDelayedTask(Main.plg, new Runnable() {
            @Override
            public void run() {
                Main.frozen.remove(entity);
            }
        },200);
    }
    @EventHandler
    public void onMove(PlayerMoveEvent event) {
        if(Main.frozen.containsKey(event.getPlayer())) {
            event.setCancelled(true);
        }
    }
    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        if(Main.frozen.containsKey(event.getPlayer())) {
            event.setCancelled(true);
        }
    }
    @EventHandler
    public void onInventory(InventoryClickEvent event) {
        if(Main.frozen.containsKey(event.getWhoClicked()))
            event.setCancelled(true);
    }

}
