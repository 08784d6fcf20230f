package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a Bukkit objective: a title, a display slot and a score for each entry text.
 */
public class Objective {

	private final Map<String, Score> scores = new LinkedHashMap<String, Score>();
	private final Collection<Objective> board;
	private String displayName;
	private DisplaySlot displaySlot;

	/**
	 * The objectives of its scoreboard, so that unregister takes it off that board.
	 */
	Objective(Collection<Objective> board) {
		this.board = board;
	}

	public void unregister() {
		board.remove(this);
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public DisplaySlot getDisplaySlot() {
		return displaySlot;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		displaySlot = slot;
	}

	/**
	 * One Score per entry text: the same text gives the same Score.
	 */
	public Score getScore(String entry) {
		if (!scores.containsKey(entry)) {
			scores.put(entry, new Score(entry));
		}
		return scores.get(entry);
	}

	/**
	 * The entries that have a score, highest first, as a sidebar shows them.
	 */
	public List<Score> getLines() {
		List<Score> lines = new ArrayList<Score>();
		for (Score score : scores.values()) {
			if (score.isScoreSet()) {
				lines.add(score);
			}
		}
		lines.sort((a, b) -> b.getScore() - a.getScore());
		return lines;
	}
}
