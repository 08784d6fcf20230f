package com.shampaggon.crackshot.events;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/**
 * Stand-in for CrackShot's WeaponDamageEntityEvent: a gun hit, fired before its damage is dealt.
 */
public class WeaponDamageEntityEvent extends Event implements Cancellable {

	private final Player shooter;
	private final Entity victim;
	private double damage;

	/**
	 * Unlike CrackShot's event, this stub carries no weapon title, only shooter, victim and
	 * damage.
	 */
	public WeaponDamageEntityEvent(Player shooter, Entity victim, double damage) {
		this.shooter = shooter;
		this.victim = victim;
		this.damage = damage;
	}

	public Player getPlayer() {
		return shooter;
	}

	public Entity getVictim() {
		return victim;
	}

	public double getDamage() {
		return damage;
	}

	public void setDamage(double damage) {
		this.damage = damage;
	}
}
