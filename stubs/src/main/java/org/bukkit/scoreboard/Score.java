package org.bukkit.scoreboard;

/**
 * Stand-in for a Bukkit score: an entry text and its number once set.
 */
public class Score {

	private final String entry;
	private Integer score;

	Score(String entry) {
		this.entry = entry;
	}

	public String getEntry() {
		return entry;
	}

	public int getScore() {
		return score == null ? 0 : score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public boolean isScoreSet() {
		return score != null;
	}
}
