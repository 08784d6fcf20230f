/*
 * Handles inventory clicks by arena players in three cases. In the bomb chest, clicking a lit
 * redstone torch turns it into redstone. Once no lit torch is left, the bomb is defused: a message
 * is broadcast, the bomb timer is cancelled, and the round goes to the clicker's team. In the
 * shop, a click buys a weapon into hotbar slot 0 or 1, priced from the item's lore. A click in any
 * other inventory is cancelled.
 */
package tfw.CAC.EventsListeners;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

import tfw.CAC.ArenaManagement.Arena;
import tfw.CAC.ArenaManagement.ArenaManager;
import tfw.CAC.ConfigManagement.Guns;
import tfw.CAC.GameManagement.Shop;
import tfw.CAC.General.Main;

public class InventoryClick implements Listener{

	@EventHandler
	public void onClick(InventoryClickEvent event){
		if(event.getWhoClicked() instanceof Player){
			Player player = (Player) event.getWhoClicked();
			if(ArenaManager.isInGame(player.getUniqueId()) == false) return;
			Arena arena = ArenaManager.getArena(player.getUniqueId());

			// Inventories are matched by title. The bomb chest is matched ignoring case.
			if(event.getInventory().getName().equalsIgnoreCase(arena.getChestInv().getName())){
				if(event.getCurrentItem() != null && event.getCurrentItem().getType().equals(Material.REDSTONE_TORCH_ON)){
					event.getCurrentItem().setType(Material.REDSTONE);
					// This check runs after the conversion, so the last torch clicked starts the
					// defuse. A chest with 3 lit torches needs 3 clicks.
					if(arena.getChestInv().contains(Material.REDSTONE_TORCH_ON)){

					}else{
						arena.broadcastMessage(ChatColor.GREEN+""+ChatColor.BOLD + "Bomb has been defused by "+player.getName()+"!");
						player.closeInventory();
						arena.getBombTime().cancel();
						// The round goes to the defuser's team, labelled "Cops".
						arena.endRound(arena.getTeam(player.getUniqueId()), "Cops");
					}
				}else{
					// Clicking any other slot, or outside the chest, closes and reopens the bomb chest.
					player.closeInventory();
					// Reopening puts the bomb chest back on screen after any stray click.
					player.openInventory(arena.getChestInv());
				}
				// Every bomb-chest click is cancelled, so no item can be taken out.
				event.setCancelled(true);
			}else if(event.getInventory().getName().equals(Shop.chest.getName())){

				// Lore line 1 sorts the item: "Primary Weapon" goes to hotbar slot 0, anything
				// else to slot 1. An empty slot, or an item without two lore lines, sells nothing.
				ItemStack item = event.getCurrentItem();
				if(item == null || item.getItemMeta() == null || item.getItemMeta().getLore() == null || item.getItemMeta().getLore().size() < 2){
					event.setCancelled(true);
					return;
				}
				if(ChatColor.stripColor(event.getCurrentItem().getItemMeta().getLore().get(1)).equalsIgnoreCase("Primary Weapon")){
					
					// A primary weapon can be bought only while slot 0 is empty.
					if(player.getInventory().getItem(0) == null){
						String[] parts = ChatColor.stripColor(event.getCurrentItem().getItemMeta().getLore().get(0)).split(" ");
						int price = Integer.parseInt(parts[1]);
						
						// Money is checked before it is removed, so a failed check leaves the
						// balance unchanged.
						if(arena.hasMoney(player.getUniqueId(), price)){
							arena.removeMoney(player.getUniqueId(), price);
							Material material = event.getCurrentItem().getType();
							
							// The weapon is generated from the gun name that Guns maps the clicked
							// item's material to.
							ItemStack gun = Main.cs.generateWeapon(Guns.gunName(material));
							player.getInventory().setItem(0, gun);
						}else{
							player.sendMessage(ChatColor.RED+"You do not have enough money!");
						}
					}else{	//If their primary slot is filled
						player.sendMessage(ChatColor.RED+"You already have a primary weapon!");
					}
				}else{//If it's a secondary weapon
					
					// A secondary weapon needs slot 1 to be empty, and is priced the same way as a
					// primary.
					if(player.getInventory().getItem(1) == null){
						String[] parts = ChatColor.stripColor(event.getCurrentItem().getItemMeta().getLore().get(0)).split(" ");
						int price = Integer.parseInt(parts[1]);
						
						if(arena.hasMoney(player.getUniqueId(), price)){
							arena.removeMoney(player.getUniqueId(), price);
							Material material = event.getCurrentItem().getType();
							
							ItemStack gun = Main.cs.generateWeapon(Guns.gunName(material));
							player.getInventory().setItem(1, gun);
						}else{
							player.sendMessage(ChatColor.RED+"You do not have enough money!");
						}
					}else{	//If their secondary slot is filled
						player.sendMessage(ChatColor.RED+"You already have a secondary weapon!");
					}
				}
				// Shop clicks are always cancelled, so the display items stay in the shop.
				event.setCancelled(true);
			}else{
				// For arena players, a click in any other inventory, their own included, is
				// blocked.
				event.setCancelled(true);
			}
		}	
	}

}
