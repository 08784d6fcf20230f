/*
 * Drives one match through C4 rounds. Eating the C4 plants it only on the bomb site, where a chest
 * appears; a cop defuses it by clicking every lit torch in the bomb inventory; a plant left alone
 * explodes for the criminals. Settings shorten the round to game_timer 5 and the fuse to
 * bomb_timer 3, so each outcome comes within a few ticks, and 101 ticks of pause precede each next
 * round().
 */
package tfw.Main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.junit.jupiter.api.Test;

class BombTest {

	Play play;

	/**
	 * The C4 carrier eats the C4 on the bomb site, where the criminals spawn; returns the output.
	 */
	String plant() {
		String c = play.with("slot 7 GOLDEN_APPLE").get(0);
		String out = play.run("hold " + c + " 7", "eat " + c, "show " + c, "use " + c + " 20 64 20", "show " + c);
		assertTrue(out.contains("[broadcast] The bomb has been planted!"), out);
		assertEquals(Material.CHEST, site());
		return out;
	}

	Material site() {
		return Bukkit.getServer().getWorld("world").getBlockAt(20, 64, 20).getType();
	}

	@Test
	void c4PlantedOnTheSiteIsDefusedByTheCopsOrExplodesForTheCriminals() throws Exception {
		play = new Play("game_timer: 5\nbomb_timer: 3\n");
		play.start();
		play.round();
		String c = play.with("slot 7 GOLDEN_APPLE").get(0);
		String out = play.run("tp " + c + " 30 64 30", "hold " + c + " 7", "eat " + c, "show " + c, "tp " + c + " 20 64 20");
		// Eaten at 30 64 30, off the site, the C4 stays in slot 7 and nothing is planted.
		assertTrue(out.contains(c + " slot 7 GOLDEN_APPLE x1 \"C4\"") && !out.contains("planted"), out);
		out = plant();
		assertFalse(out.contains("slot 7 GOLDEN") || out.contains(" open "), out);
		String cop = play.with("helmet WOOL:11").get(0);
		out = play.run("tick 20", "use " + cop + " 20 64 20");
		assertTrue(out.contains("[" + cop + "] sound CLICK"), out);
		List<String> lit = play.torches(cop);
		assertEquals("InventoryClickEvent cancelled\n", play.run("click " + cop + " -999"));
		int wrong = 0;
		// wrong becomes the lowest slot number holding no lit torch, e.g. 0 unless slot 0 is lit,
		// and clicking it changes the lit set.
		while (lit.contains("" + wrong)) {
			wrong++;
		}
		play.run("click " + cop + " " + wrong);
		assertNotEquals(lit, play.torches(cop));
		out = "";
		for (String slot : play.torches(cop)) {
			out += play.run("click " + cop + " " + slot);
		}
		assertTrue(out.endsWith("Bomb has been defused by " + cop + "!\n[broadcast] [CAC] Team one (Cops) wins!\n"
				+ "InventoryClickEvent cancelled\n"), out);
		assertEquals(Material.AIR, site());
		play.run("tick 101");
		// With no plant, 80 ticks after round() pass with no winner, and the next tick gives the
		// cops the round.
		assertFalse((play.round() + play.run("tick 79")).contains("wins"));
		assertEquals("[broadcast] [CAC] Team one (Cops) wins!\n", play.run("tick 1"));
		play.run("tick 101");
		play.round();
		plant();
		assertFalse(play.run("tick 40").contains("wins"));
		out = play.run("tick 1");
		assertTrue(out.contains("explosion at world 20.0 64.0 20.0 power 0.0") && out.contains("Team two (Criminals) wins!"), out);
		assertEquals(Material.AIR, site());
		play.run("tick 101");
		play.round();
		plant();
		play.run("stop");
		assertEquals(Material.AIR, site());
	}
}
