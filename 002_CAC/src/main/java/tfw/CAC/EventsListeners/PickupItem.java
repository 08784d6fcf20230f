package tfw.CAC.EventsListeners;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;

import tfw.CAC.ArenaManagement.ArenaManager;
import tfw.CAC.ConfigManagement.Guns;
import tfw.CAC.General.Main;

public class PickupItem implements Listener {

    @EventHandler
    public void onPickup(PlayerPickupItemEvent event) {
        Player p = event.getPlayer();
        if (!ArenaManager.isInGame(event.getPlayer().getUniqueId())) {
            return;
        }

        Material material = event.getItem().getItemStack().getType();

        // Primary guns go to hotbar slot 0 and other guns to slot 1. A pickup is refused while
        // that slot is occupied, and always for an item that is no gun.
        if (Guns.isPrimary(material)) {

            if (!(event.getPlayer().getInventory().getItem(0) == null)) {
                event.setCancelled(true);
            } else {

                // The ground item is swapped for a generated weapon rather than the raw stack, so
                // the entity is removed by hand and the pickup cancelled.
                ItemStack weapon = Main.cs.generateWeapon(Guns.gunName(material));

                p.getInventory().setItem(0, weapon);
                event.getItem().remove();
                event.setCancelled(true);
            }
        } else {
            // Any non-primary material takes this path.
            if (!(event.getPlayer().getInventory().getItem(1) == null) || Guns.gunName(material).equals("Nothing")) {
                event.setCancelled(true);
            } else {
                ItemStack weapon = Main.cs.generateWeapon(Guns.gunName(material));

                p.getInventory().setItem(1, weapon);
                event.getItem().remove();
                event.setCancelled(true);
            }

        }

    }
}
