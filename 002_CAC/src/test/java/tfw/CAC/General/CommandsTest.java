/*
 * Runs the /cac admin commands in a fixed order on one shared Play, each test building on arena
 * dust made in setup. The order covers help output, the leave and lobby points, a join of an
 * unknown arena, a forced start, and the team spawns.
 */
package tfw.CAC.General;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The /cac commands, one after another on one server, as an owner sets up and starts an arena.
 */
@TestMethodOrder(OrderAnnotation.class)
class CommandsTest {

	static Play play;

	@BeforeAll
	static void setUp() throws Exception {
		play = new Play();
		play.arena();
	}

	@Test
	@Order(1)
	void helpListsTheCommandsToAdminsOnly() {
		String help = play.run("Alice /cac");
		// Seven help lines each carry Alice's name and the CAC prefix; an unknown subcommand or a
		// set with the wrong form prints the same help.
		assertEquals(7, help.split("\\[Alice\\] \\[CAC\\]").length - 1, help);
		assertTrue(help.contains("[Alice] [CAC] /cac start <Arena> (Use with caution!)"), help);
		assertEquals(help, play.run("Alice /cac nope"));
		assertEquals(help, play.run("Alice /cac set lobby dust"));
		// Bob is no op, so /cac prints nothing to him once his join broadcast is stripped.
		assertEquals("", play.run("join Bob", "Bob /cac").replace("[broadcast] Bob joined the game\n", ""));
	}

	@Test
	@Order(2)
	void setleaveIsWhereLeaversGo() {
		// setleave replaces the 0 64 0 point arena() set, as Zed's leave shows.
		assertEquals("[Alice] You set the leave location!\n", play.run("tp Alice 3 64 3", "Alice /cac setleave"));
		play.join("Zed");
		assertTrue(play.run("Zed /leave", "show Zed").contains("Zed at world 3.0 64.0 3.0"));
	}

	@Test
	@Order(3)
	void setlobbyIsWhereJoinersWaitWhateverTheCaseOfTheName() {
		// DUST in upper case still sets dust's lobby, where Bob's later join puts him.
		assertTrue(play.run("tp Alice 6 64 6", "Alice /cac setlobby DUST").contains("Arena: DUST lobby set!"));
		play.join("Bob");
		assertTrue(play.run("show Bob").contains("Bob at world 6.0 64.0 6.0"));
	}

	@Test
	@Order(4)
	void joinIgnoresAnUnknownArena() {
		// With broadcasts and the op notice dropped, an unknown arena and the leave after it must
		// print nothing at all.
		assertEquals("", play.run("join Carl", "op Carl", "Carl /cac join nowhere", "Carl /leave")
				.replaceAll("\\[broadcast\\].*\n|Carl is op\n", ""));
	}

	@Test
	@Order(5)
	void startBeginsTheMatchBelowTheMinimumAfterTheRoundCountdown() {
		// An unknown arena name only echoes the usage back to Alice.
		assertEquals("[Alice] /cac\n", play.run("Alice /cac start nowhere"));
		play.join("Alice");
		// Only Alice and Bob are in, below the minimum, yet start begins the round countdown; its
		// first tick shows 20 seconds.
		String out = play.run("Alice /cac start dust", "tick 1");
		assertTrue(out.contains("[Bob] [CAC] Round starting in 20 seconds!") && !out.contains("begun"), out);
		out = play.run("tick 380");
		// Across the next 380 ticks the begun message comes exactly once.
		assertEquals(1, out.split("\\[Bob\\] \\[CAC\\] The game has begun!").length - 1, out);
		assertTrue(play.run("tick 1", "show Bob").contains("level 120"));
	}

	@Test
	@Order(6)
	void setcopsAndSetcrimAreTheSidesSpawns() {
		// Play.side tells the sides apart by helmet wool; each spawned where Play.arena ran
		// setcops or setcrim.
		String cop = play.side(11, "Alice", "Bob").get(0), crim = play.side(14, "Alice", "Bob").get(0);
		assertTrue(play.run("show " + cop).contains(" at world 10.0 64.0 10.0"));
		assertTrue(play.run("show " + crim).contains(" at world 20.0 64.0 20.0"));
	}
}
