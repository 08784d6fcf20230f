/*
 * Cancels every block break, except by a player holding the cac.admin permission while the game
 * stage is anything other than INGAME.
 */
package Events;

import GameManagement.GameStage;
import GameManagement.Manager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class Break implements Listener {

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		// The empty branch lets the break go ahead untouched; cancelling is the only action this
		// listener ever takes.
		if (e.getPlayer().hasPermission("cac.admin") && Manager.getStage() != GameStage.INGAME) {

		} else {
			e.setCancelled(true);
		}
	}
}
