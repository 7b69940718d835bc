package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/** Stand-in for Bukkit's InventoryClickEvent. */
public class InventoryClickEvent extends Event {
    private final Player whoClicked;

    public InventoryClickEvent(Player whoClicked) {
        this.whoClicked = whoClicked;
    }

    /**
     * Returns Player here; Bukkit's returns HumanEntity.
     */
    public Player getWhoClicked() {
        return whoClicked;
    }
}
