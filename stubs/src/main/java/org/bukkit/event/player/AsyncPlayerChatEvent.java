package org.bukkit.event.player;

import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * Stand-in for Bukkit's AsyncPlayerChatEvent: the message goes to the recipients left after the
 * listeners.
 */
public class AsyncPlayerChatEvent extends PlayerEvent implements Cancellable {

	private final Set<Player> recipients;

	public AsyncPlayerChatEvent(Player player, Set<Player> recipients) {
		super(player);
		this.recipients = recipients;
	}

	public Set<Player> getRecipients() {
		return recipients;
	}
}
