/*
 * Keeps the UUID lists for both teams and their alive counts, and places players so the two team
 * sizes stay as even as possible. addToTeam also sends the player to their side's spawn, lateJoin
 * only assigns, create rebuilds both teams from everyone online, and spawn teleports every member
 * according to the current cop side.
 */
package PlayerManagement;

import ConfigManagement.Locations;

import GameManagement.Manager;
import GameManagement.Team;

import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Teams {

	public static ArrayList<UUID> one = new ArrayList<UUID>();
	public static ArrayList<UUID> two = new ArrayList<UUID>();

	/**
	 * Alive counts are kept apart from list size; Start.game sets them from team sizes and
	 * Reset.game sets them to zero.
	 */
	private static int oneAlive = 0;
	private static int twoAlive = 0;

	public static void setAlive(Team team, int i) {
		if (team == Team.ONE) {
			oneAlive = i;
		} else {
			twoAlive = i;
		}
	}
	
	public static int getAlive(Team team){
		if(team == Team.ONE){
			return oneAlive;
		}else{
			return twoAlive;
		}
	}

	public static void addToTeam(Player p) {

		// The smaller team gets the player; on a tie a coin flip decides.
		if (one.size() > two.size()) {
			
			Players.setTeam(p, Team.TWO);
			
			// Team TWO is the robber side exactly when team ONE are cops.
			if(Manager.getCops() == Team.ONE){
				p.teleport(Locations.RobberSpawn());
			}else{
				p.teleport(Locations.CopSpawn());
			}
			
		} else if (one.size() < two.size()) {
			
			Players.setTeam(p, Team.ONE);
			
			if(Manager.getCops() == Team.TWO){
				p.teleport(Locations.RobberSpawn());
			}else{
				p.teleport(Locations.CopSpawn());
			}
			
		} else {

			Random r = new Random();

			if (r.nextInt(2) == 1) {
				
				Players.setTeam(p, Team.ONE);
				
				if(Manager.getCops() == Team.TWO){
					p.teleport(Locations.RobberSpawn());
				}else{
					p.teleport(Locations.CopSpawn());
				}
				
			} else {
				
				Players.setTeam(p, Team.TWO);
				
				if(Manager.getCops() == Team.ONE){
					p.teleport(Locations.RobberSpawn());
				}else{
					p.teleport(Locations.CopSpawn());
				}
			}
		}
	}

	public static void lateJoin(Player p) {

		if (one.size() > two.size()) {
			Players.setTeam(p, Team.TWO);
		} else if (one.size() < two.size()) {
			Players.setTeam(p, Team.ONE);
		} else {

			Random r = new Random();

			if (r.nextInt(2) == 1) {
				Players.setTeam(p, Team.ONE);
			} else {
				Players.setTeam(p, Team.TWO);
			}
		}
	}

	public static void create() {

		one.clear();
		two.clear();

		for (Player p : Bukkit.getOnlinePlayers()) {

			// Example with three players: the first goes by coin flip, the second to the other
			// team and the third by coin flip, so sizes differ by at most one.
			if (one.size() > two.size()) {
				Players.setTeam(p, Team.TWO);
			} else if (one.size() < two.size()) {
				Players.setTeam(p, Team.ONE);
			} else {

				Random r = new Random();

				if (r.nextInt(2) == 1) {
					Players.setTeam(p, Team.ONE);
				} else {
					Players.setTeam(p, Team.TWO);
				}
			}
		}
	}

	public static void spawn() {

		for (UUID u : one) {

			Player p = Bukkit.getPlayer(u);

			// Members who are offline are skipped.
			if (p != null) {
				if (Manager.getCops() == Team.ONE) {
					p.teleport(Locations.CopSpawn());
				} else {
					p.teleport(Locations.RobberSpawn());
				}
			}
		}

		for (UUID u : two) {

			Player p = Bukkit.getPlayer(u);

			if (p != null) {
				if (Manager.getCops() == Team.TWO) {
					p.teleport(Locations.CopSpawn());
				} else {
					p.teleport(Locations.RobberSpawn());
				}
			}
		}
	}
}
