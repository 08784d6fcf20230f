package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

/**
 * Stand-in for a Bukkit entity: an id, a place and a velocity.
 */
public class Entity {

	private final UUID uniqueId;
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);

	public Entity(UUID uniqueId, Location location) {
		this.uniqueId = uniqueId;
		this.location = location;
	}

	public UUID getUniqueId() {
		return uniqueId;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * A place without a world is refused, and the entity stays where it is.
	 */
	public boolean teleport(Location location) {
		if (location.getWorld() == null) {
			return false;
		}
		this.location = location;
		return true;
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	/**
	 * Takes the entity out of its world.
	 */
	public void remove() {
		if (getWorld() != null && getWorld().getEntities().remove(this)) {
			Bukkit.getServer().print(this + " removed");
		}
	}
}
