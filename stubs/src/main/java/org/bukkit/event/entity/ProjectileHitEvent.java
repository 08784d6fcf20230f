package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/**
 * Stand-in for Bukkit's ProjectileHitEvent: a projectile has landed.
 */
public class ProjectileHitEvent extends Event {

	private final Entity projectile;

	public ProjectileHitEvent(Entity projectile) {
		this.projectile = projectile;
	}

	public Entity getEntity() {
		return projectile;
	}
}
