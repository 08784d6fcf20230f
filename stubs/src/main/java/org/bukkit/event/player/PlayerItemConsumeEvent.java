package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.ItemStack;

/**
 * Stand-in for Bukkit's PlayerItemConsumeEvent.
 */
public class PlayerItemConsumeEvent extends PlayerEvent implements Cancellable {

	private final ItemStack item;

	public PlayerItemConsumeEvent(Player player, ItemStack item) {
		super(player);
		this.item = item;
	}

	/**
	 * The stored stack itself; Bukkit returns a copy.
	 */
	public ItemStack getItem() {
		return item;
	}
}
