/*
 * Shows how quits end play by stage and where late joiners go. Emptying a team in the pre-game
 * sends the rest to the lobby to wait. Emptying one in a round, even after a plant, gives the
 * other team the match. A pre-game join gets a kit at a team spawn; a join in a round or after the
 * match waits in the lobby.
 */
package tfw.Main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class QuitTest {

	static final String[] FIVE = { "Alice", "Bob", "Carl", "Dave", "Erin" };

	Play play;

	String quit(List<String> names) {
		String out = "";
		for (String name : names) {
			out += play.run("quit " + name);
		}
		return out;
	}

	void rejoin(List<String> names) {
		for (String name : names) {
			play.run("join " + name);
		}
	}

	@Test
	void aTeamEmptiedByQuitsLosesAndJoinsFollowTheStage() throws Exception {
		play = new Play();
		play.start();
		String out = play.run("join Erin", "show Erin");
		// Erin's spawn follows the helmet she got: WOOL:11 means the cop spawn, anything else the
		// criminal spawn.
		String spawn = out.contains("Erin helmet WOOL:11") ? "10.0 64.0 10.0" : "20.0 64.0 20.0";
		assertTrue(out.contains("Erin slot 2 STONE_SWORD") && out.contains("Erin at world " + spawn), out);
		assertEquals("", play.run("quit Erin"));
		List<String> one = play.with("sidebar 2 Team One");
		out = quit(one);
		assertTrue(out.endsWith("[broadcast] Not enough players on team one to play!\n"), out);
		assertEquals(2, play.with("at world 5.0 64.0 5.0").size());
		assertEquals(0, play.with("slot 2").size());
		assertEquals("motd: WAITING\n", play.run("ping"));
		// With four online again, 182 ticks run the lobby countdown into the next pre-game.
		play.run("join " + one.get(0), "join " + one.get(1), "tick 182");
		play.round();
		out = play.run("join Erin", "tick 20", "show Erin");
		assertTrue(out.contains("Erin at world 5.0 64.0 5.0") && !out.contains("Erin slot"), out);
		one = play.with("sidebar 2 Team One", FIVE);
		out = quit(one);
		assertEquals("[broadcast] [CAC] Team Two wins the game!\n", out);
		out = play.run("join Fred", "show Fred", "quit Fred");
		assertTrue(out.contains("Fred at world 5.0 64.0 5.0") && out.endsWith("[broadcast] Fred left the game\n"), out);
		rejoin(one);
		// 200 ticks cover the default time_after_game of 10 at 20 ticks each before the lobby
		// counts down again, and 2000 ticks stay inside the round.
		out = play.run("tick 200", "tick 182") + play.round() + play.run("tick 2000");
		assertTrue(out.contains("The game has begun!") && !out.contains("wins"), out);
		List<String> two = play.with("sidebar 2 Team Two", FIVE);
		String c = play.with("slot 7 GOLDEN_APPLE", FIVE).get(0);
		assertTrue(play.run("hold " + c + " 7", "eat " + c).contains("planted"));
		assertEquals("[broadcast] [CAC] Team One wins the game!\n", quit(two));
		rejoin(two);
		out = play.run("tick 200", "tick 182") + play.round() + play.run("tick 400");
		assertTrue(out.contains("The game has begun!") && !out.contains("wins"), out);
		// The criminals all quit in the pause after a round they lost: the cops' team wins the match.
		List<String> crims = play.with("helmet WOOL:14", FIVE);
		// Helmets follow the sides, which can swap, so the cops' team is worked out: if Team One
		// holds all the criminals, Team Two plays the cops.
		String cops = play.with("sidebar 2 Team One", FIVE).containsAll(crims) ? "Two" : "One";
		for (String name : crims) {
			play.run("damage " + name + " VOID 100");
		}
		out = quit(crims) + play.run("tick 101");
		assertTrue(out.endsWith("[broadcast] [CAC] Team " + cops + " wins the game!\n"), out);
	}
}
