/*
 * Gives every online player the starting kit for a round: inventories are cleared, configured
 * default guns go in slots 0 and 1, the knife in 2 and the shop bottle in 8, a red or blue wool
 * helmet shows the side, and the C4 goes in slot 7 of one random criminal.
 */
package PlayerManagement;

import ConfigManagement.Settings;

import GameManagement.Manager;
import GameManagement.Team;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import tfw.Main.Main;

public class InventoryManager {

	public static void setName(ItemStack i, String name) {

		ItemMeta iM = i.getItemMeta();

		iM.setDisplayName(name);

		i.setItemMeta(iM);
	}

	public static void equipDefaults() {

		for (Player p : Bukkit.getOnlinePlayers()) {
			p.getInventory().clear();
		}

		ItemStack knife = new ItemStack(Material.STONE_SWORD, 1);
		setName(knife, "KNIFE");

		ItemStack shop = new ItemStack(Material.GLASS_BOTTLE, 1);
		setName(shop, "SHOP");

		ItemStack bomb = new ItemStack(Material.GOLDEN_APPLE, 1);

		// The value nothing, in any letter case, leaves the slot empty.
		if (!Settings.defaultPrimary().equalsIgnoreCase("nothing")) {

			ItemStack gunP = Main.cs.generateWeapon(Settings.defaultPrimary());
			
			for (Player p : Bukkit.getOnlinePlayers()) {

				p.getInventory().setItem(0, gunP);
			}
		}

		if (!Settings.defaultSecondary().equalsIgnoreCase("nothing")) {

			ItemStack gunS = Main.cs.generateWeapon(Settings.defaultSecondary());

			for (Player p : Bukkit.getOnlinePlayers()) {
				p.getInventory().setItem(1, gunS);
			}
		}

		setName(bomb, "C4");

		ItemStack redwool = new ItemStack(Material.WOOL, 1,
				DyeColor
						.RED
						.getData());

		ItemStack bluewool = new ItemStack(Material.WOOL, 1,
				DyeColor
						.BLUE
						.getData());

		for (Player p : Bukkit.getOnlinePlayers()) {

			p.getInventory().setItem(2, knife);
			p.getInventory().setItem(8, shop);

			// Criminals wear red and cops blue; Players.getTeam must return a team for every
			// online player here.
			if (Players.getTeam(p).equals(Manager.getCrims())) {
				p.getInventory().setHelmet(redwool);

			} else {
				p.getInventory().setHelmet(bluewool);
			}
		}

		// one random criminal carries the bomb
		Random r = new Random();
		int x;

		// The criminal team must not be empty, since nextInt(0) throws, and the chosen player must
		// be online for getPlayer to return them.
		if (Manager.getCrims() == Team.ONE) {

			x = r.nextInt(Teams.one.size());

			Player p = Bukkit.getServer()
					.getPlayer(Teams.one.get(x));

			p.getInventory().setItem(7, bomb);
		} else {

			x = r.nextInt(Teams.two.size());

			Player p = Bukkit.getServer()
					.getPlayer(Teams.two.get(x));

			p.getInventory().setItem(7, bomb);
		}
	}
}
