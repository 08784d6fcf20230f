/*
 * Stores locations in the Main.Locations config and reads them back: one global Leave point, plus
 * a Lobby, CopSpawn and RobberSpawn point for each arena. Each setter writes the world name, X, Y,
 * Z, yaw and pitch under its path and saves the file at once. The matching getter reads those six
 * keys and rebuilds a Location. Arena names are upper-cased in both setter and getter, so the two
 * names need to match only up to case.
 */
package tfw.CAC.ConfigManagement;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

import tfw.CAC.General.Main;

public class Locations 
{
	/**
	 * @param loc where players go after exiting the game/being kicked
	 */
	public static void setLeave(Location loc)
	{
		// loc must have a world, since its name is what gets stored and is later looked up again
		// through Bukkit's getWorld.
		Main.Locations.getConfig().set("Leave.World", loc.getWorld().getName());
		Main.Locations.getConfig().set("Leave.X", loc.getX());
		Main.Locations.getConfig().set("Leave.Y", loc.getY());
		Main.Locations.getConfig().set("Leave.Z", loc.getZ());
		Main.Locations.getConfig().set("Leave.Yaw", loc.getYaw());
		Main.Locations.getConfig().set("Leave.Pitch", loc.getPitch());
		Main.Locations.saveConfig();
	}
	
	/**
	 * @return the location of where players go when leaving the game
	 */
	public static Location getLeave()
	{
		// getDouble gives 0 for missing keys, so an unset value reads as 0,0,0 facing yaw 0, pitch
		// 0. If no world is set, or the named world is not loaded, the location has no world.
		float yaw = (float) Main.Locations.getConfig().getDouble("Leave.Yaw");
		float pitch = (float) Main.Locations.getConfig().getDouble("Leave.Pitch");
		String w = Main.Locations.getConfig().getString("Leave.World");
		World world = w == null ? null : Bukkit.getServer().getWorld(w);
		// A new Location is built from the config values on each call, so changing the returned
		// object does not change what is stored.
		Location loc = new Location(world, Main.Locations.getConfig().getDouble("Leave.X"), Main.Locations.getConfig().getDouble("Leave.Y"), Main.Locations.getConfig().getDouble("Leave.Z"), yaw, pitch);
		return loc;
	}
	
	/**
	 * @param loc where players will be teleported to waiting for a game
	 */
	public static void setLobby(String arena, Location loc)
	{
		// Upper-casing makes the key ignore case: setLobby("dust", ...) and getLobby("Dust") both
		// use DUST.Lobby.*.
		arena = arena.toUpperCase();
		Main.Locations.getConfig().set(arena + ".Lobby.World", loc.getWorld().getName());
		Main.Locations.getConfig().set(arena + ".Lobby.X", loc.getX());
		Main.Locations.getConfig().set(arena + ".Lobby.Y", loc.getY());
		Main.Locations.getConfig().set(arena + ".Lobby.Z", loc.getZ());
		Main.Locations.getConfig().set(arena + ".Lobby.Yaw", loc.getYaw());
		Main.Locations.getConfig().set(arena + ".Lobby.Pitch", loc.getPitch());
		Main.Locations.saveConfig();
	}

	/**
	 * @return the location of the lobby
	 */
	public static Location getLobby(String arena)
	{
		arena = arena.toUpperCase();
		// Yaw and pitch are saved as floats but read back with getDouble, so they are cast down
		// again; a missing key reads as 0.
		float yaw = (float) Main.Locations.getConfig().getDouble(arena + ".Lobby.Yaw");
		float pitch = (float) Main.Locations.getConfig().getDouble(arena + ".Lobby.Pitch");
		String w = Main.Locations.getConfig().getString(arena + ".Lobby.World");
		// A world name that matches no loaded world gives a Location whose world is null.
		World world = Bukkit.getServer().getWorld(w);
		Location loc = new Location(world, Main.Locations.getConfig().getDouble(arena + ".Lobby.X"), Main.Locations.getConfig().getDouble(arena + ".Lobby.Y"), Main.Locations.getConfig().getDouble(arena + ".Lobby.Z"), yaw, pitch);
		return loc;
	}

