/*
 * Plays rounds of a four-player match. Only damage between enemies during a round counts, a killed
 * player waits in the lobby until the next round, and the last kill ends the round unless the bomb
 * is planted. Kills and deaths show on the sidebar after the pause.
 */
package tfw.Main;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class CombatTest {

	@Test
	void hitsHurtOnlyEnemiesInARoundAndTheLastKillEndsIt() throws Exception {
		Play play = new Play();
		play.start();
		List<String> cops = play.with("helmet WOOL:11"), crims = play.with("helmet WOOL:14");
		String a = cops.get(0), b = cops.get(1), c = crims.get(0), d = crims.get(1);
		// Still in the pre-game, a shot and a hit on an enemy leave health at 20.
		String out = play.run("shoot " + a + " " + c + " 5", "hit " + a + " " + c + " 5", "show " + c);
		assertTrue(out.contains(c + " at world 20.0 64.0 20.0, health 20.0,"), out);
		play.round();
		out = play.run("shoot " + a + " " + c + " 5", "hit " + a + " " + c + " 3", "damage " + c + " FALL 3", "show " + c,
				"shoot " + a + " " + b + " 5", "hit " + a + " " + b + " 5", "show " + b);
		assertTrue(out.startsWith("[" + a + "] sound SUCCESSFUL_HIT\n"), out);
		// 5 from the shot and 3 from the hit take c from 20 to 12, while fall damage and all
		// damage to teammate b are cancelled.
		assertTrue(out.contains(c + " at world 20.0 64.0 20.0, health 12.0,") && out.contains(b + " at world 10.0 64.0 10.0, health 20.0,"), out);
		assertTrue(out.contains("EntityDamageEvent cancelled\n") && out.contains("WeaponDamageEntityEvent cancelled\nEntityDamageByEntityEvent cancelled\n"), out);
		out = play.run("damage " + c + " VOID 100", "show " + c, "tick 20", "show " + c);
		// Lethal void damage is cancelled, and 20 ticks later the player stands in the lobby at 5
		// 64 5 with full health in adventure mode.
		assertTrue(out.contains("[" + c + "] [CAC] You must wait for the next round to respawn!\nEntityDamageEvent cancelled\n")
				&& out.contains(c + " at world 5.0 64.0 5.0, health 20.0, ADVENTURE") && out.contains(c + " sidebar -3 Deaths: 1\n"), out);
		assertFalse(out.contains("wins"), out);
		assertTrue(play.run("shoot " + a + " " + d + " 20").contains("Team one (Cops) wins!"));
		out = play.run("tick 101", "show " + a, "show " + d);
		assertTrue(out.contains(a + " sidebar -2 Kills: 1\n") && out.contains(d + " sidebar -3 Deaths: 1\n"), out);
		play.round();
		assertFalse(play.run("shoot " + c + " " + a + " 20", "shoot " + c + " " + b + " 15").contains("wins"));
		out = play.run("hit " + c + " " + b + " 5");
		assertTrue(out.contains("Team two (Criminals) wins!\nEntityDamageByEntityEvent cancelled"), out);
		assertTrue(play.run("tick 101", "show " + c).contains(c + " sidebar -2 Kills: 2\n"));
		play.round();
		String carrier = play.with("slot 7 GOLDEN_APPLE").get(0);
		out = play.run("hold " + carrier + " 7", "eat " + carrier, "shoot " + a + " " + d + " 15", "hit " + a + " " + d + " 5",
				"shoot " + a + " " + c + " 20", "damage " + a + " VOID 100", "tick 20");
		// After the plant, killing both criminals does not end the round; only the last cop's
		// death does.
		assertTrue(out.contains("planted") && !out.contains("wins"), out);
		assertTrue(play.run("damage " + b + " VOID 100").contains("Team two (Criminals) wins!"));
		out = play.run("tick 101") + play.round() + play.run("tick 1000");
		assertFalse(out.contains("wins"), out);
	}
}
