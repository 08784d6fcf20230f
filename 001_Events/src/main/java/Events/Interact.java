/*
 * During the INGAME stage, controls right-clicks on chests and right-clicks with a glass bottle in
 * hand. Every chest click is cancelled. The defuse inventory from bombInventory opens only when a
 * cops player, while the bomb is planted, clicks the block stored in ItemConsume.chest.
 * Right-clicking while holding a glass bottle opens the gun shop; this check also runs after a
 * chest click.
 */
package Events;

import GameManagement.GameStage;
import GameManagement.Manager;
import GameManagement.State;
import GameManagement.Team;

import Guns.Shop;

import PlayerManagement.Players;

import bomb.bombInventory;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Interact implements Listener {

	@EventHandler
	public void onInteract(PlayerInteractEvent event) {
		// Outside INGAME nothing is cancelled, so chests and items behave normally in the other
		// stages.
		if (!(Manager.getStage() == GameStage.INGAME)) {
			return;
		} else {
			if (event.getAction() == Action.RIGHT_CLICK_BLOCK && event.getClickedBlock().getType().equals(Material.CHEST)) {

				// If a player on team one opens chest
				// ------------------------------------------------------------------------------------------------------------------
				if (Players.getTeam(event.getPlayer()).equals(Team.ONE)) {
					if (Manager.getCops().equals(Team.TWO)) {
						event.setCancelled(true);
					} else {
						if (Manager.getState() == State.PLANTED) {
							// ItemConsume.chest is the block turned into a chest at planting, so
							// only that chest opens the defuse screen; any other chest stays
							// closed.
							if (event.getClickedBlock().equals(ItemConsume.chest)) {
								bombInventory.open(event.getPlayer());
								event.setCancelled(true);
							} else {
								event.setCancelled(true);
							}
						} else {
							event.setCancelled(true);
						}
					}
					// ------------------------------------------------------------------------------------------------------------------

					// If a player on team two opens a chest
					// ------------------------------------------------------------------------------------------------------------------
				} else {
					if (Manager.getCops().equals(Team.ONE)) {
						event.setCancelled(true);
					} else {
						if (Manager.getState() == State.PLANTED) {
							if (event.getClickedBlock().equals(ItemConsume.chest)) {
								event.setCancelled(true);
								bombInventory.open(event.getPlayer());
							} else {
								event.setCancelled(true);
							}
						} else {
							event.setCancelled(true);
						}
					}
					// ------------------------------------------------------------------------------------------------------------------
				}
				// ------------------------------------------------------------------------------------------------------------------
			}
			// This is not an else: a right-click on a chest with a bottle in hand is cancelled
			// above and still opens the shop here.
			if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
				// Right-clicking with an empty hand gives a null item, so the handler returns
				// before the type check.
				if (event.getItem() == null) {
					return;
				}
				if (event.getItem().getType().equals(Material.GLASS_BOTTLE)) {
					Shop.open(event.getPlayer());
				}
			}
		}
	}
}
