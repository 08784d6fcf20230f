/*
 * Cancels every food level change event, keeping players' hunger fixed in all game stages.
 */
package Events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class Hunger implements Listener {

	@EventHandler
	public void onChange(FoodLevelChangeEvent event) {
		event.setCancelled(true);
	}
}
