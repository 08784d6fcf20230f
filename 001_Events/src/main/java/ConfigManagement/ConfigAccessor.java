package ConfigManagement;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * One YAML file in the plugin's data folder. It is read on the first getConfig, and every later
 * call returns the same configuration.
 */
public class ConfigAccessor {
	
	private final File configFile;
	private FileConfiguration config;
	
	public ConfigAccessor(JavaPlugin plugin, String fileName) {
		configFile = new File(plugin.getDataFolder(), fileName);
	}
	
	/**
	 * A file that does not exist yet reads as an empty configuration.
	 */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(configFile);
		}
		return config;
	}
	
	public void saveConfig() {
		try {
			configFile.getParentFile().mkdirs();
			getConfig().save(configFile);
		} catch (IOException e) {
			Bukkit.getConsoleSender().sendMessage("Could not save " + configFile + ": " + e.getMessage());
		}
	}
}
