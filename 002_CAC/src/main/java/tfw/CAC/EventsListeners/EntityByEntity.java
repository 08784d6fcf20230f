/*
 * Handles player-versus-player hits inside arenas, for CrackShot weapon damage in onShot and for
 * direct attacks in onDamage. Both handlers need both players to be in the same arena and on
 * opposing teams. A hit that would kill is cancelled and counted as a death instead: the victim
 * becomes a spectator, a kill and a death are recorded, and the victim's team loses one from its
 * alive count. The round then ends by the same rules as void deaths in Damage.
 */
package tfw.CAC.EventsListeners;

import com.shampaggon.crackshot.events.WeaponDamageEntityEvent;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

import tfw.CAC.ArenaManagement.Arena;
import tfw.CAC.ArenaManagement.ArenaManager;
import tfw.CAC.GameManagement.State;
import tfw.CAC.GameManagement.Team;
import tfw.CAC.PlayerManagement.Spectate;

public class EntityByEntity implements Listener{

	@EventHandler
	public void onShot(WeaponDamageEntityEvent event){
		if(event.getVictim() instanceof Player){
			
			Player damaged = (Player) event.getVictim();
			// The shooter is checked first, then the victim. If either one is outside an arena,
			// the event is left untouched.
			if(ArenaManager.isInGame(event.getPlayer().getUniqueId()) == false) return;
			Arena arena = ArenaManager.getArena(event.getPlayer().getUniqueId());
			if(ArenaManager.isInGame(damaged.getUniqueId()) == false) return;
			Arena damagedArena = ArenaManager.getArena(damaged.getUniqueId());
			
			// A hit between players of different arenas is ignored, not cancelled.
			if(!arena.equals(damagedArena)) return;
			
			Team damagedTeam = arena.getTeam(damaged.getUniqueId());
			Player shooter = event.getPlayer();
			Team shootersTeam = arena.getTeam(shooter.getUniqueId());
			
			// Friendly fire is cancelled, as is a shot by or at a player without a team.
			if(shootersTeam == null || damagedTeam == null || shootersTeam.equals(damagedTeam)){
				event.setCancelled(true);
			}else{
				double damage = event.getDamage();
				// The check is strictly greater, so a hit equal to the current health is fatal.
				// With 6 health and 6 damage, the death branch runs.
				if(damaged.getHealth() > damage){
					event.setDamage(damage);
					shooter.playSound(shooter.getLocation(), Sound.SUCCESSFUL_HIT, 1f, 0f);
				}else{
					//DamagedPlayer dies
                    Spectate.set(damaged);
                    // The death is recorded for the victim and the kill for the shooter.
                    arena.addDeath(damaged.getUniqueId());
                    arena.addKill(shooter.getUniqueId());
                    shooter.playSound(shooter.getLocation(), Sound.SUCCESSFUL_HIT, 1f, 0f);
                   
                    // The team's alive count is what decides whether the round ends.
                    arena.setAlive(damagedTeam, arena.getAlive(damagedTeam) - 1);
                   
                    boolean isCops = false;
                    if(arena.getCops() == damagedTeam){
                            isCops = true;
                    }
                   
                    // With no bomb planted, wiping out a team gives the round to the other team.
                    // The label is the winning side's role. For example, if the cops are team TWO
                    // and their last member dies, the call is endRound(ONE, "Criminals").
                    if(arena.getState() == State.DEFAULT){
                            if(arena.getAlive(damagedTeam) <= 0){
                                    if(damagedTeam == Team.ONE){
                                            if(isCops){
                                                    arena.endRound(Team.TWO, "Criminals");
                                            }else{
                                                    arena.endRound(Team.TWO, "Cops");
                                            }
                                    }else{
                                            if(isCops){
                                                    arena.endRound(Team.ONE, "Criminals");
                                            }else{
                                                    arena.endRound(Team.ONE, "Cops");
                                            }
                                    }        
                            }                                        
                    }else if(arena.getState() == State.PLANTED){
                            // After the plant, only the cops being wiped out ends the round, with
                            // the criminals winning.
                            if(arena.getCops() == damagedTeam){                             
                                    if(arena.getAlive(damagedTeam) <= 0){
                                            if(damagedTeam == Team.ONE){
                                                    arena.endRound(Team.TWO, "Criminals");
                                            }else{
                                                    arena.endRound(Team.ONE, "Criminals");
                                            }        
                                    }                                        
                            }
                    }
					
                    // The fatal hit is cancelled, so the victim stays alive as a spectator.
                    event.setCancelled(true);
				}
			}			
		}
	}
	
	/**
	 * Handles direct attacks between two players. It applies the same same-arena, team and death
	 * rules as onShot.
	 */
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent event){
		if(event.getEntity() instanceof Player){
			Player damaged = (Player) event.getEntity();
			if(event.getDamager() instanceof Player){
				Player damager = (Player) event.getDamager();
				if(ArenaManager.isInGame(damaged.getUniqueId()) == false) return;
				if(ArenaManager.isInGame(damager.getUniqueId()) == false) return;
				
				// The arena is taken from the victim, and the attacker must be in the same one.
				Arena arena = ArenaManager.getArena(damaged.getUniqueId());
				Arena damagerArena = ArenaManager.getArena(damager.getUniqueId());
				
				if(!arena.equals(damagerArena)) return;
				
				Team damagedTeam = arena.getTeam(damaged.getUniqueId());
				Team damagerTeam = arena.getTeam(damager.getUniqueId());
				
				// A hit by or at a player without a team is cancelled and goes no further.
				if(damagedTeam == null || damagerTeam == null){
					event.setCancelled(true);
					return;
				}
				// Hits between teammates are cancelled.
				if(damagerTeam.equals(damagedTeam)){
					event.setCancelled(true);
				}else{
					double damage = event.getDamage();
					// Damage equal to or above the current health counts as a death.
					if(damage >= damaged.getHealth()){
						//DamagedPlayer dies
						arena.addKill(damager.getUniqueId());
						// As in onShot, a kill goes to the attacker and a death to the victim.
						arena.addDeath(damaged.getUniqueId());
						Spectate.set(damaged);
						
						arena.setAlive(damagedTeam, arena.getAlive(damagedTeam) - 1);
						
						boolean isCops = false;
						if(arena.getCops() == damagedTeam){
							isCops = true;
						}
						
						// The round-end rules here match onShot: with no bomb planted, the round
						// ends once a team has no one alive.
						if(arena.getState() == State.DEFAULT){
							if(arena.getAlive(damagedTeam) <= 0){
								if(damagedTeam == Team.ONE){
									if(isCops){
										arena.endRound(Team.TWO, "Criminals");
									}else{
										arena.endRound(Team.TWO, "Cops");
									}
								}else{
									if(isCops){
										arena.endRound(Team.ONE, "Criminals");
									}else{
										arena.endRound(Team.ONE, "Cops");
									}
								}	
							}					
						}else if(arena.getState() == State.PLANTED){
							// After the plant, only a cops wipe-out ends the round.
							if(arena.getCops() == damagedTeam){
								if(arena.getAlive(damagedTeam) <= 0){
									if(damagedTeam == Team.ONE){
										arena.endRound(Team.TWO, "Criminals");
									}else{
										arena.endRound(Team.ONE, "Criminals");
									}	
								}					
							}
						}
						// The fatal hit is cancelled, so the victim stays alive as a spectator.
						event.setCancelled(true);
					}
				}	
			}
		}
	}
}
