/*
 * Starting the plugin on an empty data folder writes Messages.yml, Settings.yml and Guns.yml with
 * their defaults, and the test reads them back.
 */
package tfw.Main;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class EnableTest {

	@Test
	void enablingWritesTheDefaultConfigs() throws Exception {
		File data = new File(new Play().plugins, "CopsAndCrims");
		YamlConfiguration messages = YamlConfiguration.loadConfiguration(new File(data, "Messages.yml"));
		YamlConfiguration settings = YamlConfiguration.loadConfiguration(new File(data, "Settings.yml"));
		YamlConfiguration guns = YamlConfiguration.loadConfiguration(new File(data, "Guns.yml"));
		// Values come from the files on disk rather than from the plugin, so they show the saves
		// happened.
		assertEquals("&6[&9CAC&6]", messages.getString("prefix"));
		assertEquals(" &6The game has begun!", messages.getString("GAME_BEGUN"));
		assertEquals(4, settings.getInt("min_players"));
		assertEquals(10, settings.getInt("time_after_game"));
		assertEquals("Carbine", guns.getString("WOOD_HOE.gun"));
		assertEquals(250, guns.getInt("IRON_BARDING.price"));
	}
}
