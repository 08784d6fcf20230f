package org.bukkit;

/**
 * Stand-in for Bukkit's sounds: the ones the plug-ins play.
 */
public enum Sound {
	CLICK, EXPLODE, SUCCESSFUL_HIT;
}
