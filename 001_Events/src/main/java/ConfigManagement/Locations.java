/*
 * Stores and restores three named positions in the locations config: the lobby, the cop spawn and
 * the robber spawn. Each setter writes the world name, coordinates, yaw and pitch under its own
 * section, then saves. Each reader rebuilds a Location from the same keys. The readers fetch the
 * config on every call, so they see the values most recently set.
 */
package ConfigManagement;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

import tfw.Main.Main;

public class Locations {
	
	public static void setLobby(Location loc){
		
		// Only the world's name is stored, so the reader can rebind it only to a loaded world with
		// that exact name.
		Main.Locations.getConfig().set("Lobby.World", loc.getWorld().getName());
		Main.Locations.getConfig().set("Lobby.X", loc.getX());
		Main.Locations.getConfig().set("Lobby.Y", loc.getY());
		Main.Locations.getConfig().set("Lobby.Z", loc.getZ());
		Main.Locations.getConfig().set("Lobby.Yaw", loc.getYaw());
		Main.Locations.getConfig().set("Lobby.Pitch", loc.getPitch());
		
		// One save after all six keys are set, so each call writes the file once.
		Main.Locations.saveConfig();
		
	}
	
	public static Location lobby(){
		
		// Yaw and pitch are read back with getDouble and narrowed to float, the type the Location
		// constructor takes.
		float yaw = (float) Main.Locations.getConfig().getDouble("Lobby.Yaw");
		float pitch = (float) Main.Locations.getConfig().getDouble("Lobby.Pitch");
		String worldName = Main.Locations.getConfig().getString("Lobby.World");
		// Bukkit returns null when no world of this name is loaded, and the Location is then built
		// with a null world.
		World world = Bukkit.getServer().getWorld(worldName);
		
		// Missing coordinate keys read as 0.0, so a lobby that was never set yields a location at
		// the origin.
		Location loc = new Location(world, 
		Main.Locations.getConfig().getDouble("Lobby.X"),
		Main.Locations.getConfig().getDouble("Lobby.Y"), 
		Main.Locations.getConfig().getDouble("Lobby.Z"), yaw, pitch);
		
		return loc;
				
	}
	
	public static void setCopSpawn(Location loc){
		
		Main.Locations.getConfig().set("CopSpawn.World", loc.getWorld().getName());
		Main.Locations.getConfig().set("CopSpawn.X", loc.getX());
		Main.Locations.getConfig().set("CopSpawn.Y", loc.getY());
		Main.Locations.getConfig().set("CopSpawn.Z", loc.getZ());
		Main.Locations.getConfig().set("CopSpawn.Yaw", loc.getYaw());
		Main.Locations.getConfig().set("CopSpawn.Pitch", loc.getPitch());
		
		Main.Locations.saveConfig();
		
	}
	
	/**
	 * Same key layout as lobby(), but under the CopSpawn section.
	 */
	public static Location CopSpawn(){
		
		float yaw = (float) Main.Locations.getConfig().getDouble("CopSpawn.Yaw");
		float pitch = (float) Main.Locations.getConfig().getDouble("CopSpawn.Pitch");
		String worldName = Main.Locations.getConfig().getString("CopSpawn.World");
		World world = Bukkit.getServer().getWorld(worldName);
		
		Location loc = new Location(world, 
		Main.Locations.getConfig().getDouble("CopSpawn.X"),
		Main.Locations.getConfig().getDouble("CopSpawn.Y"), 
		Main.Locations.getConfig().getDouble("CopSpawn.Z"), yaw, pitch);
		
		return loc;
				
	}
	
	public static void setRobberSpawn(Location loc){
		
		Main.Locations.getConfig().set("RobberSpawn.World", loc.getWorld().getName());
		Main.Locations.getConfig().set("RobberSpawn.X", loc.getX());
		Main.Locations.getConfig().set("RobberSpawn.Y", loc.getY());
		Main.Locations.getConfig().set("RobberSpawn.Z", loc.getZ());
		Main.Locations.getConfig().set("RobberSpawn.Yaw", loc.getYaw());
		Main.Locations.getConfig().set("RobberSpawn.Pitch", loc.getPitch());
		
		Main.Locations.saveConfig();
		
	}
	
	/**
	 * Reads the same RobberSpawn keys that Replace also writes and reads.
	 */
	public static Location RobberSpawn(){
		
		float yaw = (float) Main.Locations.getConfig().getDouble("RobberSpawn.Yaw");
		float pitch = (float) Main.Locations.getConfig().getDouble("RobberSpawn.Pitch");
		String worldName = Main.Locations.getConfig().getString("RobberSpawn.World");
		World world = Bukkit.getServer().getWorld(worldName);
		
		Location loc = new Location(world, 
		Main.Locations.getConfig().getDouble("RobberSpawn.X"),
		Main.Locations.getConfig().getDouble("RobberSpawn.Y"), 
		Main.Locations.getConfig().getDouble("RobberSpawn.Z"), yaw, pitch);
		
		return loc;
				
	}

}
