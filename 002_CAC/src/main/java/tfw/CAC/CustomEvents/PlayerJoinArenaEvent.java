package tfw.CAC.CustomEvents;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Fired from a join-sign click in Interact. It carries only the arena name, which ArenaEvents
 * resolves again.
 */
public class PlayerJoinArenaEvent extends Event implements Cancellable {

	private boolean isCancelled;

	private String arenaName;

	private Player p;

	/**
	 * Bukkit requires a static HandlerList. The instance getHandlers and the static getHandlerList
	 * must return this same list.
	 */
	private static final HandlerList handlers = new HandlerList();
	@Override
	public HandlerList getHandlers() {
	return handlers;
	}
	public static HandlerList getHandlerList() {
	    return handlers;
	}

	/**
	 * Called when a Player joins an Arena.
	 */
	public PlayerJoinArenaEvent(Player p, String arena){
		this.arenaName = arena;
		this.p = p;
		this.isCancelled = false;
	}

	/**
	 * Check if the event is cancelled.
	 */
	@Override
	public boolean isCancelled() {
		return this.isCancelled;
	}

	/**
	 * Set the event to cancelled or uncancelled.
	 */
	@Override
	public void setCancelled(boolean cancel) {
		this.isCancelled = cancel;
	}

	/**
	 * Get the arena name that is being joined.
	 */
	public String getArena(){
		return arenaName;
	}

	/**
	 * Get the player who is joining the arena.
	 */
	public Player getPlayer(){
		return p;
	}
}
