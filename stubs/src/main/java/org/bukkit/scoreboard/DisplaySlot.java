package org.bukkit.scoreboard;

/**
 * Stand-in for Bukkit's scoreboard display slots.
 */
public enum DisplaySlot {
	SIDEBAR;
}
