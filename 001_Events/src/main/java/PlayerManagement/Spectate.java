/*
 * Tracks players sitting out a round: set parks them in the lobby and records their UUID, clear
 * forgets them, and isSpectating checks the list.
 */
package PlayerManagement;

import ConfigManagement.Locations;
import ConfigManagement.Messages;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public class Spectate {

	public static ArrayList<UUID> spectators = new ArrayList<UUID>();
	
	public static void set(Player player) {
		
		player.setGameMode(GameMode.ADVENTURE);
		player.setHealth(20);
		player.teleport(Locations.lobby());
		player.sendMessage(
				Messages.getPrefix() + ChatColor.RED + " You must wait for the next round to respawn!");
		
		spectators.add(player.getUniqueId());
	}
	
	public static void clear(Player player) {
		
		// Health is restored for every player, whether spectating or not.
		player.setHealth(20);
		
		if (!spectators.contains(player.getUniqueId())) {
			return;
		}
		
		spectators.remove(player.getUniqueId());
	}
	
	public static boolean isSpectating(Player player) {
		return spectators.contains(player.getUniqueId());
	}
}
