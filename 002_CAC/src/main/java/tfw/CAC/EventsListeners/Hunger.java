/*
 * Stops food level changes for players that ArenaManager, asked by UUID, reports in a game, and
 * leaves other entities and players alone.
 */
package tfw.CAC.EventsListeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

import tfw.CAC.ArenaManagement.ArenaManager;

public class Hunger implements Listener{

	@EventHandler
	public void onChange(FoodLevelChangeEvent event){
		if(!(event.getEntity() instanceof Player)) return;
		if(ArenaManager.isInGame(event.getEntity().getUniqueId()) == false) return;
		
		// Food level never changes for arena players.
		event.setCancelled(true);
	}
}
