/*
 * Filters damage taken by players by game stage and damage cause, and turns a fall into the void
 * into a round death. In the lobby, starting, between-rounds and postgame stages, all player
 * damage is cancelled. During play only projectile, melee and void damage are considered. Void
 * damage moves the player to spectator, records a death, lowers the team's alive count and may end
 * the round through End.round, with the same rules EntityByEntity applies to lethal hits.
 */
package Events;

import GameManagement.End;
import GameManagement.GameStage;
import GameManagement.Manager;
import GameManagement.State;
import GameManagement.Team;

import PlayerManagement.Players;
import PlayerManagement.Spectate;
import PlayerManagement.Teams;

import Stats.CurrentGame;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

public class Damage implements Listener {

	@EventHandler
	public void onDamage(EntityDamageEvent event) {
		if (event.getEntity() instanceof Player) {
			if (Manager.getStage() == GameStage.LOBBY || Manager.getStage() == GameStage.BETWEEN_ROUNDS || Manager.getStage() == GameStage.STARTING || Manager.getStage() == GameStage.POSTGAME) {
				event.setCancelled(true);
			} else {
				// Projectile and melee damage are not cancelled here; every other cause except
				// void, such as fall or fire damage, is cancelled at the outer else.
				if (event.getCause() == DamageCause.PROJECTILE || event.getCause() == DamageCause.ENTITY_ATTACK || event.getCause() == DamageCause.VOID) {

					// If a player is killed by void
					// ------------------------------------------------------------------------------------------------------------------
					if (event.getCause() == DamageCause.VOID) {
						Player damaged = (Player) event.getEntity();
						Spectate.set(damaged);
						CurrentGame.addDeath(damaged);
						Team t = Players.getTeam(damaged);
						// The alive count is lowered before the checks below, so the death of a
						// team's last member reads as 0 alive and can end the round.
						Teams.setAlive(t, Teams.getAlive(t) - 1);
						// When the dying team is the cops, the winning side is the criminals.
						boolean isCops = false;

						if (Manager.getCops() == t) {
							isCops = true;
						}

						// If a player is killed outside of planted state
						// ------------------------------------------------------------------------------------------------------------------
						if (Manager.getState() == State.DEFAULT) {
							// In DEFAULT state the team that reaches zero alive loses. For
							// example, if team ONE is the cops and its last player falls, 1
							// becomes 0 and End.round(Team.TWO, "Criminals") is called.
							if (Teams.getAlive(t) <= 0) {

								// If the last player on team one dies
								// ------------------------------------------------------------------------------------------------------------------
								if (t == Team.ONE) {
									if (isCops) {
										End.round(Team.TWO, "Criminals");
									} else {
										End.round(Team.TWO, "Cops");
									}
								} else {
									if (isCops) {
									End.round(Team.ONE, "Criminals");
									} else {
										End.round(Team.ONE, "Cops");
									}
								}
								// ------------------------------------------------------------------------------------------------------------------
							}
						} else {
							// While planted, only the cops running out of players ends the round
							// here; a criminal team reaching zero alive does not end it in this
							// handler.
							if (Manager.getState() == State.PLANTED) {

								// If a player is killed on cops when bomb is planted
								// ------------------------------------------------------------------------------------------------------------------
								if (Manager.getCops() == t) {
									if (Teams.getAlive(t) <= 0) {
										if (t == Team.ONE) {
											End.round(Team.TWO, "Criminals");
										} else {
											End.round(Team.ONE, "Criminals");
										}
									}
									event.setCancelled(true);
								}
							}
						}
						// Cancelling keeps the void damage itself from being applied; the player
						// has already been moved to spectator above.
						event.setCancelled(true);
					}
					// ------------------------------------------------------------------------------------------------------------------

				} else {
					event.setCancelled(true);
				}
			}
		}
	}
}
