package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.entity.Item;

/**
 * Stand-in for Bukkit's PlayerPickupItemEvent.
 */
public class PlayerPickupItemEvent extends PlayerEvent implements Cancellable {

	private final Item item;

	/**
	 * Takes no remaining count, unlike Bukkit's.
	 */
	public PlayerPickupItemEvent(Player player, Item item) {
		super(player);
		this.item = item;
	}

	public Item getItem() {
		return item;
	}
}
