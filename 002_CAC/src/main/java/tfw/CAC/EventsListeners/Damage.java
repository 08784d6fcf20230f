/*
 * Filters damage to arena players. Outside INGAME all such damage is cancelled. During INGAME only
 * projectile, melee and void damage pass. Void damage is turned into a death: the player becomes a
 * spectator, a death is counted, their team's alive count drops, and the round may end.
 */
package tfw.CAC.EventsListeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

import tfw.CAC.ArenaManagement.Arena;
import tfw.CAC.ArenaManagement.ArenaManager;
import tfw.CAC.GameManagement.GameStage;
import tfw.CAC.GameManagement.State;
import tfw.CAC.GameManagement.Team;
import tfw.CAC.PlayerManagement.Spectate;

public class Damage implements Listener{

	
	@EventHandler
	public void onDamage(EntityDamageEvent event){
		if(event.getEntity() instanceof Player){
			Player player = (Player) event.getEntity();
			if(ArenaManager.isInGame(player.getUniqueId()) == false) return;
			Arena arena = ArenaManager.getArena(player.getUniqueId());
			
			if(arena.getStage().equals(GameStage.INGAME)){
				
				// Every cause other than these three, such as falling, is cancelled during play.
				if(event.getCause() != DamageCause.PROJECTILE && 
						event.getCause() != DamageCause.ENTITY_ATTACK && 
						event.getCause() != DamageCause.VOID){
					event.setCancelled(true);
				}else{
					
					//Falling into the void counts as a death.
					if(event.getCause() == DamageCause.VOID){
						Spectate.set(player);
						arena.addDeath(player.getUniqueId());
						// A player on no team gives a null team here.
						Team team = arena.getTeam(player.getUniqueId());
						arena.setAlive(team, arena.getAlive(team) - 1);
						
						boolean isCops = false;
						if(arena.getCops() == team){
							isCops = true;
						}
						
						// With no bomb planted, the round ends once a team has no one left alive.
						// The label names the winning side. For example, if team ONE is the cops
						// and its alive count goes from 1 to 0, the call is endRound(TWO,
						// "Criminals").
						if(arena.getState() == State.DEFAULT){
							if(arena.getAlive(team) <= 0){
								if(team == Team.ONE){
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
							if(arena.getCops() == team){
								
								if(arena.getAlive(team) <= 0){
									if(team == Team.ONE){
										arena.endRound(Team.TWO, "Criminals");
									}else{
										arena.endRound(Team.ONE, "Criminals");
									}	
								}					
								event.setCancelled(true);
							}
						}
						// Void damage is always cancelled, so the death is handled through
						// Spectate and not through real dying.
						event.setCancelled(true);
					}
						
				}
			}else{//If they try taking damage when not in game.
				event.setCancelled(true);
			}
		}
	}
}
