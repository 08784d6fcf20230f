/*
 * Fills slots 0 to 35 of the player's arena chest inventory with randomly picked, named items,
 * then opens that inventory for the player; setName labels each item. Players not in a game are
 * ignored.
 */
package tfw.CAC.Bomb;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import tfw.CAC.ArenaManagement.Arena;
import tfw.CAC.ArenaManagement.ArenaManager;

public class bombInventory 
{
	private static Random r = new Random();
	
	public static void setName(ItemStack i, String name)
	 {
		 ItemMeta iM = i.getItemMeta();
		 iM.setDisplayName(name);
		 // Writing the meta back is what applies the name to the stack.
		 i.setItemMeta(iM);
	 }
	
	public static void open(Player player)
	{
		if (!ArenaManager.isInGame(player.getUniqueId()))
		{
			return;
		}
		Arena a = ArenaManager.getArena(player.getUniqueId());
		
		for (int i = 0; i < 36; i++)
		{
			// x is 0 to 99: 50 and up picks the redstone torch, 26 to 49 the cake, and 25 and
			// below the torch, so x = 25 gives the torch.
			int x = r.nextInt(100);
			if (x >= 50)
			{
				ItemStack redWire = new ItemStack(Material.REDSTONE_TORCH_ON, 1);
				setName(redWire, ChatColor.RED + "Cut This");
				a.getChestInv().setItem(i, redWire);
			}
			else if (x < 50 && x > 25)
			{
				ItemStack background = new ItemStack(Material.CAKE, 1);
				setName(background, "" + ChatColor.BLUE);
				a.getChestInv().setItem(i, background);
			}
			else
			{
				ItemStack greenWire = new ItemStack(Material.TORCH, 1);
				setName(greenWire, "" + ChatColor.RED);
				a.getChestInv().setItem(i, greenWire);
			}
		}
		
		player.openInventory(a.getChestInv());
	}
}
