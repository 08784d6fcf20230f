package org.bukkit.event;

/**
 * Stand-in for Bukkit's Listener: a class whose @EventHandler methods receive events.
 */
public interface Listener {
}
