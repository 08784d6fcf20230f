/*
 * Returns everything to lobby state after a match: stage, round, scores, stats, team lists, alive
 * counts, scoreboards, player positions and inventories, then starts the pre-match countdown again
 * if enough players are online.
 */
package GameManagement;

import ConfigManagement.Locations;
import ConfigManagement.Settings;

import PlayerManagement.Teams;

import Scoreboards.Remove;

import Stats.CurrentGame;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Reset {

	public static void game() {

		Manager.setStage(GameStage.LOBBY);
		Manager.round = 1;
		Manager.setState(State.DEFAULT);
		
		Manager.oneScore = 0;
		Manager.twoScore = 0;
		CurrentGame.clear();
		
		Teams.setAlive(Team.ONE, 0);
		Teams.setAlive(Team.TWO, 0);
		
		Teams.one.clear();
		Teams.two.clear();
		
		Remove.boards();
		
		for (Player p : Bukkit.getOnlinePlayers()) {
			p.teleport(Locations.lobby());
			p.getInventory().clear();
			// Removes the team wool helmet put on by InventoryManager.
			p.getInventory().setHelmet(null);
		}
		
		if (Bukkit.getOnlinePlayers().size() >= Settings.minPlayers()) {
			Start.countdown();
		}
	}
}
