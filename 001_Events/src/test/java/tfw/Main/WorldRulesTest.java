/*
 * Covers the world rules. In the pre-game only an op may break or place blocks, and in a round
 * nobody may. Hunger, regeneration, inventory clicks and arrows are stopped. The C4, shop and
 * knife cannot be dropped while guns can, and a gun item picked up into a free place becomes a
 * named stick.
 */
package tfw.Main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class WorldRulesTest {

	@Test
	void gameItemsStayWhileOthersDropAndTheWorldIsGuarded() throws Exception {
		Play play = new Play();
		play.start();
		assertEquals("BlockBreakEvent cancelled\nBlockPlaceEvent cancelled\nBlockBreakEvent allowed\nBlockPlaceEvent allowed\n"
				+ "FoodLevelChangeEvent cancelled\nEntityRegainHealthEvent cancelled\n"
				+ "arrow lies at world 1.0 64.0 1.0\narrow removed\nInventoryClickEvent cancelled\n",
				play.run("break Bob 1 63 1", "place Bob 1 64 1 STONE", "break Alice 1 63 1", "place Alice 1 64 1 STONE",
						"food Bob 5", "regen Bob 2", "arrow 1 64 1", "click Bob 2"));
		play.round();
		assertEquals("BlockBreakEvent cancelled\nBlockPlaceEvent cancelled\n", play.run("break Alice 1 63 1", "place Alice 1 64 1 STONE"));
		String c = play.with("slot 7 GOLDEN_APPLE").get(0);
		for (int slot : new int[] { 7, 8, 2 }) {
			// Slots 7, 8 and 2 hold the C4, the shop item and the knife.
			assertEquals("PlayerDropItemEvent cancelled\n", play.run("hold " + c + " " + slot, "drop " + c));
		}
		String out = play.run("hold " + c + " 1", "drop " + c, "hold " + c + " 2", "tick 2", "pickup " + c + " WOOD_HOE",
				"pickup " + c + " WOOD_HOE", "pickup " + c + " STONE", "pickup " + c + " WOOD_AXE", "show " + c);
		assertTrue(out.startsWith("PlayerDropItemEvent allowed\nitem STICK x1 \"Python\" lies at world 20.0 64.0 20.0\nitem WOOD_HOE"), out);
		assertTrue(out.contains("item STONE x1 lies at world 20.0 64.0 20.0\nPlayerPickupItemEvent cancelled\n"), out);
		// The first WOOD_HOE is taken as the Carbine and its item removed; the second stays, the
		// primary place being full, as does the STONE.
		assertTrue(out.contains("item WOOD_HOE x1 lies at world 20.0 64.0 20.0\nitem WOOD_HOE x1 removed\nPlayerPickupItemEvent cancelled\n"
				+ "item WOOD_HOE x1 lies at world 20.0 64.0 20.0\nPlayerPickupItemEvent cancelled\n"), out);
		assertTrue(out.contains(c + " slot 0 STICK x1 \"Carbine\"\n" + c + " slot 1 STICK x1 \"Deagle\"\n" + c + " slot 2 STONE_SWORD")
				&& out.contains(c + " slot 7 GOLDEN_APPLE") && out.contains(c + " slot 8 GLASS_BOTTLE"), out);
	}
}
