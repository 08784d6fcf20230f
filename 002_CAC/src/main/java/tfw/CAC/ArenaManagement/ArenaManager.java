package tfw.CAC.ArenaManagement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

public class ArenaManager {

	public static ArrayList<Arena> arenas = new ArrayList<Arena>();
	// A list of all the current arenas
	public static HashMap<UUID, Arena> inGame = new HashMap<UUID, Arena>();
	// A map of players and the arenas they are in

	public static void addArena(String s) {
		// Creates a new arena with specified name and adds it to the list
		arenas.add(new Arena(s));
	}// end method

	public static boolean isInGame(UUID u) {
		// Check if specified player is in an arena
		return inGame.containsKey(u);
	}// end method

	public static void addPlayer(UUID u, Arena a) {
		// Adds a specified player and specified arena to the hashmap
		inGame.put(u, a);
	}// end method

	/**
	 * Removing a player who is not in a game does nothing.
	 */
	public static void removePlayer(UUID u) {
		// Checks if player is in a game, then removes them
		if (!inGame.containsKey(u)) {
			return;
		}
		inGame.remove(u);
	}// end method

	public static Arena getArena(UUID u) {
		// Returns the Arena which a player is in, if the player is not in an
		// arena then the method will return null
		return inGame.get(u);
	}// end method

	/**
	 * Name match ignores case. With duplicate names the last match in the list wins, and null
	 * means no match.
	 */
	public static Arena getArenaFromString(String s) {
		// Returns an Arena from a specified name string
		Arena a = null;
		for (Arena x : arenas) {
			if (x.getName().equalsIgnoreCase(s)) {
				a = x;
			}
		}
		return a;

	}// end method

}// end class
