package org.bukkit.event;

/**
 * Stand-in for Bukkit's Event. The stand-in's PluginManager hands an event to every handler whose
 * parameter type accepts it, so it keeps no handler lists; it keeps the cancelled flag that
 * Cancellable events expose.
 */
public abstract class Event {

	private boolean cancelled;

	public String getEventName() {
		return getClass().getSimpleName();
	}

	public HandlerList getHandlers() {
		return null;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
