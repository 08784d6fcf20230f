/*
 * Checks the gun shop opened by using the slot 8 item. It stays shut between rounds, lists guns
 * with their prices once a round runs, and refuses a buy beyond the money or into a filled slot.
 * It sells at exactly the price and allows one primary buy with the next round's money.
 */
package tfw.CAC.General;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ShopTest {

	@Test
	void theBottleOpensTheShopInPlayWhereMoneyBuysGunsForEmptySlots() throws Exception {
		Play play = new Play("min_players: 2");
		play.arena();
		play.join("Alice", "Bob");
		assertFalse(play.run("hold Alice 8", "use Alice", "show Alice").contains(" open "));
		String out = play.run("tick 381", "use Alice", "show Alice");
		assertTrue(out.contains("Alice open Gun Shop slot 2 WOOD_HOE x1 \"Carbine\" [Price 800, Primary Weapon]\n"), out);
		out = play.run("click Alice 2", "click Alice 1", "click Alice 0");
		// Slot 2's Carbine costs 800 against 500 money; slot 1 finds the secondary slot filled,
		// and slot 0 is cancelled without a message.
		assertTrue(out.equals("[Alice] You do not have enough money!\nInventoryClickEvent cancelled\n"
				+ "[Alice] You already have a secondary weapon!\nInventoryClickEvent cancelled\nInventoryClickEvent cancelled\n"), out);
		// With the slot emptied, exactly the price is enough.
		out = play.run("hold Alice 1", "drop Alice", "tick 2", "click Alice 3", "tick 20", "show Alice");
		assertTrue(out.contains("Alice slot 1 STICK x1 \"Deagle\"") && out.contains("Money: 0\n"), out);
		// Next round's money buys the primary, once.
		out = play.run("shoot Alice Bob 30", "tick 100", "tick 381", "hold Alice 8", "use Alice", "click Alice 2", "click Alice 2", "tick 1", "show Alice");
		assertTrue(out.contains("[Alice] You already have a primary weapon!") && out.contains("Alice slot 0 STICK x1 \"Carbine\""), out);
		assertTrue(out.contains("Money: 100\n"), out);
	}
}
