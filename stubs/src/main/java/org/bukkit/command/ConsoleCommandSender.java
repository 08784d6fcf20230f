package org.bukkit.command;

import org.bukkit.Bukkit;

/**
 * Stand-in for the server console as a sender: its messages are printed, and it holds every
 * permission.
 */
public class ConsoleCommandSender implements CommandSender {

	public void sendMessage(String message) {
		Bukkit.getServer().print("[console] " + message);
	}

	public boolean hasPermission(String permission) {
		return true;
	}

	public String getName() {
		return "CONSOLE";
	}
}
