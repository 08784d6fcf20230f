/*
 * Handles /cac for players holding cac.admin. With no argument or an unknown one it lists the
 * subcommands. With one argument it either stores the player's current location as the lobby, cop
 * spawn or criminal spawn through Locations, or begins the pre-game through Start.preGame.
 */
package tfw.Main;

import ConfigManagement.Locations;
import ConfigManagement.Messages;

import GameManagement.Start;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandsManager implements CommandExecutor{
	public void sendHelp(Player player)
	  {
	    player.sendMessage(Messages.getPrefix() + ChatColor.BLUE + " Here is a list of commands:");
	    player.sendMessage(Messages.getPrefix() + ChatColor.GRAY +" /cac setlobby");
	    player.sendMessage(Messages.getPrefix() + ChatColor.GRAY +" /cac setcops");
	    player.sendMessage(Messages.getPrefix() + ChatColor.GRAY +" /cac setcrim");
	    player.sendMessage(Messages.getPrefix() + ChatColor.GRAY +" /cac start (Use with caution!)");
	  }
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Console and other non-player senders fall through with no reply, because every action
		// needs a player's location or a player to message.
		if (sender instanceof Player) {
			Player player = (Player) sender;
	        if (cmdLabel.equalsIgnoreCase("cac")) {
	            if (player.hasPermission("cac.admin")) {
	            	if (args.length == 0) {
	                    sendHelp(player);
	                    // Returning false here, and at the end of every path, makes Bukkit also
	                    // print the command's usage text from the plugin description.
	                    return false;
	                }
	              if (args.length == 1) {
	                if (args[0].equalsIgnoreCase("setlobby")) {
	                	Locations.setLobby(player.getLocation());
	                	player.sendMessage(Messages.getPrefix() + ChatColor.GREEN + " You set the lobby location!");
	                }
	                else if (args[0].equalsIgnoreCase("setcops") || args[0].equalsIgnoreCase("setcop")) {
	                	Locations.setCopSpawn(player.getLocation());
	                	player.sendMessage(Messages.getPrefix() + ChatColor.GREEN + " You set the cop spawn location!");
	                }
	                else if (args[0].equalsIgnoreCase("setcrim") || args[0].equalsIgnoreCase("setcrims")) {
	                	Locations.setRobberSpawn(player.getLocation());
	                	player.sendMessage(Messages.getPrefix() + ChatColor.GREEN + " You set the crim spawn location!");
	                }
	                else if (args[0].equalsIgnoreCase("start")) {
	                	// Nothing here checks the player count or the stage, unlike the
	                	// countdown's path into preGame, which needs Settings.minPlayers online.
	                	Start.preGame();
	                }
	                else {
	                	sendHelp(player);
	                }
	              } 
	              else if (args.length == 2) {
	                  
	              }
	            }
	          }
	        }
		return false;
		}
}
