package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/**
 * Stand-in for Bukkit's EntityDamageEvent.
 */
public class EntityDamageEvent extends Event implements Cancellable {

	/**
	 * Four causes only; Bukkit's DamageCause also has FIRE, LAVA, DROWNING and more.
	 */
	public enum DamageCause {
		ENTITY_ATTACK, PROJECTILE, VOID, FALL;
	}

	private final Entity entity;
	private final DamageCause cause;
	private double damage;

	public EntityDamageEvent(Entity entity, DamageCause cause, double damage) {
		this.entity = entity;
		this.cause = cause;
		this.damage = damage;
	}

	public Entity getEntity() {
		return entity;
	}

	public DamageCause getCause() {
		return cause;
	}

	public double getDamage() {
		return damage;
	}

	public void setDamage(double damage) {
		this.damage = damage;
	}
}
