package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for a Bukkit scoreboard: its objectives by name.
 */
public class Scoreboard {

	private final Map<String, Objective> objectives = new LinkedHashMap<String, Objective>();

	public Objective registerNewObjective(String name, String criteria) {
		if (objectives.containsKey(name)) {
			throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
		}
		objectives.put(name, new Objective(objectives.values()));
		return objectives.get(name);
	}

	/**
	 * The objective shown in that slot, or null.
	 */
	public Objective getObjective(DisplaySlot slot) {
		for (Objective objective : objectives.values()) {
			if (objective.getDisplaySlot() == slot) {
				return objective;
			}
		}
		return null;
	}
}
