/*
 * Toggles a player's spectator mode between rounds, treating the game mode itself as the
 * spectating flag and resetting health to 20 both ways.
 */
package tfw.CAC.PlayerManagement;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;

import tfw.CAC.ConfigManagement.Messages;

public class Spectate {
  public static void set(Player player) {
    player.setGameMode(GameMode.SPECTATOR);
    player.setHealth(20);
    player.sendMessage(
        Messages.getPrefix() + ChatColor.RED + " You must wait for the next round to respawn!");
  }

  public static void clear(Player player) {
    player.setHealth(20);
    // Health is reset before this check, so non-spectators are healed too; only spectators are
    // returned to survival.
    if (!player.getGameMode().equals(GameMode.SPECTATOR)) return;
    player.setGameMode(GameMode.SURVIVAL);
  }

  public static boolean isSpectating(Player player) {
    return player.getGameMode().equals(GameMode.SPECTATOR);
  }
}
