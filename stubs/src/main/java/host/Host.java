package host;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;

/** Stand-in host. Arguments: the plugin jar, op|wind|plain for the attacker, the number of punches. */
public class Host {
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        PluginManager manager = server.getPluginManager();
        manager.enablePlugin(manager.loadPlugin(new File(args[0])));
        World world = new World();
        Player attacker = new Player(new Location(world, 1.5, 1, 2.5));
        attacker.op = args[1].equals("op");
        if (args[1].equals("wind")) {
            attacker.permissions.put("punch.wind", true);
        }
        // Half sunk in the top layer, so its own block is ground too.
        Player target = new Player(new Location(world, -0.5, 0.5, 2.5));
        for (int i = 1; i <= Integer.parseInt(args[2]); i++) {
            attacker.actionBar = null;
            manager.callEvent(new EntityDamageByEntityEvent(attacker, target));
            PlayerMoveEvent move = new PlayerMoveEvent(target);
            manager.callEvent(move);
            System.out.printf("punch %d: %s | velocity %s, fire ticks %d, move cancelled %b, blocks gone %d, lightning %s%n",
                    i, attacker.actionBar, target.getVelocity(), target.fireTicks, move.isCancelled(), world.gone(), world.strikes);
        }
        // Ticks pass only when the host calls this, whereas a real server advances them on its
        // own. So every punch above lands within one tick.
        server.getScheduler().passTicks(200);
        PlayerMoveEvent move = new PlayerMoveEvent(target);
        manager.callEvent(move);
        System.out.println("after 200 ticks: move cancelled " + move.isCancelled());
    }
}
