package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

/**
 * Stand-in for a dropped item lying in a world.
 */
public class Item extends Entity {

	private final ItemStack itemStack;

	/**
	 * Bukkit's Item is an interface, spawned via World.dropItem.
	 */
	public Item(Location location, ItemStack itemStack) {
		super(UUID.randomUUID(), location);
		this.itemStack = itemStack;
	}

	public ItemStack getItemStack() {
		return itemStack;
	}

	@Override
	public String toString() {
		return "item " + itemStack;
	}
}
