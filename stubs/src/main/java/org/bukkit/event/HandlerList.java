package org.bukkit.event;

/**
 * Stand-in for Bukkit's HandlerList, which events declare; the stand-in dispatches without it.
 */
public class HandlerList {
}
