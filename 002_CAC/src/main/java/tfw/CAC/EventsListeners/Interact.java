/*
 * Handles right-clicks. A player outside any arena who right-clicks a sign whose first line names
 * the game joins the arena named on line two: this fires a PlayerJoinArenaEvent, which ArenaEvents
 * handles. For arena players, nothing is done unless the arena is INGAME. During INGAME, chest
 * clicks are cancelled, and only the cops may open the bomb chest after the bomb is planted.
 * Right-clicking while holding a glass bottle opens the shop.
 */
package tfw.CAC.EventsListeners;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

import tfw.CAC.ArenaManagement.Arena;
import tfw.CAC.ArenaManagement.ArenaManager;
import tfw.CAC.Bomb.bombInventory;
import tfw.CAC.CustomEvents.PlayerJoinArenaEvent;
import tfw.CAC.GameManagement.GameStage;
import tfw.CAC.GameManagement.Shop;
import tfw.CAC.GameManagement.State;
import tfw.CAC.GameManagement.Team;

public class Interact implements Listener{

	@EventHandler
	public void onInteract(PlayerInteractEvent event){
		if(ArenaManager.isInGame(event.getPlayer().getUniqueId()) == false){
			if(event.getAction().equals(Action.RIGHT_CLICK_BLOCK)){
				if(event.getClickedBlock().getState() instanceof Sign){
					Sign sign = (Sign) event.getClickedBlock().getState();
					// The first line is upper-cased before colour codes are stripped, so the
					// checks below match any letter case.
					String line1 = ChatColor.stripColor(sign.getLine(0).toUpperCase());
					if(line1.contains("COPS AND CRIMINALS") || line1.contains("COPS AND CRIMS") || line1.toUpperCase().contains("CAC")){
						String line2 = ChatColor.stripColor(sign.getLine(1));
						// A sign naming an unknown arena fires no event.
						if(ArenaManager.getArenaFromString(line2) == null) return;
						PlayerJoinArenaEvent join = new PlayerJoinArenaEvent(event.getPlayer(), line2);
						Bukkit.getServer().getPluginManager().callEvent(join);
					}
				}
			}
			return;
		}
		Arena arena = ArenaManager.getArena(event.getPlayer().getUniqueId());
		// Chest and shop handling apply only while the round is being played.
		if(arena.getStage() != GameStage.INGAME) return;

		if(event.getAction() == Action.RIGHT_CLICK_BLOCK && event.getClickedBlock().getType().equals(Material.CHEST)){
			
			// A player with no team gives null here.
			if(arena.getTeam(event.getPlayer().getUniqueId()).equals(Team.ONE)){	//If the player is on team one.
				
				// If the cops are team TWO, this team-one player is a criminal, so chests stay
				// closed.
				if(arena.getCops().equals(Team.TWO)){	//If the player is a criminal.
					event.setCancelled(true);
				}else if(arena.getState() == State.PLANTED){	//If the bomb has been planted.
					if(event.getClickedBlock().equals(arena.getChest())){	
						bombInventory.open(event.getPlayer());
						event.setCancelled(true);
					}else{	//If the player clicked a chest that wasn't the bomb chest.
						event.setCancelled(true);
					}
				}else{
					event.setCancelled(true);
				}
			}else{	//If the player is on team two.
				// This is the same rule as above, with the team roles swapped.
				if(arena.getCops().equals(Team.ONE)){
					event.setCancelled(true);
				}else if(arena.getState() == State.PLANTED){
					if(event.getClickedBlock().equals(arena.getChest())){
						event.setCancelled(true);
						bombInventory.open(event.getPlayer());
					}else{
						event.setCancelled(true);
					}
				}else{
					event.setCancelled(true);
				}
			}
		}

		// This check runs after the chest handling, so right-clicking a chest while holding a
		// bottle also opens the shop.
		if(event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK){
			// An empty hand gives a null item, and the check stops here.
			if(event.getItem() == null) return;
			if(event.getItem().getType().equals(Material.GLASS_BOTTLE)){
				Shop.open(event.getPlayer());
			}
		}

	}	

}
