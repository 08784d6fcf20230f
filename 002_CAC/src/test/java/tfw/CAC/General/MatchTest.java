package tfw.CAC.General;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class MatchTest {

	static final String[] ALL = { "Alice", "Bob", "Carl", "Dave" };

	@Test
	void aMatchRunsFromPregameThroughRoundsToTheNextCountdown() throws Exception {
		Play play = new Play("rounds_to_win: 2", "rounds_to_switch: 2", "game_timer: 5", "time_after_game: 1");
		play.arena();
		play.join(ALL);
		List<String> cops = play.side(11, ALL);
		String out = play.run("tick 381");
		assertTrue(out.contains("[Dave] [CAC] Game starting in 20 seconds!\n") && out.endsWith("[Dave] [CAC] The game has begun!\n"), out);
		// Round 1: team one are the cops and win when the clock runs out.
		assertTrue(play.run("tick 80").isEmpty());
		assertTrue(play.run("tick 1").contains("[Dave] [CAC] Team one (Cops) wins!"));
		out = play.run("tick 100", "tick 1");
		assertTrue(out.contains("[Dave] [CAC] Round starting in 20 seconds!"), out);
		// Round 2: the sides have switched; the criminals, two alive, fall one by one.
		assertEquals(cops, play.side(14, ALL));
		List<String> crims = cops;
		cops = play.side(11, ALL);
		play.run("tick 380");
		assertFalse(play.run("shoot " + cops.get(0) + " " + crims.get(0) + " 30").contains("wins"));
		assertTrue(play.run("shoot " + cops.get(0) + " " + crims.get(1) + " 30").contains("[Dave] [CAC] Team two (Cops) wins!"));
		// Round 3: the clock runs out again and team two wins the match.
		out = play.run("tick 100", "tick 381", "tick 81");
		assertTrue(out.endsWith("[Dave] [CAC] Team two (Cops) wins!\n[Alice] [CAC] Team Two wins the game!\n[Bob] [CAC] Team Two wins the game!\n"
				+ "[Carl] [CAC] Team Two wins the game!\n[Dave] [CAC] Team Two wins the game!\n"), out);
		// Back to the lobby, and as four players are still there, the next match counts down.
		out = play.run("tick 21", "show Dave");
		assertTrue(out.contains("[Dave] [CAC] Teleporting to arena in 10 seconds!\nDave at world 5.0 64.0 5.0") && !out.contains("Dave slot"), out);
		out = play.run("tick 200", "show Dave");
		assertTrue(out.contains("[Dave] [CAC] Round starting in 20 seconds!") && out.contains("Team One: 0\nDave sidebar 5 Team Two: 0"), out);
		// The criminals both leave in the pause after a round: the cops' team wins the match.
		cops = play.side(11, ALL);
		crims = play.side(14, ALL);
		out = play.run("tick 461", crims.get(0) + " /leave", crims.get(1) + " /leave", "tick 100");
		assertTrue(out.endsWith("[" + cops.get(0) + "] [CAC] Team One wins the game!\n[" + cops.get(1) + "] [CAC] Team One wins the game!\n"), out);
	}
}
