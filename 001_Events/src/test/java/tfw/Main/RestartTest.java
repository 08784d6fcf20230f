/*
 * With restart_after_game on and one round needed to win, the first round ends the match, and the
 * server shuts down 20 ticks later because time_after_game is 1.
 */
package tfw.Main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RestartTest {

	@Test
	void restartAfterGameShutsTheServerDownAfterTheMatch() throws Exception {
		Play play = new Play("restart_after_game: true\nrounds_to_win: 1\ngame_timer: 1\ntime_after_game: 1\n");
		play.start();
		String out = play.round();
		assertTrue(out.endsWith("(Cops) wins!\n[broadcast] [CAC] Team One wins the game!\n"), out);
		assertEquals("", play.run("tick 19"));
		assertEquals("server shutting down\n", play.run("tick 1"));
	}
}
