package Events;

import GameManagement.GameStage;
import GameManagement.Manager;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Move implements Listener {

	/**
	 * Between rounds players wait at their spawns, so only turning the head is allowed.
	 */
	@EventHandler
	public void onMove(PlayerMoveEvent event) {
		if (Manager.getStage() == GameStage.BETWEEN_ROUNDS) {
			Location from = event.getFrom();
			Location to = event.getTo();
			if (from.getX() != to.getX() || from.getY() != to.getY() || from.getZ() != to.getZ()) {
				event.setCancelled(true);
			}
		}
	}
}
