/*
 * Checks /cac. A player without op gets nothing beyond the echo of the line, while an op gets the
 * help list, for an unknown argument too, and stores lobby and spawns in Locations.yml. /cac start
 * then sends the two online players to the spawns, below the four of min_players.
 */
package tfw.Main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class CommandTest {

	@Test
	void adminsGetHelpStoreThePlacesAndForceThePregameWhileOthersGetNothing() throws Exception {
		Play play = new Play();
		File places = new File(play.plugins, "CopsAndCrims/Locations.yml");
		play.run("join Alice", "join Bob", "op Alice");
		for (String line : new String[] { "Bob /cac", "Bob /cac setlobby", "Bob /cac start" }) {
			assertEquals("[Bob] /cac\n", play.run(line));
		}
		// Refused commands write nothing, so the places file is still absent.
		assertFalse(places.exists());
		assertEquals("motd: WAITING\n", play.run("ping"));
		String help = play.run("Alice /cac");
		assertTrue(help.startsWith("[Alice] [CAC] Here is a list of commands:\n[Alice] [CAC] /cac setlobby\n"), help);
		assertTrue(help.contains("/cac start (Use with caution!)\n"), help);
		assertEquals(help, play.run("Alice /cac nothing"));
		String out = play.run("tp Alice 5 64 5", "Alice /cac setlobby", "tp Alice 10 65 10", "Alice /cac setcops",
				"tp Alice 20 66 20 dust", "Alice /cac setcrim");
		assertTrue(out.contains("You set the lobby location!") && out.contains("You set the cop spawn location!")
				&& out.contains("You set the crim spawn location!"), out);
		YamlConfiguration saved = YamlConfiguration.loadConfiguration(places);
		assertEquals(5, saved.getDouble("Lobby.X"));
		assertEquals(65, saved.getDouble("CopSpawn.Y"));
		// Each place keeps its world name with it, here dust for the criminal spawn.
		assertEquals("dust", saved.getString("RobberSpawn.World"));
		assertEquals(20, saved.getDouble("RobberSpawn.Z"));
		out = play.run("Alice /cac start", "ping", "show Alice", "show Bob");
		// Forcing the start skips the lobby countdown, so round 1 is logged and the stage reads
		// Between Rounds at once.
		assertTrue(out.contains("[console] Round: 1\n") && out.contains("motd: Between Rounds"), out);
		assertTrue(out.contains(" at world 10.0 65.0 10.0") && out.contains(" at dust 20.0 66.0 20.0"), out);
	}
}
