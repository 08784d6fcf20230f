/*
 * Walks the lobby from one to five players. Each join below min_players, four by default, counts
 * the players still missing. The fourth player starts a ten-second countdown, which ends in the
 * pre-game only if enough players are still online.
 */
package tfw.Main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LobbyTest {

	@Test
	void lobbyCountsDownAtMinPlayersAndFallsBackWhenTooFewAreLeft() throws Exception {
		Play play = new Play();
		play.run("join Alice", "op Alice", "tp Alice 5 64 5", "Alice /cac setlobby");
		assertEquals("[broadcast] Bob has joined! 2 more players until game starts!\n"
				+ "[broadcast] Carl has joined! 1 more players until game starts!\n"
				+ "Carl at world 5.0 64.0 5.0, health 20.0, SURVIVAL, level 0, food 20, holding slot 0\n",
				play.run("join Bob", "join Carl", "show Carl"));
		// Quitting in the lobby prints nothing, and Carl's rejoin counts him again.
		assertEquals("", play.run("quit Carl"));
		assertEquals("[broadcast] Carl has joined! 1 more players until game starts!\nmotd: WAITING\n",
				play.run("join Carl", "ping"));
		String out = play.run("join Dave", "ping", "tick 1");
		assertEquals("[broadcast] Dave has joined! Game now starting!\nmotd: STARTING\n[broadcast] [CAC] Teleporting to arena in 10 seconds!\n", out);
		// A fifth player joining during the countdown is just placed in the lobby, with no
		// broadcast.
		assertEquals("Erin at world 5.0 64.0 5.0, health 20.0, SURVIVAL, level 0, food 20, holding slot 0\n",
				play.run("join Erin", "show Erin", "quit Erin", "quit Dave"));
		out = play.run("tick 180", "ping");
		assertTrue(out.endsWith("in 1 seconds!\n[broadcast] Not enough players to start the game!\nmotd: WAITING\n"), out);
		out = play.run("join Dave", "tick 181");
		assertTrue(out.contains("Teleporting to arena in 10 seconds!") && out.endsWith("[console] Crims: TWO\n"), out);
	}
}
