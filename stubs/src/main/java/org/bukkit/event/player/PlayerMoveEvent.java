package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * Stand-in for Bukkit's PlayerMoveEvent.
 */
public class PlayerMoveEvent extends PlayerEvent implements Cancellable {

	/**
	 * Unlike Bukkit, has no setFrom or setTo.
	 */
	private final Location from, to;

	public PlayerMoveEvent(Player player, Location from, Location to) {
		super(player);
		this.from = from;
		this.to = to;
	}

	public Location getFrom() {
		return from;
	}

	public Location getTo() {
		return to;
	}
}
