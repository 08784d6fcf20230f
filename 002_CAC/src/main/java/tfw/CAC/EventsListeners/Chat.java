/*
 * Splits chat into separate audiences. A message from an arena player reaches only the players of
 * that arena. A message from anyone else reaches only online players who are in no arena.
 */
package tfw.CAC.EventsListeners;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import tfw.CAC.ArenaManagement.Arena;
import tfw.CAC.ArenaManagement.ArenaManager;

public class Chat implements Listener{

	@EventHandler
	public void onChat(AsyncPlayerChatEvent event){
		// Clearing the set first means the recipients added below are the whole audience.
		event.getRecipients().clear();
		if(ArenaManager.isInGame(event.getPlayer().getUniqueId()) == true){
			Arena arena = ArenaManager.getArena(event.getPlayer().getUniqueId());
			for(UUID uuid : arena.getPlayers()){
				Player player = Bukkit.getServer().getPlayer(uuid);
				event.getRecipients().add(player);
			}
		}else{
			for(Player p : Bukkit.getOnlinePlayers()){
				if(ArenaManager.isInGame(p.getUniqueId()) == false){
					event.getRecipients().add(p);
				}
			}
		}
		//Default behavior of chat event will dispatch message.
	}
	
}
