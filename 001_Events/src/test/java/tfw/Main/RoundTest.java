/*
 * Plays five rounds with game_timer 1, so the cops win each when its time runs out. Sides swap
 * before the third round with rounds_to_switch 3, and Team Two's third win ends the match. After
 * the 40-tick pause of time_after_game 2, players are back in the lobby with no kit, helmet or
 * sidebar.
 */
package tfw.Main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class RoundTest {

	@Test
	void roundsScorePaySwitchSidesAndTheMatchEndsBackInTheLobby() throws Exception {
		Play play = new Play("game_timer: 1\nrounds_to_switch: 3\ntime_after_game: 2\n");
		play.start();
		List<String> one = play.with("sidebar 2 Team One");
		// Money all four hold at each round's start: 400 more after round one, reset to 500 by the
		// swap, then 400 and 300 more.
		String[] money = { "500", "900", "500", "900", "1200" };
		for (int r = 0; r < 5; r++) {
			assertEquals(one, play.with("helmet WOOL:" + (r < 2 ? 11 : 14)));
			assertEquals(4, play.with("sidebar -4 Money: " + money[r]).size());
			assertEquals(4, play.with("sidebar 6 Team One: " + Math.min(r, 2)).size());
			assertEquals(4, play.with("sidebar 5 Team Two: " + Math.max(r - 2, 0)).size());
			String out = play.round();
			assertTrue(out.endsWith("[broadcast] [CAC] Team " + (r < 2 ? "one" : "two") + " (Cops) wins!\n"
					+ (r < 4 ? "" : "[broadcast] [CAC] Team Two wins the game!\n")), out);
			if (r < 4) {
				out = play.run("tick 101");
				assertTrue(out.startsWith("[console] Round: " + (r + 2) + "\n"), out);
			}
		}
		assertEquals("motd: Post Game\n", play.run("tick 39", "ping"));
		play.run("tick 1");
		assertEquals(4, play.with("at world 5.0 64.0 5.0").size());
		assertEquals(List.of(), play.with("slot 2"));
		assertEquals(List.of(), play.with("helmet"));
		assertEquals(List.of(), play.with("sidebar"));
		assertEquals("motd: STARTING\n", play.run("ping"));
	}
}
