/*
 * Builds and opens a 54-slot shop menu from the keys of the guns config. Each key that matches a
 * Material name becomes one gold, bold item titled with the gun's name. Its lore shows the price
 * and whether the gun is primary or secondary, and the item goes in the slot that the gun config
 * assigns. A single static inventory is shared by every viewer and is refilled on each open.
 */
package tfw.CAC.GameManagement;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import tfw.CAC.ConfigManagement.Guns;
import tfw.CAC.ConfigManagement.Messages;
import tfw.CAC.General.Main;

public class Shop {
	public static Inventory chest = Bukkit.createInventory(null, 54, Messages.shopName());

	public static void setName(ItemStack item, String name) {
		ItemMeta itemMeta = item.getItemMeta();
		itemMeta.setDisplayName(name);
		item.setItemMeta(itemMeta);
	}

	public static void open(Player player) {
		for (String gunKey : Main.Gun.getConfig().getKeys(false)) {
			// Material.getMaterial needs the exact enum name; keys that don't match return null
			// and are skipped.
			if (Material.getMaterial(gunKey) != null) {
				Material material = Material.getMaterial(gunKey);
				ItemStack item = new ItemStack(material, 1);
				setName(item, ChatColor.GOLD + "" + ChatColor.BOLD + Guns.gunName(material));

				ItemMeta itemMeta = item.getItemMeta();
				ArrayList<String> lores = new ArrayList();
				lores.add(Messages.price() + " " + Guns.price(material));
				if (Guns.isPrimary(material))
					lores.add(Messages.primary());
				else
					lores.add(Messages.secondary());

				itemMeta.setLore(lores);

				item.setItemMeta(itemMeta);
				chest.setItem(Guns.slotNumber(material), item);
			}
		}
		player.openInventory(chest);
	}
}
