/*
 * Handles the /cac admin command and the /leave command for players. /cac needs the cac.admin
 * permission and dispatches first on the number of arguments, then on the first argument. One
 * argument sets the global leave location. Two arguments set an arena's lobby or team spawn at the
 * player's position, or create, join or start an arena. Anything else shows the help list. Joining
 * and leaving do nothing here directly: they fire PlayerJoinArenaEvent and PlayerLeaveArenaEvent,
 * and the listeners do the work.
 */
package tfw.CAC.General;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import tfw.CAC.ArenaManagement.Arena;
import tfw.CAC.ArenaManagement.ArenaManager;
import tfw.CAC.ConfigManagement.Arenas;
import tfw.CAC.ConfigManagement.Locations;
import tfw.CAC.ConfigManagement.Messages;
import tfw.CAC.CustomEvents.PlayerJoinArenaEvent;
import tfw.CAC.CustomEvents.PlayerLeaveArenaEvent;

public class CommandsManager implements CommandExecutor {

    /**
     * Lists the admin subcommands; the join subcommand handled below is not listed here.
     */
    public void sendHelp(Player player) {
        player.sendMessage(Messages.getPrefix() + ChatColor.BLUE + " Here is a list of commands:");
        player.sendMessage(Messages.getPrefix() + ChatColor.GRAY + " /cac setleave");
        player.sendMessage(Messages.getPrefix() + ChatColor.GRAY + " /cac setlobby <Arena>");
        player.sendMessage(Messages.getPrefix() + ChatColor.GRAY + " /cac setcops <Arena>");
        player.sendMessage(Messages.getPrefix() + ChatColor.GRAY + " /cac setcrim <Arena>");
        player.sendMessage(Messages.getPrefix() + ChatColor.GRAY + " /cac create <Arena>");
        player.sendMessage(Messages.getPrefix() + ChatColor.GRAY + " /cac start <Arena> (Use with caution!)");

    }

    /**
     * Only players are handled, so console senders get false, as does /cac start for an unknown
     * arena; Bukkit then shows the command's usage text. Every other path returns true.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {

        if (!(sender instanceof Player)) {
            return false;
        }

        Player player = (Player) sender;


        // cmdLabel is the label the player typed, so both registered commands share this method
        // and are told apart here. A player without the permission gets no output from /cac, and
        // the method still returns true.
        if (cmdLabel.equalsIgnoreCase("cac") && player.hasPermission("cac.admin")) {

            if (args.length == 0) {
                sendHelp(player);
            } else if (args.length == 1) {
                // Subcommands match case-insensitively, so SETLEAVE works as well.
                if (args[0].equalsIgnoreCase("setleave")) {
                    Locations.setLeave(player.getLocation());
                    player.sendMessage(ChatColor.GREEN + "You set the leave location!");
                } else {
                    sendHelp(player);
                }

            } else if (args.length == 2) {
                //set locations of arena
                if (args[0].equalsIgnoreCase("setlobby")) {
                    Locations.setLobby(args[1], player.getLocation());
                    player.sendMessage(Messages.getPrefix() + ChatColor.GREEN + " Arena: " + args[1] + " lobby set!");


                } else if (args[0].equalsIgnoreCase("setcops") || args[0].equalsIgnoreCase("setcop")) {
                    Locations.setCopSpawn(args[1], player.getLocation());
                    player.sendMessage(Messages.getPrefix() + ChatColor.GREEN + " Arena: " + args[1] + " cop set!");


                } else if (args[0].equalsIgnoreCase("setcrim") || args[0].equalsIgnoreCase("setcrims")) {
                    Locations.setRobberSpawn(args[1], player.getLocation());
                    player.sendMessage(Messages.getPrefix() + ChatColor.GREEN + " Arena: " + args[1] + " criminals set!");

                    //create an arena
                } else if (args[0].equalsIgnoreCase("create")) {
                    // Adds the arena to the in-memory manager for this session and to the arenas
                    // config, so that Main.onEnable rebuilds it on the next start.
                    ArenaManager.addArena(args[1]);
                    Arenas.addArena(args[1]);
                    player.sendMessage(ChatColor.GREEN + "You created the arena: " + args[1]);

                    //join the named arena
                } else if (args[0].equalsIgnoreCase("join")) {
                    // An unknown arena name is ignored without any message.
                    if (ArenaManager.getArenaFromString(args[1]) != null) {
                        PlayerJoinArenaEvent ev = new PlayerJoinArenaEvent(player, args[1]);
                        Bukkit.getServer().getPluginManager().callEvent(ev);
                    }

                    //Start an arena
                } else if (args[0].equalsIgnoreCase("start")) {
                    // Returning false here makes Bukkit print the command's usage.
                    if (ArenaManager.getArenaFromString(args[1]) == null) {
                        return false;
                    }
                    // Starts a game immediately, without the minimum-player check that the
                    // countdown applies during the STARTING stage.
                    ArenaManager.getArenaFromString(args[1]).newGame();
                } else {
                    sendHelp(player);
                }

            } else {
                sendHelp(player);
            }

        } else if (cmdLabel.equalsIgnoreCase("leave") && ArenaManager.isInGame(player.getUniqueId())) {
            Arena arena = ArenaManager.getArena(player.getUniqueId());
            PlayerLeaveArenaEvent ev = new PlayerLeaveArenaEvent(player, arena);
            Bukkit.getPluginManager().callEvent(ev);
        }


        return true;

    }
}
