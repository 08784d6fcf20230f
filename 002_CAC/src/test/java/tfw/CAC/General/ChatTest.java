/*
 * Keeps chat within its circle: a message from an arena player reaches only that arena's players,
 * and one from outside reaches only those outside, among them admin Alice, who built the arena but
 * never joined it.
 */
package tfw.CAC.General;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ChatTest {

	@Test
	void arenaPlayersChatAmongThemselvesAndOthersWithoutThem() throws Exception {
		Play play = new Play();
		play.arena();
		play.join("Bob", "Carl");
		play.run("join Dave");
		assertEquals("AsyncPlayerChatEvent allowed\n[Bob] <Bob> hi\n[Carl] <Bob> hi\n", play.run("chat Bob hi"));
		assertEquals("AsyncPlayerChatEvent allowed\n[Alice] <Dave> yo\n[Dave] <Dave> yo\n", play.run("chat Dave yo"));
	}
}
