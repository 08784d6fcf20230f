package tfw.CAC.General;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class CombatTest {

	static final String[] ALL = { "Alice", "Bob", "Carl", "Dave" };

	@Test
	void killsBenchPlayersUntilTheNextRoundAndEndItWhenASideIsDown() throws Exception {
		Play play = new Play("bomb_timer: 10");
		play.arena();
		play.join(ALL);
		List<String> cops = play.side(11, ALL), crims = play.side(14, ALL);
		String c1 = cops.get(0), c2 = cops.get(1), r1 = crims.get(0), r2 = crims.get(1);
		assertTrue(play.run("hit " + c1 + " " + r1 + " 5").contains("EntityDamageByEntityEvent cancelled"));
		play.run("tick 381");
		String out = play.run("shoot " + c1 + " " + c2 + " 5", "hit " + c1 + " " + c2 + " 5", "damage " + r1 + " FALL 5");
		assertTrue(out.equals("WeaponDamageEntityEvent cancelled\nEntityDamageByEntityEvent cancelled\nEntityDamageEvent cancelled\n"), out);
		out = play.run("shoot " + c1 + " " + r1 + " 5", "show " + r1);
		assertTrue(out.startsWith("[" + c1 + "] sound SUCCESSFUL_HIT\nWeaponDamageEntityEvent allowed") && out.contains("health 15.0"), out);
		out = play.run("shoot " + c1 + " " + r1 + " 15", "show " + r1);
		assertTrue(out.contains("[" + r1 + "] [CAC] You must wait for the next round to respawn!") && !out.contains("wins"), out);
		assertTrue(out.contains("health 20.0, SPECTATOR"), out);
		// A knife kill of the last criminal ends the round; the benched come back at once.
		out = play.run("hit " + c2 + " " + r2 + " 20", "show " + r1, "show " + r2);
		assertTrue(out.contains("[" + r2 + "] [CAC] Team one (Cops) wins!") && !out.contains("died"), out);
		assertTrue(out.contains(r1 + " at world 20.0 64.0 20.0, health 20.0, SURVIVAL") && out.contains("health 20.0, SURVIVAL"), out);
		// Round 2: a fall into the void is a death too; after the plant only the cops' fall ends it.
		play.run("tick 100", "tick 381");
		out = play.run("damage " + c1 + " VOID 5", "show " + c1);
		assertTrue(out.contains("EntityDamageEvent cancelled\n") && out.contains("SPECTATOR"), out);
		String carrier = play.carrier(r1, r2);
		out = play.run("hold " + carrier + " 7", "eat " + carrier, "shoot " + c2 + " " + carrier + " 30");
		assertFalse(out.contains("wins"), out);
		assertTrue(play.run("shoot " + (carrier.equals(r1) ? r2 : r1) + " " + c2 + " 30").contains("Team two (Criminals) wins!"));
		// The bomb timer stopped with that round and does not end the next one.
		assertFalse(play.run("tick 100", "tick 381", "tick 200").contains("wins"));
	}
}
