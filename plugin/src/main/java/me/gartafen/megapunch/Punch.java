/*
 * Listens for one entity damaging another and adds a punch effect on top of the hit. A damager
 * with the punch.wind permission gets a fixed push on the target. Otherwise an operator player
 * gets one of five effects picked at random. Each random effect is announced on the attacker's
 * action bar and then applied by passing the damaged entity to the matching effect class. The
 * handler never cancels the event, so the normal damage still happens.
 */
package me.gartafen.megapunch;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.util.Vector;

public class Punch implements Listener {

    @EventHandler
    public void onPunch(EntityDamageByEntityEvent e) {
        // This check comes before the operator branch, so an operator with this permission always
        // gets the fixed push and never a random effect.
        if (e.getDamager().hasPermission("punch.wind")) {
            Player p = (Player) e.getDamager();
            p.spigot().sendMessage(ChatMessageType.ACTION_BAR,
                    TextComponent.fromLegacyText(ChatColor.WHITE + "WIND PUNCH"));
            // The push is added to the target's current velocity instead of replacing it, so
            // existing motion is kept, with a strong upward component of 10.
            e.getEntity().setVelocity(e.getEntity().getVelocity().add(new Vector(5, 10,5)));

        } else {
            if (e.getDamager() instanceof Player && e.getDamager().isOp()) {
                Player p = (Player) e.getDamager();
                // Pick one of the five punch types at random (0..4)
                Integer random = (int) (Math.random() * (4 - 0 + 1) + 0);
                if (random == 0) {
                    p.spigot().sendMessage(ChatMessageType.ACTION_BAR,
                            TextComponent.fromLegacyText(ChatColor.RED + "FIRE PUNCH"));
                    FirePunch.onFirePunch(e.getEntity());
                } else {
                    if (random == 1) {
                        p.spigot().sendMessage(ChatMessageType.ACTION_BAR,
                                TextComponent.fromLegacyText(ChatColor.WHITE + "WIND PUNCH"));
                        WindPunch.onWindPunch(e.getEntity());
                    } else {
                        if (random == 2) {
                            p.spigot().sendMessage(ChatMessageType.ACTION_BAR,
                                    TextComponent.fromLegacyText(ChatColor.AQUA + "ICE PUNCH"));
                            IcePunch.onIcePunch(e.getEntity());
                        } else {
                            if (random == 3) {
                                p.spigot().sendMessage(ChatMessageType.ACTION_BAR,
                                        TextComponent.fromLegacyText(ChatColor.AQUA + "EARTH PUNCH"));
                                EarthPunch.onEarthPunch(e.getEntity());
                            } else {
                                if (random == 4) {
                                    p.spigot().sendMessage(ChatMessageType.ACTION_BAR,
                                            TextComponent.fromLegacyText(ChatColor.YELLOW + "ELECTRIC PUNCH"));
                                    ElectricPunch.onElectricPunch(e.getEntity());
                                }
                            }
                        }
                    }
                }

            }
        }
    }
}
