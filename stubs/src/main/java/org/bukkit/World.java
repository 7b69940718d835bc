package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;

/** Stand-in for a flat world: solid up to y 0, air above; it keeps its ground blocks and lightning strikes. */
public class World {
    private final Map<List<Integer>, Block> ground = new HashMap<>();
    public final List<Location> strikes = new ArrayList<>();

    public Block getBlockAt(int x, int y, int z) {
        return y > 0 ? new Block(false) : ground.computeIfAbsent(List.of(x, y, z), key -> new Block(true));
    }

    public void strikeLightning(Location location) {
        strikes.add(location);
    }

    /** How many ground blocks have been broken. */
    public long gone() {
        return ground.values().stream().filter(block -> !block.solid).count();
    }
}
