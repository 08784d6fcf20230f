/*
 * Builds the gun shop menu from the gun config and opens it for a player. A single 54-slot
 * inventory is shared by all players and refilled each time it opens.
 */
package Guns;

import ConfigManagement.Guns;
import ConfigManagement.Messages;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import tfw.Main.Main;

public class Shop {

	public static Inventory chest = Bukkit.createInventory(null, 54,
			Messages.shopName());

	public static void setName(ItemStack i, String name) {
		ItemMeta iM = i.getItemMeta();
		iM.setDisplayName(name);
		i.setItemMeta(iM);
	}

	public static void open(Player player) {

		// Only top-level keys that name a Material become items; any other key is skipped.
		for (String s : Main.Gun.getConfig().getKeys(false)) {

			if (Material.getMaterial(s) != null) {

				Material m = Material.getMaterial(s);

				ItemStack i = new ItemStack(m, 1);
				setName(i, ChatColor.GOLD + "" + ChatColor.BOLD
						+ Guns.gunName(m));

				ItemMeta iMeta = i.getItemMeta();
				ArrayList<String> lores = new ArrayList<String>();

				lores.add(Messages.price() + " " + Guns.price(m));

				if (Guns.isPrimary(m)) {
					lores.add(Messages.primary());
				} else {
					lores.add(Messages.secondary());
				}

				iMeta.setLore(lores);
				i.setItemMeta(iMeta);

				// Slots come from config, and items already in the inventory stay unless a gun
				// replaces them.
				chest.setItem(Guns.slotNumber(m), i);
			}
		}

		player.openInventory(chest);
	}
}
