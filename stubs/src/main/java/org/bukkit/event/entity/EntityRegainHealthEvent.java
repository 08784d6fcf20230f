package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/**
 * Stand-in for Bukkit's EntityRegainHealthEvent: health coming back on its own.
 */
public class EntityRegainHealthEvent extends Event implements Cancellable {

	private final Entity entity;

	public EntityRegainHealthEvent(Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}
}
