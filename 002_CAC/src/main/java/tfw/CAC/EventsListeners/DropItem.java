/*
 * Stops arena players from dropping the golden apple, glass bottle and stone sword.
 */
package tfw.CAC.EventsListeners;

import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

import tfw.CAC.ArenaManagement.ArenaManager;

public class DropItem implements Listener{

	@EventHandler
	public void onDrop(PlayerDropItemEvent event){
		if(ArenaManager.isInGame(event.getPlayer().getUniqueId()) == false) return;
		
		// The glass bottle is also the item that opens the shop in Interact.
		if(event.getItemDrop().getItemStack().getType().equals(Material.GOLDEN_APPLE) || 
				event.getItemDrop().getItemStack().getType().equals(Material.GLASS_BOTTLE) || 
				event.getItemDrop().getItemStack().getType().equals(Material.STONE_SWORD)){
			
			event.setCancelled(true);
			
		}else{
			// Any other item is dropped as usual and thrown at twice its starting velocity.
			Item item = event.getItemDrop();
			item.setVelocity(item.getVelocity().multiply(2));
		}
	}
	
	
	
	
	
}
