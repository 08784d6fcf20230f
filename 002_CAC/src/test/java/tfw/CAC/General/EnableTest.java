/*
 * Checks that a first start writes Messages.yml, Settings.yml and Guns.yml with their defaults. It
 * then checks that an arena made and given a lobby survives a restart, run as a new JVM in the
 * same folder.
 */
package tfw.CAC.General;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class EnableTest {

	@Test
	void enablingWritesTheDefaultsAndACreatedArenaOutlivesARestart() throws Exception {
		Play play = new Play();
		File data = new File(play.plugins, "CopsAndCrimsArenas");
		YamlConfiguration messages = YamlConfiguration.loadConfiguration(new File(data, "Messages.yml"));
		YamlConfiguration settings = YamlConfiguration.loadConfiguration(new File(data, "Settings.yml"));
		YamlConfiguration guns = YamlConfiguration.loadConfiguration(new File(data, "Guns.yml"));
		assertEquals("&6[&9CAC&6]", messages.getString("prefix"));
		assertEquals(4, settings.getInt("min_players"));
		assertEquals("Deagle", guns.getString("WOOD_AXE.gun"));

		// stop has to save arena dust, since the restarted server only has the files to go on.
		play.run("join Alice", "op Alice", "Alice /cac create dust", "tp Alice 5 64 5", "Alice /cac setlobby dust", "stop");

		// A new JVM, as a restarted server is, so nothing is left in the plug-in's static fields.
		Process restarted = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "standin.Console")
				.directory(play.plugins.getParentFile()).redirectErrorStream(true).start();
		// The show line should print Alice at the lobby that was saved before the stop.
		restarted.getOutputStream().write("join Alice\nop Alice\nAlice /cac join dust\nshow Alice\n".getBytes());
		// Closing stdin ends the input, so the process can finish and readAllBytes can return its
		// whole output.
		restarted.getOutputStream().close();
		String out = new String(restarted.getInputStream().readAllBytes());
		assertTrue(out.contains("Alice at world 5.0 64.0 5.0"), out);
	}
}
