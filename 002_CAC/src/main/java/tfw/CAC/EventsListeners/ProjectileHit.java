package tfw.CAC.EventsListeners;

import org.bukkit.entity.Arrow;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class ProjectileHit implements Listener{

	@EventHandler
	public void onLand(ProjectileHitEvent event){
		// The event names no player, so every landed arrow is removed.
		if(event.getEntity() instanceof Arrow){
			event.getEntity().remove();
		}
	}
}
