package org.bukkit.plugin;

import java.io.File;

/**
 * Stand-in for Bukkit's Plugin.
 */
public interface Plugin {

	String getName();

	File getDataFolder();

	void onEnable();

	void onDisable();
}
