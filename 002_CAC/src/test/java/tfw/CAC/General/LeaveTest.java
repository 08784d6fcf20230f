package tfw.CAC.General;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LeaveTest {

	@Test
	void leaversGoToTheLeavePointAndAnEmptiedSideEndsWhatIsRunning() throws Exception {
		Play play = new Play("min_players: 2", "rounds_to_win: 1", "time_after_game: 1", "game_timer: 30");
		play.arena();
		play.join("Alice");
		String gone = "Alice at world 0.0 64.0 0.0, health 20.0, SURVIVAL, level 0, food 20, holding slot 0\n";
		assertTrue(play.run("Alice /leave", "show Alice").equals(gone));
		// Between rounds: the round countdown stops and the one left waits in the lobby.
		play.join("Alice", "Bob");
		String out = play.run("tick 21", "Bob /leave", "show Bob", "show Alice");
		assertTrue(out.contains("Bob at world 0.0 64.0 0.0, health 20.0, SURVIVAL, level 19, food 20, holding slot 0\nAlice at world 5.0 64.0 5.0"), out);
		assertFalse(out.contains("Alice slot") || out.contains("Alice helmet"), out);
		assertEquals("", play.run("tick 400"));
		// In play: the side left wins the match, and its clock is gone with it.
		play.join("Bob");
		String winner = play.side(11, "Alice").isEmpty() ? "Two" : "One";
		out = play.run("tick 381", "quit Bob", "tick 20", "show Alice");
		assertTrue(out.contains("[Alice] [CAC] Team " + winner + " wins the game!") && out.contains("Alice at world 5.0 64.0 5.0"), out);
		play.join("Bob");
		play.run("tick 381");
		play.join("Carl");
		assertFalse(play.run("tick 580").contains("wins"));
		// After the match, in the post-game and the next countdown.
		out = play.run("tick 21", "Carl /leave", "show Carl", "tick 21");
		assertTrue(out.contains("wins the game!\nCarl at world 0.0 64.0 0.0") && out.contains("[Bob] [CAC] Teleporting to arena in 10 seconds!"), out);
		// The start countdown stops at once when a leave drops the arena below min_players.
		assertEquals("", play.run("Bob /leave", "tick 200"));
		play.join("Bob");
		assertTrue(play.run("tick 1").contains("[Bob] [CAC] Game starting in 20 seconds!"));
	}
}
