/*
 * Removes every arrow as soon as its hit event fires, so arrows do not stay in the world. Other
 * projectiles are left alone.
 */
package Events;

import org.bukkit.entity.Arrow;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class ProjectileHit implements Listener {

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onLand(ProjectileHitEvent event) {
		if (event.getEntity() instanceof Arrow) {

			// If an arrow hits something, remove it
			// ------------------------------------------------------------------------------------------------------------------
			event.getEntity().remove();

			// ------------------------------------------------------------------------------------------------------------------
		}
	}
}
