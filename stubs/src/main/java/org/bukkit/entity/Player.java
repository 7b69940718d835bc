package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Location;

/** Stand-in for Bukkit's Player: keeps the last action bar text it was sent, with its colour codes. */
public class Player extends Entity {
    public String actionBar;

    public Player(Location location) {
        super(location);
    }

    public Spigot spigot() {
        return new Spigot();
    }

    public class Spigot {
        public void sendMessage(ChatMessageType type, BaseComponent... message) {
            actionBar = BaseComponent.toLegacyText(message);
        }
    }
}
