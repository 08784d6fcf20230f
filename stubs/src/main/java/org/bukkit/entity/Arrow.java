package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;

/**
 * Stand-in for a shot arrow.
 */
public class Arrow extends Entity {

	/**
	 * Bukkit's Arrow is an interface that cannot be constructed.
	 */
	public Arrow(Location location) {
		super(UUID.randomUUID(), location);
	}

	@Override
	public String toString() {
		return "arrow";
	}
}
