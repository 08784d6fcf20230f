/*
 * Drives one shared Play through four rounds of one match in a fixed order, each test starting
 * from the state the one before it left. Setup runs out the start countdown and puts the C4 in the
 * criminal's hand. The tests then cover a plant off and on the site, a defuse, an explosion, and a
 * shutdown with the bomb down.
 */
package tfw.CAC.General;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Rounds of one match, a cop against a criminal: a plant, a defuse, an explosion, and a shutdown
 * with the bomb down.
 */
@TestMethodOrder(OrderAnnotation.class)
class BombTest {

	static Play play;
	static String cop, crim;

	@BeforeAll
	static void setUp() throws Exception {
		play = new Play("min_players: 2", "bomb_timer: 5");
		play.arena();
		play.join("Alice", "Bob");
		cop = play.side(11, "Alice", "Bob").get(0);
		crim = play.side(14, "Alice", "Bob").get(0);
		// After 381 ticks the round is in play; slot 7 is where the C4 golden apple sits.
		play.run("tick 381", "hold " + crim + " 7");
	}

	/**
	 * The bomb site block, just above the quartz block Play.arena lays. A plant turns it into a
	 * chest and the round's end leaves air.
	 */
	static Material site() {
		return Bukkit.getServer().getWorld("world").getBlockAt(20, 64, 20).getType();
	}

	@Test
	@Order(1)
	void theC4IsPlantedOnTheSiteOnly() {
		String out = play.run("move " + crim + " 21 64 21", "eat " + crim, "show " + crim);
		// One block off the site the eat is cancelled, the criminal stays where moved and nothing
		// is planted.
		assertTrue(out.contains("PlayerItemConsumeEvent cancelled\n" + crim + " at world 21.0") && !out.contains("planted"), out);
		assertTrue(out.contains(crim + " slot 7 GOLDEN_APPLE x1 \"C4\""), out);
		out = play.run("move " + crim + " 20 64 20", "eat " + crim, "tick 1", "show " + cop);
		assertTrue(out.contains("[" + cop + "] The bomb has been planted!") && out.contains("[" + cop + "] sound CLICK"), out);
		// The cop's level now reads the 5-second bomb_timer, and the C4 has left the carrier's
		// slot 7.
		assertTrue(out.contains("level 5") && !out.contains(crim + " slot 7"), out);
		assertEquals(Material.CHEST, site());
	}

	@Test
	@Order(2)
	void onlyACopAtTheBombChestCutsTheWires() {
		// A second chest off the site shows that only the bomb's own chest opens the defuse view.
		play.run("block 30 64 30 CHEST");
		assertFalse(play.run("use " + crim + " 20 64 20", "use " + cop + " 30 64 30", "show " + crim, "show " + cop).contains(" open "));
		String out = play.run("use " + cop + " 20 64 20", "show " + cop);
		// Splitting on the slot prefix counts the Bomb view's 36 slots.
		assertEquals(36, out.split(" open Bomb slot ").length - 1, out);
		assertTrue(out.contains("REDSTONE_TORCH_ON x1 \"Cut This\""), out);
		// The regex takes the first slot whose item is exactly CAKE or TORCH, never the lit
		// REDSTONE_TORCH_ON wire, so clicking it cuts nothing.
		int cake = Integer.parseInt(out.replaceAll("(?s).*? open Bomb slot (\\d+) (CAKE|TORCH) .*", "$1"));
		assertTrue(play.run("click " + cop + " " + cake, "show " + cop).contains(" open Bomb slot "));
		// Play.defuse reopens the chest and clicks every lit torch, which ends the round for the
		// cops.
		out = play.defuse(cop);
		assertTrue(out.contains("[" + crim + "] Bomb has been defused by " + cop + "!\n"), out);
		assertTrue(out.contains("[" + crim + "] [CAC] Team one (Cops) wins!"), out);
		// With the bomb defused, no explosion comes even after the bomb timer would have run out.
		assertFalse(play.run("tick 100").contains("explosion"));
		assertEquals(Material.AIR, site());
	}

	@Test
	@Order(3)
	void anUndefusedBombExplodesForTheCriminals() {
		// The criminal respawns on the site for the next round and plants at once.
		play.run("tick 381", "hold " + crim + " 7", "eat " + crim);
		// 81 ticks outrun the 5-second bomb timer. The blast is reported at the site with power
		// 0.0, and both players hear it.
		String out = play.run("tick 81");
		assertTrue(out.contains("explosion at world 20.0 64.0 20.0 power 0.0\n[Alice] sound EXPLODE\n[Bob] sound EXPLODE\n"), out);
		assertTrue(out.endsWith("[Bob] [CAC] Team two (Criminals) wins!\n"), out);
		assertEquals(Material.AIR, site());
	}

	@Test
	@Order(4)
	void disablingRemovesThePlantedBomb() {
		// One more round is started and planted, so the chest stands when the server stops.
		play.run("tick 100", "tick 381", "hold " + crim + " 7", "eat " + crim);
		assertEquals(Material.CHEST, site());
		// Disabling the plug-in has to clear the planted chest itself.
		play.run("stop");
		assertEquals(Material.AIR, site());
	}
}
