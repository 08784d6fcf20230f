package Events;

import ConfigManagement.Guns;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;

import tfw.Main.Main;

public class PickupItem implements Listener {

	/**
	 * Slot 0 holds the primary weapon and slot 1 the secondary. Any gun that is not a primary is
	 * treated as a secondary; an item that is no gun is never picked up.
	 */
	@EventHandler
	public void onPickup(PlayerPickupItemEvent event) {
		Player p = event.getPlayer();
		Material m = event.getItem().getItemStack().getType();

		// If a player picks up a primary weapon
		// --------------------------------------------------------------------------------------------------------------
		if (Guns.isPrimary(m)) {
			// A pickup into a slot that is already filled is refused.
			if ((event.getPlayer().getInventory().getItem(0) != null)) {
				event.setCancelled(true);
			} else {
				// The event is always cancelled. A new weapon is generated into the slot and the
				// ground item is removed.
				ItemStack i = Main.cs.generateWeapon(Guns.gunName(m));
				p.getInventory().setItem(0, i);
				event.getItem().remove();
				event.setCancelled(true);
			}

			// If a player picks up a secondary weapon
			// --------------------------------------------------------------------------------------------------------------
		} else {
			if ((event.getPlayer().getInventory().getItem(1) != null) || Guns.gunName(m).equals("Nothing")) {
				event.setCancelled(true);
			} else {
				ItemStack i = Main.cs.generateWeapon(Guns.gunName(m));
				p.getInventory().setItem(1, i);
				event.getItem().remove();
				event.setCancelled(true);
			}
		}
	}
}
