/*
 * Listens for one entity damaging another and, depending on who dealt the hit, shows an action-bar
 * label to the attacker and applies a punch effect to the entity that was hit. A damager holding
 * punch.wind gets a fixed knockback here. Operators without that permission get one of four
 * effects from the other punch classes, picked at random.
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
    public void onPunch(EntityDamageByEntityEvent event) {
        // The permission test runs first, so a damager holding punch.wind takes this branch even
        // if it is also an operator.
        if(event.getDamager().hasPermission("punch.wind")) {
            Player player = (Player) event.getDamager();
            player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText( ChatColor.WHITE + "WIND PUNCH"));
            event.getEntity().setVelocity(event.getEntity().getVelocity().add(new Vector(5,10,5)));
        } else if(event.getDamager() instanceof Player && event.getDamager().isOp()) {
            Player player = (Player) event.getDamager();
            // Math.random() is in [0,1), so scaling by 4 and truncating gives 0 to 3 with equal
            // odds; for example 0.6 becomes 2.4, then 2, the ice effect.
            Integer rand = (int) (Math.random() * 4 + 0);
            if(rand == 0) {
                player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText( ChatColor.RED + "FIRE PUNCH"));
                FirePunch.onFirePunch(event.getEntity());
            } else if(rand == 1) {
                player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText( ChatColor.WHITE + "WIND PUNCH"));
                WindPunch.onWindPunch(event.getEntity());
            } else if(rand == 2) {
                player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText( ChatColor.AQUA + "ICE PUNCH"));
                IcePunch.onIcePunch(event.getEntity());
            } else if (rand == 3) {
                player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText( ChatColor.AQUA + "EARTH PUNCH"));
                EarthPunch.onEarthPunch(event.getEntity());
            }

        }
    }
}
