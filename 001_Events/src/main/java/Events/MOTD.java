/*
 * Sets the server list message of the day to the text Messages.motd returns for the current game
 * stage.
 */
package Events;

import ConfigManagement.Messages;

import GameManagement.Manager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class MOTD implements Listener {

	@EventHandler
	public void onPing(ServerListPingEvent event) {
		event.setMotd(Messages.motd(Manager.getStage()));
	}
}
