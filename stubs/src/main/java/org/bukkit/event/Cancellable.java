package org.bukkit.event;

/**
 * Stand-in for Bukkit's Cancellable: an event whose plain effect a listener can stop.
 */
public interface Cancellable {

	boolean isCancelled();

	void setCancelled(boolean cancel);
}
