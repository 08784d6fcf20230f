/*
 * Turns eating a golden apple into planting the bomb. If the block under the player matches the
 * configured bomb site material, the block at the player's feet becomes a chest. That block is
 * stored in the shared chest field that Interact checks for defusing, the apple is removed from
 * the hand, and Start.planted() runs. Anywhere else, the held item is replaced by one apple named
 * C4. Either way the eating is cancelled, and regeneration and absorption are removed.
 */
package Events;

import ConfigManagement.Settings;

import GameManagement.Start;

import PlayerManagement.InventoryManager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;

public class ItemConsume implements Listener {

	/**
	 * The planted bomb block, shared with Interact; it stays null until a bomb is planted.
	 */
	public static Block chest = null;

	@EventHandler
	public void onEat(PlayerItemConsumeEvent event) {
		Player p = event.getPlayer();
		if (event.getItem().getType().equals(Material.GOLDEN_APPLE)) {
			// This location is one block below the player's position, which is the block they
			// stand on.
			Location l = new Location(p.getLocation().getWorld(), p.getLocation().getX(), p.getLocation().getY() - 1, p.getLocation().getZ());

			// If a player eats a gold apple on bomb site
			// ------------------------------------------------------------------------------------------------------------------
			if (l.getBlock().getType().equals(Settings.getBombSite())) {
				Bukkit.getConsoleSender().sendMessage(l.getBlock().getType().toString() + " " + Settings.getBombSite().toString());
				p.getLocation().getBlock().setType(Material.CHEST);
				chest = p.getLocation().getBlock();
				p.setItemInHand(null);
				Start.planted();
				// ------------------------------------------------------------------------------------------------------------------

				// If a player eats gold apple any other place
				// ------------------------------------------------------------------------------------------------------------------
			} else {
				// The whole held stack is replaced by exactly one named apple, so a stack of
				// several shrinks to one.
				ItemStack ap = new ItemStack(Material.GOLDEN_APPLE, 1);
				InventoryManager.setName(ap, "C4");
				p.setItemInHand(ap);
				p.updateInventory();
			}
			// ------------------------------------------------------------------------------------------------------------------

			p.removePotionEffect(PotionEffectType.REGENERATION);
			p.removePotionEffect(PotionEffectType.ABSORPTION);
			// Cancelling the consume keeps the normal eating result from being applied.
			event.setCancelled(true);
		}
	}
}
