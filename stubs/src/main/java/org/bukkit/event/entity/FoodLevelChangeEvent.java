/*
 * Unlike Bukkit, holds no food level.
 */
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/**
 * Stand-in for Bukkit's FoodLevelChangeEvent.
 */
public class FoodLevelChangeEvent extends Event implements Cancellable {

	private final Entity entity;

	public FoodLevelChangeEvent(Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}
}
