package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * Stand-in for a Minecraft server: online players, worlds, a tick-driven scheduler, listeners,
 * commands and scoreboards, all in memory. Whatever a player or the console would see is written
 * as one plain line to the output, with colour codes stripped.
 */
public class Server {

	private final List<String> output = new ArrayList<String>();
	private final Map<UUID, Player> players = new LinkedHashMap<UUID, Player>();
	private final Map<String, World> worlds = new LinkedHashMap<String, World>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final PluginManager pluginManager = new PluginManager();
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private boolean stopped;

	public void print(String line) {
		output.add(ChatColor.stripColor(line));
	}

	public List<String> getOutput() {
		return output;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<Player>(players.values());
	}

	public Player getPlayer(UUID id) {
		return players.get(id);
	}

	/**
	 * Matches the name case-sensitively, unlike Bukkit, whose exact lookup ignores case.
	 */
	public Player getPlayerExact(String name) {
		for (Player p : players.values()) {
			if (p.getName().equals(name)) {
				return p;
			}
		}
		return null;
	}

	public void addPlayer(Player p) {
		players.put(p.getUniqueId(), p);
	}

	public void removePlayer(Player p) {
		players.remove(p.getUniqueId());
	}

	/**
	 * Returns null for a world that is not loaded.
	 */
	public World getWorld(String name) {
		return worlds.get(name);
	}

	public World createWorld(String name) {
		if (!worlds.containsKey(name)) {
			worlds.put(name, new World(name));
		}
		return worlds.get(name);
	}

	/**
	 * Unlike Bukkit, which delivers the message to each permitted recipient and counts them, this
	 * stub only prints one line and returns the number of online players.
	 */
	public int broadcastMessage(String message) {
		print("[broadcast] " + message);
		return players.size();
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public void registerCommand(String name, PluginCommand command) {
		commands.put(name.toLowerCase(), command);
	}

	/**
	 * Runs a command line as typed after the slash.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command.");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void shutdown() {
		if (stopped) {
			return;
		}
		stopped = true;
		print("server shutting down");
		pluginManager.disablePlugins();
	}

	public boolean isStopped() {
		return stopped;
	}
}
