package Events;

import ConfigManagement.Locations;
import ConfigManagement.Messages;
import ConfigManagement.Settings;

import GameManagement.GameStage;
import GameManagement.Manager;
import GameManagement.Start;

import PlayerManagement.InventoryManager;
import PlayerManagement.Teams;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener {
	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		Player p = event.getPlayer();
		// Every player's inventory is cleared on join, in every stage.
		p.getInventory().clear();

		// If a player joins the server during the lobby state
		// --------------------------------------------------------------------------------------------------------------
		if (Manager.getStage() == GameStage.LOBBY) {
			event.getPlayer().teleport(Locations.lobby());
			// The online count already includes the new player. With a minimum of 4 and 3 online,
			// the lobby message shows 1 more needed.
			event.setJoinMessage(Messages.getJoinLobby(Settings.minPlayers() - Bukkit.getOnlinePlayers().size(), event.getPlayer().getName()));
			if (Bukkit.getOnlinePlayers().size() >= Settings.minPlayers()) {
				Start.countdown();
			}
		} else {

			// If a player joins the server during the starting stage
			// --------------------------------------------------------------------------------------------------------------
			if (Manager.getStage() == GameStage.STARTING) {
				p.teleport(Locations.lobby());
				// Joins during the countdown are silent and go to the lobby.
				event.setJoinMessage("");

				// If a player joins the server during the between-rounds stage
				// --------------------------------------------------------------------------------------------------------------
			} else if (Manager.getStage() == GameStage.BETWEEN_ROUNDS) {
				// Joining between rounds puts the player on a team right away and gives out the
				// default equipment.
				Teams.addToTeam(p);
				InventoryManager.equipDefaults();

				// If a player joins the server during the ingame stage
				// --------------------------------------------------------------------------------------------------------------
			} else if (Manager.getStage() == GameStage.INGAME) {
				// Joining mid-match or after the game goes through lateJoin and sends the player
				// to the lobby.
				Teams.lateJoin(p);
				p.teleport(Locations.lobby());

				// If a player joins the server during the postgame stage
				// --------------------------------------------------------------------------------------------------------------
			} else if (Manager.getStage() == GameStage.POSTGAME) {
				Teams.lateJoin(p);
				p.teleport(Locations.lobby());
			}
		}
	}
}
