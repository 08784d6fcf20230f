/*
 * Keeps per-player kill, death and money counts for the running game in static maps keyed by
 * player UUID, shared by the whole plugin. Getters return 0 for a player with no entry, and the
 * add and remove methods build on those getters, so no caller has to seed a player first.
 */
package Stats;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.Player;

public class CurrentGame {
	
	private static HashMap<UUID, Integer> kills = new HashMap<UUID, Integer>();
	private static HashMap<UUID, Integer> deaths = new HashMap<UUID, Integer>();
	/**
	 * clear() does not touch this map, so balances carry over when kills and deaths are reset.
	 */
	private static HashMap<UUID, Integer> money = new HashMap<UUID, Integer>();
	
	public static void setMoney(Player player, int amount) {
		money.put(player.getUniqueId(), amount);
	}
	
	public static int getMoney(Player player) {
		if (money.containsKey(player.getUniqueId())) {
			return money.get(player.getUniqueId());
		} else {
			return 0;
		}
	}
	
	public static void addMoney(Player player, int amount) {
		money.put(player.getUniqueId(), getMoney(player)+amount);
	}
	
	public static boolean hasMoney(Player player, int amount) {
		if (getMoney(player) >= amount) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * A balance never goes below zero: holding 30 and removing 50 fails hasMoney, so the balance
	 * is set to 0 rather than -20.
	 */
	public static void removeMoney(Player player, int amount) {
		if (hasMoney(player, amount)) {
			money.put(player.getUniqueId(), getMoney(player)-amount);
		} else {
			money.put(player.getUniqueId(), 0);
		}
	}
	
	public static int getKills(Player p) {
        if (!kills.containsKey(p.getUniqueId())) {
            return 0;
        } else {
            return kills.get(p.getUniqueId());
        }
    }
	
	/**
	 * The first kill stores 1, and each later kill stores the current count plus one.
	 */
	public static void addKill(Player p) {
        if (!kills.containsKey(p.getUniqueId())) {
            kills.put(p.getUniqueId(), 1);
        } else {
            int value = getKills(p);
            value++;
            kills.put(p.getUniqueId(), value);
        }
    }
	
	public static int getDeaths(Player p) {
        if (!deaths.containsKey(p.getUniqueId())) {
            return 0;
        } else {
            return deaths.get(p.getUniqueId());
        }
    }
	
	public static void addDeath(Player p) {
        if (!deaths.containsKey(p.getUniqueId())) {
            deaths.put(p.getUniqueId(), 1);
        } else {
            int value = getDeaths(p);
            value++;
            deaths.put(p.getUniqueId(), value);
        }
    }
	
	public static void clear() {
		kills.clear();
		deaths.clear();
	}
}
