package org.bukkit.command;

import org.bukkit.Bukkit;

/**
 * Stand-in for Bukkit's PluginCommand: a command from plugin.yml, run by the executor its plugin
 * sets.
 */
public class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name, usage);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/**
	 * As Bukkit does, a false result sends the usage text; an exception gives an error message.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean success;
		try {
			success = executor != null && executor.onCommand(sender, this, label, args);
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			Bukkit.getServer().print("error in command " + getName() + ": " + e);
			return false;
		}
		if (!success && usage.length() > 0) {
			for (String line : usage.replace("<command>", label).split("\n")) {
				sender.sendMessage(line);
			}
		}
		return success;
	}
}
