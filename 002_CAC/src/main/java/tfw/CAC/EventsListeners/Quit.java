/*
 * When a player who is in an arena disconnects, this fires the plugin's PlayerLeaveArenaEvent for
 * that player and arena. The same event is fired by the /leave command. Players who are not in an
 * arena are ignored.
 */
package tfw.CAC.EventsListeners;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

import tfw.CAC.ArenaManagement.Arena;
import tfw.CAC.ArenaManagement.ArenaManager;
import tfw.CAC.CustomEvents.PlayerLeaveArenaEvent;

public class Quit implements Listener {

    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        if (ArenaManager.isInGame(event.getPlayer().getUniqueId())) {

            Arena arena = ArenaManager.getArena(event.getPlayer().getUniqueId());
            PlayerLeaveArenaEvent ev = new PlayerLeaveArenaEvent(event.getPlayer(), arena);
            Bukkit.getPluginManager().callEvent(ev);
        }

    }
}
