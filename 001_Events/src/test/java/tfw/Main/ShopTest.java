/*
 * Bob, with 500 money and the kit's secondary, uses the shop in a round. A custom Guns.yml price
 * of 250 for the Carbine shows beside the default entries. A buy needs a free primary or secondary
 * place and enough money, and lands as a named stick in slot 0 or 1.
 */
package tfw.Main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ShopTest {

	static final String CANCELLED = "InventoryClickEvent cancelled\n";

	@Test
	void shopSellsAWeaponIntoItsFreeSlotForItsPrice() throws Exception {
		Play play = new Play("", "WOOD_HOE:\n  gun: Carbine\n  type: Primary\n  slot: 2\n  price: 250\n");
		play.start();
		play.round();
		String out = play.run("hold Bob 8", "use Bob", "show Bob");
		assertTrue(out.contains("Bob open Gun Shop slot 1 IRON_BARDING x1 \"Python\" [Price 250, Secondary Weapon]\n"
				+ "Bob open Gun Shop slot 2 WOOD_HOE x1 \"Carbine\" [Price 250, Primary Weapon]\n"
				+ "Bob open Gun Shop slot 3 WOOD_AXE x1 \"Deagle\" [Price 500, Secondary Weapon]\n"), out);
		assertEquals("[Bob] You already have a secondary weapon!\n" + CANCELLED, play.run("click Bob 3"));
		assertEquals(CANCELLED, play.run("click Bob 2"));
		assertEquals(CANCELLED + CANCELLED, play.run("click Bob 0", "click Bob -999"));
		assertEquals("[Bob] You already have a primary weapon!\n" + CANCELLED, play.run("click Bob 2"));
		play.run("hold Bob 1", "drop Bob", "tick 2");
		// After the Carbine, 250 is left, below the Deagle's 500, and the Python at 250 then
		// brings money to 0.
		assertEquals("[Bob] You do not have enough money!\n" + CANCELLED, play.run("click Bob 3"));
		assertEquals(CANCELLED, play.run("click Bob 1"));
		out = play.run("tick 20", "show Bob");
		assertTrue(out.contains("Bob slot 0 STICK x1 \"Carbine\"\nBob slot 1 STICK x1 \"Python\"\n"), out);
		assertTrue(out.contains("Bob sidebar -4 Money: 0\n"), out);
	}
}
