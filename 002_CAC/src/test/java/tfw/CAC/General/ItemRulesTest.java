/*
 * Checks item and block rules for arena players against Carl, who stays out and is cancelled
 * nowhere. Inside an arena, hunger stays off, the C4, the slot 8 item and the sword cannot be
 * dropped, a gun can be dropped, a gun item picked up comes back as its named weapon, blocks
 * cannot be broken or placed between rounds, and any landed arrow goes.
 */
package tfw.CAC.General;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ItemRulesTest {

	@Test
	void arenaPlayersKeepTheirKitStayFedAndLeaveBlocksAloneOthersDoNot() throws Exception {
		Play play = new Play("min_players: 2");
		play.arena();
		// Bob, no admin, joins by a sign; Carl stays out of the arena.
		play.run("join Bob", "join Carl", "sign 1 64 1 cac|dust", "use Bob 1 64 1");
		// Alice's join makes the two of min_players, so the round countdown begins.
		play.join("Alice");
		String c4 = play.carrier("Alice", "Bob");
		String out = play.run("hold " + c4 + " 7", "drop " + c4, "hold Bob 8", "drop Bob", "hold Bob 2", "drop Bob", "food Bob 10");
		// Dropping the C4, the slot 8 item and the sword and losing food make four cancellations.
		assertEquals(4, out.split("cancelled").length - 1, out);
		// After the Python gun in slot 1 is dropped, a WOOD_AXE pickup fills that slot as the
		// Deagle listed under WOOD_AXE in Guns.yml.
		out = play.run("hold Bob 1", "drop Bob", "hold Bob 2", "tick 2", "pickup Bob STONE", "pickup Bob WOOD_AXE", "pickup Bob WOOD_HOE", "show Bob");
		assertTrue(out.startsWith("PlayerDropItemEvent allowed\nitem STICK x1 \"Python\" lies at") && !out.contains("item STONE x1 removed"), out);
		assertTrue(out.contains("Bob slot 0 STICK x1 \"Carbine\"\nBob slot 1 STICK x1 \"Deagle\"\nBob slot 2 STONE_SWORD") && !out.contains("allowed\nitem WOOD"), out);
		// A further WOOD_HOE pickup is cancelled and the item is left lying.
		assertTrue(play.run("pickup Bob WOOD_HOE").matches("item WOOD_HOE x1 lies at .*\nPlayerPickupItemEvent cancelled\n"));
		// Between rounds players wait at their spawns, turning only.
		String at = play.run("show Bob").contains("at world 10.0") ? "10 64 10" : "20 64 20";
		// Moving onto his own spawn with only a new yaw is allowed, and a step to 30 64 30 is
		// cancelled; Bob's break is cancelled while op Alice's passes.
		out = play.run("move Bob " + at + " 90 0", "move Bob 30 64 30", "break Bob 1 63 1", "break Alice 1 63 1");
		assertEquals("PlayerMoveEvent allowed\nPlayerMoveEvent cancelled\nBlockBreakEvent cancelled\nBlockBreakEvent allowed\n", out);
		// Once the round is in play Alice's placing is cancelled too.
		assertTrue(play.run("tick 381", "place Alice 1 63 1 STONE").endsWith("BlockPlaceEvent cancelled\n"));
		out = play.run("food Carl 10", "pickup Carl STONE_SWORD", "drop Carl", "break Carl 1 63 1", "pickup Carl GOLDEN_APPLE", "eat Carl");
		assertEquals(0, out.split("cancelled").length - 1, out);
		// An arrow landing anywhere is removed, whoever shot it.
		assertTrue(play.run("arrow 1 64 1").endsWith("arrow removed\n"));
	}
}
