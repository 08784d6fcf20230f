package org.bukkit.event.server;

import org.bukkit.event.Event;

/**
 * Stand-in for Bukkit's ServerListPingEvent: the message shown in the server list.
 */
public class ServerListPingEvent extends Event {

	private String motd;

	public ServerListPingEvent(String motd) {
		this.motd = motd;
	}

	public String getMotd() {
		return motd;
	}

	public void setMotd(String motd) {
		this.motd = motd;
	}
}
