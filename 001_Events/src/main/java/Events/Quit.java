package Events;

import GameManagement.End;
import GameManagement.GameStage;
import GameManagement.Manager;
import GameManagement.Reset;
import GameManagement.Start;
import GameManagement.Team;

import PlayerManagement.Players;
import PlayerManagement.Teams;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Quit implements Listener {

	@EventHandler
	public void onQuit(PlayerQuitEvent event) {
		Player p = event.getPlayer();

		//If a player quits the server during the lobby state
		//------------------------------------------------------------------------------------------------------------------
		if (Manager.getStage() == GameStage.LOBBY) {
			// Quits in the lobby and during the countdown are silent and change no team state.
			event.setQuitMessage("");

		//If a player quits the server during the starting state
		//------------------------------------------------------------------------------------------------------------------
		} else if (Manager.getStage() == GameStage.STARTING) {
			event.setQuitMessage("");

		//If a player quits the server during the between-rounds state
		//------------------------------------------------------------------------------------------------------------------
		} else if (Manager.getStage() == GameStage.BETWEEN_ROUNDS) {
			event.setQuitMessage("");
			if (Players.getTeam(p) == Team.ONE) {
				
				//If a player on team one quits
				//------------------------------------------------------------------------------------------------------------------
				Teams.one.remove(p.getUniqueId());
				Players.team.remove(p.getUniqueId());
				// If a team is empty between rounds, the pregame timer is stopped and the game is
				// reset before the next round starts.
				if (Teams.one.size() <= 0) {
					Start.pregameTimer.cancel();
					Reset.game();
					Bukkit.broadcastMessage(ChatColor.RED + "Not enough players on team one to play!");
				}
				//------------------------------------------------------------------------------------------------------------------
				
			} else {
				
				//If a player on team two quits
				//------------------------------------------------------------------------------------------------------------------
				Teams.two.remove(p.getUniqueId());
				Players.team.remove(p.getUniqueId());
				if (Teams.two.size() <= 0) {
					Start.pregameTimer.cancel();
					Reset.game();
					Bukkit.broadcastMessage(ChatColor.RED + "Not enough players on team two to play!");
				}
				//------------------------------------------------------------------------------------------------------------------
			}
			
		//If a player quits during the ingame state
		//------------------------------------------------------------------------------------------------------------------
		} else if (Manager.getStage() == GameStage.INGAME) {
			event.setQuitMessage("");
			if (Players.getTeam(p) == Team.ONE) {
				
				//If a player on team one quits
				//------------------------------------------------------------------------------------------------------------------
				Teams.one.remove(p.getUniqueId());
				Players.team.remove(p.getUniqueId());
				// If a team is empty mid-match, the game ends and the team that remains wins it.
				if (Teams.one.size() <= 0) {
					End.game(Team.TWO);
				}
				//------------------------------------------------------------------------------------------------------------------
				
				
			} else {
				
				//If a player on team two quits
				//------------------------------------------------------------------------------------------------------------------
				Teams.two.remove(p.getUniqueId());
				Players.team.remove(p.getUniqueId());
				if (Teams.two.size() <= 0) {
					End.game(Team.ONE);
				}
				//------------------------------------------------------------------------------------------------------------------
			}
			
		//If a player quits during the postgame state
		//------------------------------------------------------------------------------------------------------------------
		} else if (Manager.getStage() == GameStage.POSTGAME) {
			// After a round or the game, quitters only leave their team data and the quit message
			// is kept. A team emptied before the next round loses the match when it would start.
			if (Players.getTeam(p) == Team.ONE) {
				
				//If a player on team one quits
				//------------------------------------------------------------------------------------------------------------------
				Teams.one.remove(p.getUniqueId());
				Players.team.remove(p.getUniqueId());
				
				//------------------------------------------------------------------------------------------------------------------
			} else {
				
				//If a player on team two quits
				//------------------------------------------------------------------------------------------------------------------
				Teams.two.remove(p.getUniqueId());
				Players.team.remove(p.getUniqueId());
				
				//------------------------------------------------------------------------------------------------------------------
			}
		}
		//------------------------------------------------------------------------------------------------------------------
	}
}
