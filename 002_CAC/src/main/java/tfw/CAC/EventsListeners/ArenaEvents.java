/*
 * Applies arena joins and leaves to the arena's state. onArenaJoin looks the arena up by name and
 * registers the player both in the Arena and in ArenaManager, then acts by stage: the lobby
 * teleports, announces and may start the pregame, STARTING only teleports, INGAME uses lateJoin,
 * and POSTGAME does nothing, so the player is not added. onArenaLeave unregisters the player
 * first, then undoes the countdown, ends the game or resets the arena when too few players remain.
 * Last, it sends the player to the leave location with a cleared inventory and a fresh scoreboard.
 */
package tfw.CAC.EventsListeners;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

import tfw.CAC.ArenaManagement.Arena;
import tfw.CAC.ArenaManagement.ArenaManager;
import tfw.CAC.ConfigManagement.Locations;
import tfw.CAC.ConfigManagement.Messages;
import tfw.CAC.ConfigManagement.Settings;
import tfw.CAC.CustomEvents.PlayerJoinArenaEvent;
import tfw.CAC.CustomEvents.PlayerLeaveArenaEvent;
import tfw.CAC.GameManagement.GameStage;
import tfw.CAC.GameManagement.Team;

public class ArenaEvents implements Listener{

	@EventHandler
	public void onArenaJoin(PlayerJoinArenaEvent event){
		Player player = event.getPlayer();
		// An unknown arena name ends the join here, before the player is registered anywhere.
		if(ArenaManager.getArenaFromString(event.getArena()) == null) return;
		Arena arena = ArenaManager.getArenaFromString(event.getArena());

		if(arena.getStage().equals(GameStage.LOBBY)){
			arena.addPlayer(player.getUniqueId());
			ArenaManager.addPlayer(player.getUniqueId(), arena);
			player.teleport(arena.lobby());
			arena.updateBoard();
			// The number passed is how many players are still needed. For example, with a minimum
			// of 4 and 3 players after this join, it passes 1.
			arena.broadcastMessage(Messages.getJoinLobby(Settings.minPlayers() - arena.getPlayers().size(), player.getName()));
			// Reaching the minimum starts the pregame. With a minimum of 4, the fourth join calls
			// preGame.
			if(arena.getPlayers().size() >= Settings.minPlayers()){
				arena.preGame();
			}
		}else if(arena.getStage().equals(GameStage.STARTING)){
			arena.addPlayer(player.getUniqueId());
			ArenaManager.addPlayer(player.getUniqueId(), arena);
			player.teleport(arena.lobby());
			arena.updateBoard();
		}else if(arena.getStage().equals(GameStage.INGAME)){
			arena.addPlayer(player.getUniqueId());
			ArenaManager.addPlayer(player.getUniqueId(), arena);
			arena.lateJoin(player.getUniqueId());
			arena.updateBoard();
		}else if(arena.getStage().equals(GameStage.POSTGAME)){

		}
	}

	@EventHandler
	public void onArenaLeave(PlayerLeaveArenaEvent event){
		Player player = event.getPlayer();
		Arena arena = event.getArena();
		// The stage checks below count the arena without the leaver.
		arena.removePlayer(player.getUniqueId());
		ArenaManager.removePlayer(player.getUniqueId());

		if(arena.getStage().equals(GameStage.LOBBY)){
			arena.updateBoard();
		}else if(arena.getStage().equals(GameStage.STARTING)){
			// The countdown is dropped only below the minimum. With a minimum of 4, a leave that
			// takes the count from 4 to 3 cancels it and returns the arena to LOBBY.
			if(arena.getPlayers().size() < Settings.minPlayers()){
				arena.getStartCount().cancel();
				arena.setStage(GameStage.LOBBY);
				arena.updateBoard();
			}
		}else if(arena.getStage().equals(GameStage.INGAME)){
			// Any player not on team ONE is handled as team two.
			if(arena.getTeam(player.getUniqueId()) == Team.ONE){
				arena.getTeam(Team.ONE).remove(player.getUniqueId());
				arena.getTeamHash().remove(player.getUniqueId());
				// When the leaver was the last member of their team, the game ends and the other
				// team wins.
				if(arena.getTeam(Team.ONE).size() <= 0){
					arena.endGame(Team.TWO);
				}	
			}else{
				arena.getTeam(Team.TWO).remove(player.getUniqueId());
				arena.getTeamHash().remove(player.getUniqueId());
				if(arena.getTeam(Team.TWO).size() <= 0){
					arena.endGame(Team.ONE);
				}	
			}
		}else if(arena.getStage().equals(GameStage.POSTGAME)){

		}else if(arena.getStage().equals(GameStage.BETWEEN_ROUNDS)){
			// Between rounds, an emptied team does not give a win. The pregame timer is cancelled
			// and the arena is reset back to LOBBY.
			if(arena.getTeam(player.getUniqueId()) == Team.ONE){
				arena.getTeam(Team.ONE).remove(player.getUniqueId());
				arena.getTeamHash().remove(player.getUniqueId());
				if(arena.getTeam(Team.ONE).size() <= 0){
					arena.getPregameTimer().cancel();
					arena.setStage(GameStage.LOBBY);
					arena.resetGame();
				}	
			}else{
				arena.getTeam(Team.TWO).remove(player.getUniqueId());
				arena.getTeamHash().remove(player.getUniqueId());
				if(arena.getTeam(Team.TWO).size() <= 0){
					arena.getPregameTimer().cancel();
					arena.setStage(GameStage.LOBBY);
					arena.resetGame();
				}	
			}
		}

		// This cleanup runs for every stage, POSTGAME included.
		player.teleport(Locations.getLeave());
		player.getInventory().clear();
		player.getInventory().setHelmet(null);
		player.setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());

	}

}
