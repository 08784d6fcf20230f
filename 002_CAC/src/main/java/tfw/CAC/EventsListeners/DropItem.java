package tfw.CAC.EventsListeners;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

import tfw.CAC.ArenaManagement.ArenaManager;
import tfw.CAC.General.Main;

public class DropItem implements Listener{

	@EventHandler
	public void onDrop(PlayerDropItemEvent event){
		if(ArenaManager.isInGame(event.getPlayer().getUniqueId()) == false) return;;
		
		// Golden apples, glass bottles (which open the shop) and stone swords cannot be dropped in
		// an arena.
		if(event.getItemDrop().getItemStack().getType().equals(Material.GOLDEN_APPLE) || 
				event.getItemDrop().getItemStack().getType().equals(Material.GLASS_BOTTLE) || 
				event.getItemDrop().getItemStack().getType().equals(Material.STONE_SWORD)){
			
			event.setCancelled(true);
			
		}else{
			// For any other item, a second item entity is spawned from the same stack and thrown
			// at twice its starting velocity.
			Item item = event.getPlayer().getWorld().dropItem(	event.getPlayer().getLocation(), 
																event.getItemDrop().getItemStack());
			item.setVelocity(item.getVelocity().multiply(2));
			
			// The held item is cleared two ticks later, after the drop has been processed.
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Main.getPlugin(), new Runnable(){

				@Override
				public void run() {
					event.getPlayer().setItemInHand(null);
					
				}
				
			}, 2);
		}
	}
	
	
	
	
	
}
