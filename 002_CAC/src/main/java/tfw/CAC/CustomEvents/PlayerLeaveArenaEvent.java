package tfw.CAC.CustomEvents;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

import tfw.CAC.ArenaManagement.Arena;

/**
 * Fired by /leave and when a player in an arena quits. ArenaEvents handles it.
 */
public class PlayerLeaveArenaEvent extends Event {

	private Arena arena;

	private Player p;

	private static final HandlerList handlers = new HandlerList();
	@Override
	public HandlerList getHandlers() {
	return handlers;
	}
	public static HandlerList getHandlerList() {
	    return handlers;
	}

	/**
	 * Called when a Player leaves an Arena.
	 */
	public PlayerLeaveArenaEvent(Player p, Arena arena){
		this.arena = arena;
		this.p = p;
	}

	/**
	 * Get the arena that is being left.
	 */
	public Arena getArena(){
		return arena;
	}

	/**
	 * Get the player who is leaving the arena.
	 */
	public Player getPlayer(){
		return p;
	}
}
