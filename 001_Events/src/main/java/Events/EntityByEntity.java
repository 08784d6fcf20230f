/*
 * Handles player-on-player hits from weapon damage events and from direct attacks, enforcing team
 * rules and turning lethal hits into round deaths. A hit is cancelled if either player has no team
 * or both are on the same team. A hit that would kill is cancelled rather than applied. Instead
 * the victim is set to spectate, CurrentGame records the kill and death, and the victim's team
 * loses one from its alive count. End.round is called when that team runs out, under the same
 * DEFAULT and PLANTED rules as the void death in Damage.
 */
package Events;

import GameManagement.End;
import GameManagement.Manager;
import GameManagement.State;
import GameManagement.Team;

import PlayerManagement.Players;
import PlayerManagement.Spectate;
import PlayerManagement.Teams;

import Stats.CurrentGame;

import com.shampaggon.crackshot.events.WeaponDamageEntityEvent;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class EntityByEntity implements Listener {

	/**
	 * Handles gun damage. Shots at a teammate, and shots by or at a player with no team, are
	 * cancelled.
	 */
	@EventHandler
	public void onShot(WeaponDamageEntityEvent event) {
		if (event.getVictim() instanceof Player) {
			Player damaged = (Player) event.getVictim();
			Team t = Players.getTeam(damaged);
			Player p = event.getPlayer();
			Team shootersTeam = Players.getTeam(p);
			if (t == null || shootersTeam == null || shootersTeam.equals(t)) {
				event.setCancelled(true);
			} else {
				double damage = event.getDamage();
				// The victim survives only if health is strictly above the damage. For example,
				// 4.0 damage on 4.0 health counts as a kill.
				if (damaged.getHealth() > damage) {
					event.setDamage(damage);
					p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1.0F, 0.0F);
				} else {
					Spectate.set(damaged);
					CurrentGame.addDeath(damaged);
					CurrentGame.addKill(p);
					p.playSound(p.getLocation(), Sound.SUCCESSFUL_HIT, 1.0F, 0.0F);
					// Decrementing before the state checks means the death of the last living
					// member reads as 0 alive below.
					Teams.setAlive(t, Teams.getAlive(t) - 1);
					// When the victim's team is the cops, the round goes to the criminals.
					boolean isCops = false;

					if (Manager.getCops() == t) {
						isCops = true;
					}

					if (Manager.getState() == State.DEFAULT) {
						if (Teams.getAlive(t) <= 0) {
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
						}
					} else {
						// While planted, the round ends early only when the cops are wiped out;
						// criminals reaching zero alive do not end it here.
						if (Manager.getState() == State.PLANTED && Manager.getCops() == t) {
							if (Teams.getAlive(t) <= 0) {
								if (t == Team.ONE) {
									End.round(Team.TWO, "Criminals");
								} else {
									End.round(Team.ONE, "Criminals");
								}
							}
						}
					}
					// Cancelling stops the lethal weapon damage from being applied, so the victim
					// stays in the world as a spectator.
					event.setCancelled(true);
				}
			}
		}
	}

	/**
	 * Covers only hits whose damager is a player, such as melee; hits from other damagers pass
	 * through untouched. Teamless or same-team hits are cancelled, and non-lethal hits are left to
	 * apply normally.
	 */
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent event) {
		if (event.getEntity() instanceof Player) {
			Player damaged = (Player) event.getEntity();
			if (event.getDamager() instanceof Player) {
				Player damager = (Player) event.getDamager();
				Team t = Players.getTeam(damaged);
				Team damagerTeam = Players.getTeam(damager);
				if (t == null || damagerTeam == null) {
					event.setCancelled(true);
				} else {
					if (damagerTeam.equals(t)) {
						event.setCancelled(true);
					} else {
						double damage = event.getDamage();
						// As in onShot, damage equal to the remaining health counts as lethal and
						// goes through the death handling below.
						if (damage >= damaged.getHealth()) {
							CurrentGame.addKill(damager);
							CurrentGame.addDeath(damaged);
							Spectate.set(damaged);
							Teams.setAlive(t, Teams.getAlive(t) - 1);
							boolean isCops = false;

							if (Manager.getCops() == t) {
								isCops = true;
							}

							if (Manager.getState() == State.DEFAULT) {
								if (Teams.getAlive(t) <= 0) {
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
								}
							} else {
								if (Manager.getState() == State.PLANTED) {
									if (Manager.getCops() == t) {
										if (Teams.getAlive(t) <= 0) {
											if (t == Team.ONE) {
												End.round(Team.TWO, "Criminals");
											} else {
												End.round(Team.ONE, "Criminals");
											}
										}
									}
								}
							}
							// Cancelled so the lethal hit never triggers a vanilla death.
							event.setCancelled(true);
						}
					}
				}
			}
		}
	}
}
