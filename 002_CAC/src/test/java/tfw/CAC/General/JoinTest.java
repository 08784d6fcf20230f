/*
 * Walks one arena through sign joins with min_players 3. A sign whose first line is not an
 * accepted title does nothing, nor does one naming an unknown arena; titles and arena names match
 * without regard to case. Each join counts down to the minimum, the third starts the game, a join
 * between rounds is ignored, and a join in play lands on the smaller side.
 */
package tfw.CAC.General;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class JoinTest {

	@Test
	void aJoinSignNamingAnArenaJoinsItAndLaterJoinsDependOnTheStage() throws Exception {
		Play play = new Play("min_players: 3");
		play.arena();
		String out = play.run("join Bob", "sign 1 64 1 Hello|dust", "sign 2 64 2 [CAC]|nowhere", "use Bob 1 64 1", "use Bob 2 64 2", "show Bob");
		// Neither sign moved Bob from 0 64 0 or gave him a board.
		assertTrue(out.endsWith("Bob at world 0.0 64.0 0.0, health 20.0, SURVIVAL, level 0, food 20, holding slot 0\n"), out);
		out = play.run("sign 3 64 3 cops and crims|Dust", "use Bob 3 64 3", "show Bob");
		assertTrue(out.contains("[Bob] Bob has joined! 2 more players until game starts!\nPlayerInteractEvent allowed\nBob at world 5.0 64.0 5.0") && out.contains("Bob sidebar"), out);
		out = play.run("join Carl", "sign 4 64 4 Cops and Criminals|dust", "use Carl 4 64 4", "show Carl");
		assertTrue(out.contains("[Bob] Carl has joined! 1 more players until game starts!\n[Carl] Carl has joined! 1 more") && out.contains("Carl at world 5.0"), out);
		out = play.run("join Dave", "sign 5 64 5 [cac]|dust", "use Dave 5 64 5");
		// Three of three starts the game at once; the console's Round: 1 line follows the message.
		assertTrue(out.contains("[Bob] Dave has joined! Game now starting!\n") && out.contains("[Dave] Dave has joined! Game now starting!\n[console] Round: 1"), out);
		// Between rounds a join is ignored; in play the joiner goes to the smaller side.
		out = play.join("Eve") + play.run("show Eve");
		// Eve gets no board and is not sent to the lobby.
		assertFalse(out.contains("Eve sidebar") || out.contains("5.0 64.0 5.0"), out);
		play.run("tick 381");
		// One of the sides holds a single player among Bob, Carl and Dave; Eve should land on that
		// one.
		String smaller = play.side(11, "Bob", "Carl", "Dave").size() == 1 ? "One" : "Two";
		play.join("Eve");
		assertTrue(play.run("show Eve").contains("Eve sidebar 2 Team " + smaller + "\n"));
	}
}
