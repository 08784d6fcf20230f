/*
 * Reads the arena sidebar line by line. It checks the title once a first player joins, then after
 * the round begins: the clock counting down, the switch to the bomb timer on a plant, the team
 * scores and the viewer's own team and stats after a kill, and the board's removal on leave.
 */
package tfw.CAC.General;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Score;
import org.junit.jupiter.api.Test;

class BoardTest {

	/**
	 * Gives the raw entry strings with their colour codes, which the printed show lines compared
	 * elsewhere do not carry.
	 */
	static List<String> entries(String name) {
		List<String> entries = new ArrayList<String>();
		for (Score s : Bukkit.getServer().getPlayerExact(name).getScoreboard().getObjective(DisplaySlot.SIDEBAR).getLines()) {
			entries.add(s.getEntry());
		}
		return entries;
	}

	@Test
	void eachArenaPlayerSeesTheRunningClockTheScoresAndTheirOwnStats() throws Exception {
		// A game_timer of 754 seconds reads 12:34 on the clock and a bomb_timer of 65 reads 01:05,
		// so each switch is plain to see.
		Play play = new Play("min_players: 2", "game_timer: 754", "bomb_timer: 65");
		play.arena();
		play.join("Alice");
		assertTrue(play.run("show Alice").contains("Alice sidebar Cops and Criminals\n"));
		play.join("Bob");
		String cop = play.side(11, "Alice", "Bob").get(0), crim = play.side(14, "Alice", "Bob").get(0);
		// One tick into the round countdown the clock shows 00:20 and both scores and the kills
		// and deaths are still 0, with the starting money of 500.
		String out = play.run("tick 1", "show " + crim);
		assertTrue(out.endsWith(crim + " sidebar Cops and Criminals\n" + crim + " sidebar 11     \n" + crim + " sidebar 10 00:20\n"
				+ crim + " sidebar 9  \n" + crim + " sidebar 7 Score:\n" + crim + " sidebar 6 Team One: 0\n" + crim
				+ " sidebar 5 Team Two: 0\n" + crim + " sidebar 4          \n" + crim + " sidebar 3 Your team:\n" + crim
				+ " sidebar 2 Team Two\n" + crim + " sidebar 1 \n" + crim + " sidebar -1 Stats:\n" + crim + " sidebar -2 Kills: 0\n"
				+ crim + " sidebar -3 Deaths: 0\n" + crim + " sidebar -4 Money: 500\n"), out);
		// Team one are the cops in blue, team two the criminals in red; each sees their own team.
		assertTrue(entries(crim).containsAll(List.of("§9Team One: §f0", "§cTeam Two: §f0", "§cTeam Two")));
		assertTrue(entries(cop).contains("§9Team One"));
		// With 381 ticks gone in all, the round is in play and the clock shows the full game
		// timer; the next 21 ticks take exactly one second off it.
		assertTrue(play.run("tick 380", "show " + cop).contains(cop + " sidebar 10 12:34\n"));
		assertTrue(play.run("tick 21", "show " + cop).contains(cop + " sidebar 10 12:33\n"));
		// Eating the C4 held in slot 7 replaces the game clock with the bomb timer.
		assertTrue(play.run("hold " + crim + " 7", "eat " + crim, "show " + cop).contains(cop + " sidebar 10 01:05\n"));
		// A 30-damage shot kills the only cop; after 101 ticks the criminals' score, the kill, the
		// cop's death and his money, up from 500 to 900, all show.
		out = play.run("shoot " + crim + " " + cop + " 30", "tick 101", "show " + cop, "show " + crim);
		assertTrue(out.contains(crim + " sidebar 5 Team Two: 1\n") && out.contains(crim + " sidebar -2 Kills: 1\n"), out);
		assertTrue(out.contains(cop + " sidebar -3 Deaths: 1\n" + cop + " sidebar -4 Money: 900\n"), out);
		// A leaver's arena board goes away.
		assertFalse(play.run(crim + " /leave", "show " + crim).contains(" sidebar "));
	}
}
