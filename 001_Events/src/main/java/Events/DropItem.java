package Events;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

import tfw.Main.Main;

public class DropItem implements Listener {

	/**
	 * The C4, the shop bottle and the stone sword can never be dropped.
	 */
	@EventHandler
	public void onDrop(PlayerDropItemEvent event) {
		if (event.getItemDrop().getItemStack().getType().equals(Material.GOLDEN_APPLE) || event.getItemDrop().getItemStack().getType().equals(Material.GLASS_BOTTLE) || event.getItemDrop().getItemStack().getType().equals(Material.STONE_SWORD)) {
			event.setCancelled(true);
		} else {
			// For other items a copy is thrown from the player's feet at twice the starting speed.
			// The held slot is cleared 2 ticks later.
			Item i = event.getPlayer().getWorld().dropItem(event.getPlayer().getLocation(), event.getItemDrop().getItemStack());
			i.setVelocity(i.getVelocity().multiply(2));
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Main.getPlugin(), new Runnable() {
				@Override
				public void run() {
					event.getPlayer().setItemInHand(null);
				}
			}, 2);
		}
	}
}