	/**
	 * @param loc where the cops spawn
	 */
	public static void setCopSpawn(String arena, Location loc)
	{
		// Same key layout as the lobby, under <ARENA>.CopSpawn.
		arena = arena.toUpperCase();
		Main.Locations.getConfig().set(arena + ".CopSpawn.World", loc.getWorld().getName());
		Main.Locations.getConfig().set(arena + ".CopSpawn.X", loc.getX());
		Main.Locations.getConfig().set(arena + ".CopSpawn.Y", loc.getY());
		Main.Locations.getConfig().set(arena + ".CopSpawn.Z", loc.getZ());
		Main.Locations.getConfig().set(arena + ".CopSpawn.Yaw", loc.getYaw());
		Main.Locations.getConfig().set(arena + ".CopSpawn.Pitch", loc.getPitch());
		Main.Locations.saveConfig();
	}
	
	/**
	 * @return the location of the cop spawn
	 */
	public static Location CopSpawn(String arena)
	{
		// Must be given the same arena name, in any case, that setCopSpawn received; for an arena
		// that was never set, every number reads as 0.
		arena = arena.toUpperCase();
		float yaw = (float) Main.Locations.getConfig().getDouble(arena + ".CopSpawn.Yaw");
		float pitch = (float) Main.Locations.getConfig().getDouble(arena + ".CopSpawn.Pitch");
		String w = Main.Locations.getConfig().getString(arena + ".CopSpawn.World");
		World world = Bukkit.getServer().getWorld(w);
		Location loc = new Location(world, Main.Locations.getConfig().getDouble(arena + ".CopSpawn.X"), Main.Locations.getConfig().getDouble(arena + ".CopSpawn.Y"), Main.Locations.getConfig().getDouble(arena + ".CopSpawn.Z"), yaw, pitch);
		return loc;
	}
	
	public static void setRobberSpawn(String arena, Location loc)
	{
		// Kept under the arena's own path, apart from the arena-less RobberSpawn keys that Replace
		// writes to the same file.
		arena = arena.toUpperCase();
		Main.Locations.getConfig().set(arena + ".RobberSpawn.World", loc.getWorld().getName());
		Main.Locations.getConfig().set(arena + ".RobberSpawn.X", loc.getX());
		Main.Locations.getConfig().set(arena + ".RobberSpawn.Y", loc.getY());
		Main.Locations.getConfig().set(arena + ".RobberSpawn.Z", loc.getZ());
		Main.Locations.getConfig().set(arena + ".RobberSpawn.Yaw", loc.getYaw());
		Main.Locations.getConfig().set(arena + ".RobberSpawn.Pitch", loc.getPitch());
		Main.Locations.saveConfig();
	}
	
	/**
	 * @return the location of the robber spawn
	 */
	public static Location RobberSpawn(String arena)
	{
		// Coordinates come back exactly as stored, with no rounding or shift to block centres.
		arena = arena.toUpperCase();
		float yaw = (float) Main.Locations.getConfig().getDouble(arena + ".RobberSpawn.Yaw");
		float pitch = (float) Main.Locations.getConfig().getDouble(arena + ".RobberSpawn.Pitch");
		String w = Main.Locations.getConfig().getString(arena + ".RobberSpawn.World");
		World world = Bukkit.getServer().getWorld(w);
		Location loc = new Location(world, Main.Locations.getConfig().getDouble(arena +".RobberSpawn.X"), Main.Locations.getConfig().getDouble(arena + ".RobberSpawn.Y"), Main.Locations.getConfig().getDouble(arena + ".RobberSpawn.Z"), yaw, pitch);
		return loc;
	}
}
