/*
 * Tests the megapunch plugin on the Bukkit stubs. Each test gets its own stub server, world and
 * players, then loads and enables the compiled plugin. It fires events through the plugin manager
 * and reads back what the stubs record: the attacker's action bar, the target's velocity and fire
 * ticks, cancelled moves, broken blocks and lightning strikes.
 */
package me.gartafen.megapunch;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PunchTest {
    /**
     * Must stay the first field, because the stub Server constructor makes itself the server
     * Bukkit hands out to the plugin and to hasPermission. JUnit builds a new instance for each
     * test, so each test has its own server, manager and scheduler.
     */
    private final Server server = new Server();
    private final PluginManager manager = server.getPluginManager();
    private final World world = new World();
    /**
     * Its location floors to block (-1,0,2), which is the top ground layer, since the stub world
     * is solid up to y 0.
     */
    private final Player target = new Player(new Location(world, -0.5, 0.5, 2.5));
    private final Player attacker = new Player(new Location(world, 1.5, 1, 2.5));
    private Plugin plugin;

    @BeforeEach
    void start() throws Exception {
        // Reads plugin.yml from the compiled classes, so the plugin must be built first. Its
        // permission defaults are stored before any hasPermission check.
        plugin = manager.loadPlugin(new File("target/classes"));
        manager.enablePlugin(plugin);
    }

    private boolean cancelled(Event event) throws Exception {
        manager.callEvent(event);
        return event.isCancelled();
    }

    /** Fire ticks, velocity, move cancelled, blocks gone, lightning strikes. */
    private String effect(Player target, World world) throws Exception {
        // Also fires a PlayerMoveEvent through the plugin. An untouched target reads "0
        // (0.0,0.0,0.0) false 0 []".
        return target.fireTicks + " " + target.getVelocity() + " " + cancelled(new PlayerMoveEvent(target)) + " " + world.gone() + " " + world.strikes;
    }

    @Test
    void startEnablesMainWithBothListeners() {
        assertSame(plugin, Main.plg);
        assertEquals(List.of(Punch.class, IcePunch.class), manager.listeners.stream().map(Object::getClass).toList());
    }

    @Test
    void windPermissionPushesTarget() throws Exception {
        // In the stub's hasPermission, a permission set on the player wins over any plugin.yml
        // default.
        attacker.permissions.put("punch.wind", true);
        manager.callEvent(new EntityDamageByEntityEvent(attacker, target));
        assertEquals(ChatColor.WHITE + "WIND PUNCH", attacker.actionBar);
        assertEquals("0 (5.0,10.0,5.0) false 0 []", effect(target, world));
    }

    @Test
    void opGetsEachRandomPunchWithOnlyItsOwnEffect() throws Exception {
        attacker.op = true;
        // Without plugin.yml's default: false, an op would hold punch.wind and always get the fixed push.
        assertFalse(attacker.hasPermission("punch.wind"));
        Map<String, String> effects = Map.of(
                ChatColor.RED + "FIRE PUNCH", "100 (1.0,1.0,1.0) false 0 []",
                ChatColor.WHITE + "WIND PUNCH", "0 (3.0,3.0,3.0) false 0 []",
                ChatColor.AQUA + "ICE PUNCH", "0 (0.0,0.0,0.0) true 0 []",
                ChatColor.AQUA + "EARTH PUNCH", "0 (0.0,0.0,0.0) false 28 []",
                ChatColor.YELLOW + "ELECTRIC PUNCH", "0 (0.0,0.0,0.0) false 0 [(-0.5,0.5,2.5)]");
        Set<String> seen = new HashSet<>();
        // Runs 200 rounds so that each of the five punches can show up; the last assertion fails
        // if any label never does.
        for (int i = 0; i < 200; i++) {
            // A fresh world and target for each round keep effects such as velocity or broken
            // blocks from adding up across punches.
            World world = new World();
            Player target = new Player(new Location(world, -0.5, 0.5, 2.5));
            manager.callEvent(new EntityDamageByEntityEvent(attacker, target));
            seen.add(attacker.actionBar);
            assertEquals(effects.get(attacker.actionBar), effect(target, world), attacker.actionBar);
        }
        assertEquals(effects.keySet(), seen);
    }

    @Test
    void plainPlayerAndMobCauseNothing() throws Exception {
        manager.callEvent(new EntityDamageByEntityEvent(attacker, target));
        // Neither damager has op or any permission, and the second one is a plain Entity rather
        // than a Player.
        manager.callEvent(new EntityDamageByEntityEvent(new Entity(attacker.getLocation()), target));
        assertNull(attacker.actionBar);
        assertEquals("0 (0.0,0.0,0.0) false 0 []", effect(target, world));
    }

    @Test
    void iceCancelsOnlyTheTargetsActionsFor200Ticks() throws Exception {
        IcePunch.onIcePunch(target);
        for (Player player : List.of(target, attacker)) {
            for (Event event : List.of(new PlayerMoveEvent(player), new PlayerInteractEvent(player), new InventoryClickEvent(player))) {
                assertEquals(player == target, cancelled(event));
            }
        }
        // The stub scheduler runs a task once its due tick is reached, so the target must still be
        // frozen after 199 ticks and released on the 200th.
        server.getScheduler().passTicks(199);
        assertTrue(cancelled(new PlayerMoveEvent(target)));
        server.getScheduler().passTicks(1);
        assertFalse(cancelled(new PlayerMoveEvent(target)));
    }

    @Test
    void earthBreaksThe28BlocksOnFlooredCoordinatesAndNoOthers() {
        EarthPunch.onEarthPunch(target);
        for (int x = -3; x <= 1; x++) {
            for (int y = -4; y <= 0; y++) {
                for (int z = 0; z <= 4; z++) {
                    // Worked case: the target floors to (-1,0,2). The pit is the 3 by 3 columns
                    // around x -1, z 2 for y -1 to -3, which is 27 blocks, plus the target's own
                    // block, 28 in all. The loops reach one block past the pit on every side, so
                    // any extra break would be caught.
                    boolean pit = Math.abs(x + 1) <= 1 && Math.abs(z - 2) <= 1 && y < 0 && y > -4 || x == -1 && y == 0 && z == 2;
                    assertEquals(pit, !world.getBlockAt(x, y, z).solid, x + "," + y + "," + z);
                }
            }
        }
    }
}
