/*
 * Fills one shared 36-slot "Bomb" inventory with randomly chosen items and opens it for a player,
 * rerolling every slot of that same inventory object on each call.
 */
package bomb;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class bombInventory {
	public static Inventory chest = Bukkit.createInventory(null, 36, "Bomb");
	private static Random r = new Random();
		
	public static void setName(ItemStack item, String s) {
		ItemMeta iM = item.getItemMeta();
		iM.setDisplayName(s);
		item.setItemMeta(iM);
	}
	
	public static void open(Player player) {
		
		for (int slot = 0; slot < 36; slot++) {
			// x runs from 0 to 99: 50 to 99 (about half the slots) gives a red "Cut This" torch,
			// 26 to 49 a cake, and 0 to 25 a plain torch.
			int x = r.nextInt(100);
			if (x>=50) {
				ItemStack redWire = new ItemStack(Material.REDSTONE_TORCH_ON, 1);
				setName(redWire, ChatColor.RED+"Cut This");
				chest.setItem(slot, redWire);
			} 
			else if (x<50&&x>25) {
				ItemStack background = new ItemStack(Material.CAKE, 1);
				setName(background, ChatColor.BLUE.toString());
				chest.setItem(slot, background);
			} else {
				ItemStack greenWire = new ItemStack(Material.TORCH, 1);
				setName(greenWire, ChatColor.RED.toString());
				chest.setItem(slot, greenWire);
			}
		}
		
		player.openInventory(chest);
	}
}
