package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Stand-in for Bukkit's PlayerMoveEvent. */
public class PlayerMoveEvent extends PlayerEvent {
    /**
     * Unlike Bukkit's, carries no from or to location.
     */
    public PlayerMoveEvent(Player player) {
        super(player);
    }
}
