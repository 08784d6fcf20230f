package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/**
 * Stand-in for Bukkit's EntityRegainHealthEvent: health coming back on its own.
 */
public class EntityRegainHealthEvent extends Event implements Cancellable {

	private final Entity entity;
	private final double amount;

	public EntityRegainHealthEvent(Entity entity, double amount) {
		this.entity = entity;
		this.amount = amount;
	}

	public Entity getEntity() {
		return entity;
	}

	public double getAmount() {
		return amount;
	}
}
