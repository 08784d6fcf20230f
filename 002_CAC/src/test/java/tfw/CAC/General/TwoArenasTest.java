/*
 * Sets up two arenas, dust and nuke, each with a lobby, spawns and a join sign, and fills each
 * with four players five seconds apart. It checks that countdowns, levels, boards and the bomb
 * plant stay within each arena's own players, while Zed, who joins neither, hears and gets
 * nothing.
 */
package tfw.CAC.General;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TwoArenasTest {

	@Test
	void oneArenasCountdownGunsAndMessagesReachOnlyItsOwnPlayers() throws Exception {
		Play play = new Play();
		// Only dust gets the quartz block under its criminals' spawn, the bomb site.
		play.run("join Ann", "op Ann", "Ann /cac create dust", "Ann /cac create nuke",
				"Ann /cac setlobby dust", "tp Ann 10 64 10", "Ann /cac setcops dust", "tp Ann 20 64 20", "Ann /cac setcrim dust",
				"tp Ann 100 64 100", "Ann /cac setlobby nuke", "tp Ann 110 64 110", "Ann /cac setcops nuke", "tp Ann 120 64 120",
				"Ann /cac setcrim nuke", "sign 0 70 0 CAC|dust", "sign 1 70 0 CAC|nuke", "block 20 63 20 QUARTZ_BLOCK");
		for (String name : new String[] { "Zed", "Bea", "Cid", "Dan", "Eve", "Fay", "Gus", "Hal" }) {
			play.run("join " + name);
		}
		// dust's four start its pre-game; five seconds later nuke's four start theirs. Zed joins neither.
		play.run("use Ann 0 70 0", "use Bea 0 70 0", "use Cid 0 70 0", "use Dan 0 70 0", "tick 100",
				"use Eve 1 70 0", "use Fay 1 70 0", "use Gus 1 70 0", "use Hal 1 70 0");

		// This second moves both countdowns one step: dust, 100 ticks ahead, shows 15 while nuke,
		// just started, shows 20.
		String second = play.run("tick 20");
		// Eight messages, one for each arena player and none for Zed.
		assertEquals(8, second.split("Game starting in").length - 1, second);
		assertTrue(second.contains("[Ann] [CAC] Game starting in 15 seconds!"), second);
		assertTrue(second.contains("[Eve] [CAC] Game starting in 20 seconds!"), second);
		assertFalse(second.contains("[Zed]") || second.contains("[broadcast]"), second);

		String zed = play.run("show Zed");
		// Zed's level stays 0 and he has no kit.
		assertTrue(zed.contains("level 0,") && !zed.contains("Zed slot"), zed);
		String ann = play.run("show Ann"), eve = play.run("show Eve");
		assertTrue(ann.contains("level 15,") && ann.contains("Ann sidebar 10 00:15"), ann);
		assertTrue(eve.contains("level 20,") && eve.contains("Eve sidebar 10 00:20"), eve);

		// dust's round begins and its criminals, standing on its bomb site, plant; only dust hears it.
		play.run("tick 300");
		String carrier = play.carrier("Ann", "Bea", "Cid", "Dan");
		String planted = play.run("hold " + carrier + " 7", "eat " + carrier);
		// All four dust players hear the plant, and no one else does.
		assertEquals(4, planted.split("The bomb has been planted!").length - 1, planted);
		assertFalse(planted.contains("[Eve]") || planted.contains("[Zed]") || planted.contains("[broadcast]"), planted);
	}
}
