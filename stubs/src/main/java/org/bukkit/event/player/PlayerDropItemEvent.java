package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.entity.Item;

/**
 * Stand-in for Bukkit's PlayerDropItemEvent.
 */
public class PlayerDropItemEvent extends PlayerEvent implements Cancellable {

	private final Item drop;

	public PlayerDropItemEvent(Player player, Item drop) {
		super(player);
		this.drop = drop;
	}

	public Item getItemDrop() {
		return drop;
	}
}
