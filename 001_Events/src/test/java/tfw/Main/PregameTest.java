/*
 * Follows the 20-second pre-game after start(). Two players each stand at the cop and the criminal
 * spawn, told apart by helmet and sidebar team. All four hold the same kit and 500 money, and one
 * criminal holds the C4. Players may turn but not move, and the shop item opens nothing yet.
 */
package tfw.Main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class PregameTest {

	@Test
	void pregameSplitsTeamsAtTheirSpawnsWithKitAndBoardAndHoldsThemUntilTheRound() throws Exception {
		Play play = new Play();
		String out = play.start();
		assertTrue(out.endsWith("[broadcast] [CAC] Game starting in 20 seconds!\n"), out);
		List<String> cops = play.with("at world 10.0 64.0 10.0");
		List<String> crims = play.with("at world 20.0 64.0 20.0");
		assertEquals(2, cops.size());
		assertEquals(2, crims.size());
		assertEquals(cops, play.with("helmet WOOL:11"));
		assertEquals(cops, play.with("sidebar 2 Team One"));
		assertEquals(crims, play.with("helmet WOOL:14"));
		for (String each : new String[] { "slot 1 STICK x1 \"Python\"", "slot 2 STONE_SWORD x1 \"KNIFE\"",
				"slot 8 GLASS_BOTTLE x1 \"SHOP\"", "sidebar -4 Money: 500", "sidebar 10 00:20", "level 20" }) {
			assertEquals(4, play.with(each).size(), each);
		}
		List<String> c4 = play.with("slot 7 GOLDEN_APPLE x1 \"C4\"");
		assertEquals(1, c4.size());
		assertTrue(crims.containsAll(c4));
		String cop = cops.get(0);
		// Moving to 11 64 10 changes the position and is cancelled, while the same spot with a new
		// yaw passes.
		assertEquals("PlayerMoveEvent cancelled\nPlayerMoveEvent allowed\nPlayerInteractEvent allowed\n",
				play.run("move " + cop + " 11 64 10", "move " + cop + " 10 64 10 90 0", "hold " + cop + " 8", "use " + cop));
		assertFalse(play.run("show " + cop).contains("open"));
		out = play.run("ping", "tick 20");
		assertTrue(out.startsWith("motd: Between Rounds\n[broadcast] [CAC] Game starting in 19 seconds!\n"), out);
		assertEquals(4, play.with("sidebar 10 00:19").size());
		// 380 ticks after start() the countdown reaches 1 and the round begins on that same tick,
		// so moving is free again.
		out = play.run("tick 360", "move " + cop + " 11 64 10");
		assertTrue(out.endsWith("in 1 seconds!\n[broadcast] [CAC] The game has begun!\nPlayerMoveEvent allowed\n"), out);
		assertEquals("motd: IN GAME\n", play.run("tick 1", "ping"));
		assertEquals(4, play.with("sidebar 10 02:00").size());
		assertEquals(4, play.with("level 120").size());
	}
}
