/*
 * Cancels block placing by arena players. Players without cac.admin can never place blocks there,
 * while admins are blocked only while the arena is INGAME. Players outside any arena are left
 * alone.
 */
package tfw.CAC.EventsListeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

import tfw.CAC.ArenaManagement.Arena;
import tfw.CAC.ArenaManagement.ArenaManager;
import tfw.CAC.GameManagement.GameStage;

public class Build implements Listener{

	@EventHandler
	public void onBuild(BlockPlaceEvent event){
		if(ArenaManager.isInGame(event.getPlayer().getUniqueId()) == false) return;
		Arena arena = ArenaManager.getArena(event.getPlayer().getUniqueId());
		
		if(event.getPlayer().hasPermission("cac.admin")){
			if(arena.getStage() == GameStage.INGAME){
				event.setCancelled(true);
			}
		}else{
			event.setCancelled(true);
		}
	
	}
	
	
}
