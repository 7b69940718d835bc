package org.bukkit.block;

/** Stand-in for Bukkit's Block: solid or air. */
public class Block {
    public boolean solid;

    public Block(boolean solid) {
        this.solid = solid;
    }

    public void breakNaturally() {
        solid = false;
    }
}
