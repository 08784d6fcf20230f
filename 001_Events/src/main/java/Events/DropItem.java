/*
 * Stops players from dropping golden apples, glass bottles and stone swords; any other dropped
 * item is let through and thrown faster.
 */
package Events;

import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class DropItem implements Listener {

	@EventHandler
	public void onDrop(PlayerDropItemEvent event) {
		// ItemConsume uses the golden apple as C4, and Interact opens the shop from the glass
		// bottle, so neither can be dropped.
		if (event.getItemDrop().getItemStack().getType().equals(Material.GOLDEN_APPLE) || event.getItemDrop().getItemStack().getType().equals(Material.GLASS_BOTTLE) || event.getItemDrop().getItemStack().getType().equals(Material.STONE_SWORD)) {
			event.setCancelled(true);
		} else {
			// Other items are dropped as usual, thrown at twice the starting speed.
			Item i = event.getItemDrop();
			i.setVelocity(i.getVelocity().multiply(2));
		}
	}
}
