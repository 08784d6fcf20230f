/*
 * Cancels every block placement, except by a player holding cac.admin while the game stage is not
 * INGAME, where the event is left untouched.
 */
package Events;

import GameManagement.GameStage;
import GameManagement.Manager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class Build implements Listener {

	@EventHandler
	public void onBuild(BlockPlaceEvent e) {
		if (e.getPlayer().hasPermission("cac.admin") && Manager.getStage() != GameStage.INGAME) {

		} else {
			e.setCancelled(true);
		}
	}
}
