/*
 * Records each player's team by UUID and adds the player to the matching Teams list.
 */
package PlayerManagement;

import GameManagement.Team;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.Player;

public class Players {

	public static HashMap<UUID, Team> team = new HashMap<UUID, Team>();

	public static void setTeam(Player player, Team t) {
		
		team.put(player.getUniqueId(), t);

		if (t == Team.ONE) {
			Teams.one.add(player.getUniqueId());
		} else if (t == Team.TWO) {
			Teams.two.add(player.getUniqueId());
		}
	}

	/**
	 * Returns null for a player who was never assigned.
	 */
	public static Team getTeam(Player player) {
		return team.get(player.getUniqueId());
	}
}
