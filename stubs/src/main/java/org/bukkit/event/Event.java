package org.bukkit.event;

/** Stand-in for Bukkit's Event; the cancelled flag of the cancellable events lives here. */
public abstract class Event {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
