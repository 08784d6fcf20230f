package org.bukkit.scoreboard;

/**
 * Stand-in for Bukkit's ScoreboardManager.
 */
public class ScoreboardManager {

	public Scoreboard getNewScoreboard() {
		return new Scoreboard();
	}
}
