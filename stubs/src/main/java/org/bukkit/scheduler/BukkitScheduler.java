package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

/** Stand-in for Bukkit's scheduler: a delayed task runs once, when the host has let its tick come. */
public class BukkitScheduler {
    private final Map<Runnable, Long> due = new LinkedHashMap<>();
    private long tick;

    public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        due.put(task, tick + delay);
    }

    public void passTicks(int ticks) {
        for (int i = 0; i < ticks; i++) {
            tick++;
            for (Runnable task : new ArrayList<>(due.keySet())) {
                if (due.get(task) <= tick) {
                    due.remove(task);
                    task.run();
                }
            }
        }
    }
}
