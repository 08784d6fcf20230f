/*
 * Runs the two menus a player can click in, the bomb defuse chest and the gun shop, telling them
 * apart by inventory name. In the defuse chest, each click on a lit redstone torch turns it into
 * redstone. Once none remain, Start.bombTimer is cancelled and End.round credits the defuser's
 * team as the cops. In the shop, the clicked item's lore gives its price and its slot. If that
 * slot is empty and CurrentGame reports enough money, the price is taken and a weapon generated
 * from Guns.gunName is put in slot 0 or 1. Every click by a player is cancelled, whichever
 * inventory it is in.
 */
package Events;

import ConfigManagement.Guns;

import GameManagement.End;
import GameManagement.Start;

import Guns.Shop;

import PlayerManagement.Players;

import Stats.CurrentGame;

import bomb.bombInventory;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

import tfw.Main.Main;

public class InventoryClick implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent event) {
		if (event.getWhoClicked() instanceof Player) {
			Player p = (Player) event.getWhoClicked();
			// Menus are matched only by name, so any other inventory sharing the bomb chest's
			// title is handled as the defuse screen.
			if (event.getInventory().getName().equals(bombInventory.chest.getName())) {
				// Defusing means clicking each lit torch; each click turns one torch into
				// redstone. A click outside the window has no item.
				if (event.getCurrentItem() != null && event.getCurrentItem().getType().equals(Material.REDSTONE_TORCH_ON)) {
					event.getCurrentItem().setType(Material.REDSTONE);

					// If a player defuses the bomb
					// ------------------------------------------------------------------------------------------------------------------
					if (!bombInventory.chest.contains(Material.REDSTONE_TORCH_ON)) {
						Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "Bomb has been defused by " + p.getName() + "!");
						p.closeInventory();
						Start.bombTimer.cancel();

						End.round(Players.getTeam(p), "Cops");
					}
					// ------------------------------------------------------------------------------------------------------------------

				} else {
					// Clicking anything other than a lit torch closes the view and calls
					// bombInventory.open again for the same player.
					p.closeInventory();
					bombInventory.open(p);
				}
				event.setCancelled(true);
			} else {
				if (event.getInventory().getName().equals(Shop.chest.getName())) {
					// Lore line 1 names the category. "Primary Weapon" fills slot 0; any other
					// value fills slot 1. An empty slot, or an item without two lore lines, sells
					// nothing.
					ItemStack item = event.getCurrentItem();
					if (item == null || item.getItemMeta() == null || item.getItemMeta().getLore() == null || item.getItemMeta().getLore().size() < 2) {
						event.setCancelled(true);
						return;
					} else {
						// Colour codes are stripped so only the plain text is compared, and the
						// match ignores case.
						if (ChatColor.stripColor(event.getCurrentItem().getItemMeta().getLore().get(1)).equalsIgnoreCase("Primary Weapon")) {
							if ((p.getInventory().getItem(0) == null)) {
								String[] parts = ChatColor.stripColor(event.getCurrentItem().getItemMeta().getLore().get(0)).split(" ");
								int price = Integer.parseInt(parts[1]);
								// The balance is checked before anything is removed, so a player
								// short of money loses nothing and gets no weapon.
								if (CurrentGame.hasMoney(p, price)) {
									CurrentGame.removeMoney(p, price);

									// If a player purchases a primary item
									// ------------------------------------------------------------------------------------------------------------------
									Material m = event.getCurrentItem().getType();
									// The item given comes from Main.cs.generateWeapon, using the
									// name Guns maps to the clicked material, not from the shop
									// icon itself.
									ItemStack gun = Main.cs.generateWeapon(Guns.gunName(m));
									p.getInventory().setItem(0, gun);

									// ------------------------------------------------------------------------------------------------------------------
								} else {
									p.sendMessage(ChatColor.RED + "You do not have enough money!");
								}
							} else {
								p.sendMessage(ChatColor.RED + "You already have a primary weapon!");
							}
						} else {
							// Anything not labelled Primary Weapon goes to slot 1, with the same
							// empty-slot, price and money checks as slot 0.
							if ((p.getInventory().getItem(1) == null)) {
								String[] parts = ChatColor.stripColor(event.getCurrentItem().getItemMeta().getLore().get(0)).split(" ");
								int price = Integer.parseInt(parts[1]);
								if (CurrentGame.hasMoney(p, price)) {
									CurrentGame.removeMoney(p, price);

									// If a player purchases a secondary item
									// ------------------------------------------------------------------------------------------------------------------
									Material m = event.getCurrentItem().getType();
									ItemStack gun = Main.cs.generateWeapon(Guns.gunName(m));
									p.getInventory().setItem(1, gun);
									// ------------------------------------------------------------------------------------------------------------------
								} else {
									p.sendMessage(ChatColor.RED + "You do not have enough money!");
								}
							} else {
								p.sendMessage(ChatColor.RED + "You already have a secondary weapon!");
							}
						}
					}
					event.setCancelled(true);
				} else {
					// Clicks in any other inventory are cancelled too, so players cannot move
					// items anywhere.
					event.setCancelled(true);
				}
			}
		}
	}
}
