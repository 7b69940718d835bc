/*
 * Breaks the ground under an entity. It gathers the block at the entity's feet plus every block in
 * a three-by-three square of columns reaching three levels below, then breaks each one as if
 * mined.
 */
package me.gartafen.megapunch;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class EarthPunch {
    public static void onEarthPunch(Entity entity) {
        Location loc = entity.getLocation();
        World world = loc.getWorld();
        // Holds 28 blocks: the feet block, then nine columns (the centre, four side neighbours and
        // four corners) of three blocks each, at y-1 to y-3. Only the centre column includes the
        // entity's own level, so the eight neighbours at that level are left standing.
        List<Block> blocks = new ArrayList<>();
        // Block coordinates are the floored position, so an entity at (10.7, 64.2, -2.5) stands in
        // block (10, 64, -3), and the punch clears x 9 to 11, z -4 to -2, y 61 to 63, plus that
        // feet block.
        blocks.add(loc.getBlock());
        blocks.add(world.getBlockAt(loc.getBlockX(),loc.getBlockY()-1,loc.getBlockZ()));
        blocks.add(world.getBlockAt(loc.getBlockX(),loc.getBlockY()-2,loc.getBlockZ()));
        blocks.add(world.getBlockAt(loc.getBlockX(),loc.getBlockY()-3,loc.getBlockZ()));

        blocks.add(world.getBlockAt(loc.getBlockX()+1,loc.getBlockY()-1,loc.getBlockZ()));
        blocks.add(world.getBlockAt(loc.getBlockX()+1,loc.getBlockY()-2,loc.getBlockZ()));
        blocks.add(world.getBlockAt(loc.getBlockX()+1,loc.getBlockY()-3,loc.getBlockZ()));

        blocks.add(world.getBlockAt(loc.getBlockX()-1,loc.getBlockY()-1,loc.getBlockZ()));
        blocks.add(world.getBlockAt(loc.getBlockX()-1,loc.getBlockY()-2,loc.getBlockZ()));
        blocks.add(world.getBlockAt(loc.getBlockX()-1,loc.getBlockY()-3,loc.getBlockZ()));

        blocks.add(world.getBlockAt(loc.getBlockX(),loc.getBlockY()-1,loc.getBlockZ()+1));
        blocks.add(world.getBlockAt(loc.getBlockX(),loc.getBlockY()-2,loc.getBlockZ()+1));
        blocks.add(world.getBlockAt(loc.getBlockX(),loc.getBlockY()-3,loc.getBlockZ()+1));

        blocks.add(world.getBlockAt(loc.getBlockX(),loc.getBlockY()-1,loc.getBlockZ()-1));
        blocks.add(world.getBlockAt(loc.getBlockX(),loc.getBlockY()-2,loc.getBlockZ()-1));
        blocks.add(world.getBlockAt(loc.getBlockX(),loc.getBlockY()-3,loc.getBlockZ()-1));

        blocks.add(world.getBlockAt(loc.getBlockX()+1,loc.getBlockY()-1,loc.getBlockZ()-1));
        blocks.add(world.getBlockAt(loc.getBlockX()+1,loc.getBlockY()-2,loc.getBlockZ()-1));
        blocks.add(world.getBlockAt(loc.getBlockX()+1,loc.getBlockY()-3,loc.getBlockZ()-1));

        blocks.add(world.getBlockAt(loc.getBlockX()+1,loc.getBlockY()-1,loc.getBlockZ()+1));
        blocks.add(world.getBlockAt(loc.getBlockX()+1,loc.getBlockY()-2,loc.getBlockZ()+1));
        blocks.add(world.getBlockAt(loc.getBlockX()+1,loc.getBlockY()-3,loc.getBlockZ()+1));

        blocks.add(world.getBlockAt(loc.getBlockX()-1,loc.getBlockY()-1,loc.getBlockZ()-1));
        blocks.add(world.getBlockAt(loc.getBlockX()-1,loc.getBlockY()-2,loc.getBlockZ()-1));
        blocks.add(world.getBlockAt(loc.getBlockX()-1,loc.getBlockY()-3,loc.getBlockZ()-1));

        blocks.add(world.getBlockAt(loc.getBlockX()-1,loc.getBlockY()-1,loc.getBlockZ()+1));
        blocks.add(world.getBlockAt(loc.getBlockX()-1,loc.getBlockY()-2,loc.getBlockZ()+1));
        blocks.add(world.getBlockAt(loc.getBlockX()-1,loc.getBlockY()-3,loc.getBlockZ()+1));
        // breakNaturally drops the block's items the way mining would; air blocks have nothing to
        // drop.
        for(Block block : blocks) {
            block.breakNaturally();
        }
    }
}
