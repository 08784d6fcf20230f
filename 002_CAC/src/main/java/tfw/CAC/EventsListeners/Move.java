/*
 * Cancels arena players' moves while their arena is between rounds. Players who are not in a game
 * return at once, and moves in any other stage pass untouched.
 */
package tfw.CAC.EventsListeners;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import tfw.CAC.ArenaManagement.Arena;
import tfw.CAC.ArenaManagement.ArenaManager;
import tfw.CAC.GameManagement.GameStage;

public class Move implements Listener{

	@EventHandler
	public void onMove(PlayerMoveEvent event){
		// The membership check comes first, so getArena is only asked about a player known to be
		// in a game.
		if(ArenaManager.isInGame(event.getPlayer().getUniqueId()) == false) return;
		Arena arena = ArenaManager.getArena(event.getPlayer().getUniqueId());
		
		// Between rounds arena players wait at their spawns, so only turning the head is allowed.
		if(arena.getStage() == GameStage.BETWEEN_ROUNDS){
			Location from = event.getFrom();
			Location to = event.getTo();
			// Only coordinates are compared, so a yaw or pitch change alone passes, while a shift
			// along any one axis cancels the whole move.
			if(from.getX() != to.getX() || from.getY() != to.getY() || from.getZ() != to.getZ()){
				event.setCancelled(true);
			}
		}
	}
}
