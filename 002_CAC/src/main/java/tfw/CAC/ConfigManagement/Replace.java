/*
 * Saves and loads a single robber spawn under top-level RobberSpawn keys in Main.Locations. It
 * uses the same six-value layout as Locations but is tied to no arena.
 */
package tfw.CAC.ConfigManagement;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

import tfw.CAC.General.Main;

public class Replace 
{

	/**
	 * @param loc where the robbers spawn in a game
	 */
	public static void setRobberSpawn(Location loc)
	{
		// loc's world must be set, because its name is what gets stored; the file is saved right
		// after the six writes.
		Main.Locations.getConfig().set("RobberSpawn.World", loc.getWorld().getName());
		Main.Locations.getConfig().set("RobberSpawn.X", loc.getX());
		Main.Locations.getConfig().set("RobberSpawn.Y", loc.getY());
		Main.Locations.getConfig().set("RobberSpawn.Z", loc.getZ());
		Main.Locations.getConfig().set("RobberSpawn.Yaw", loc.getYaw());
		Main.Locations.getConfig().set("RobberSpawn.Pitch", loc.getPitch());
		Main.Locations.saveConfig();
	}
	
	/**
	 * @return the location of the robber spawn
	 */
	public static Location RobberSpawn()
	{
		// Numbers that were never set read as 0, which gives 0,0,0 with yaw and pitch of 0.
		float yaw = (float) Main.Locations.getConfig().getDouble("RobberSpawn.Yaw");
		float pitch = (float) Main.Locations.getConfig().getDouble("RobberSpawn.Pitch");
		String w = Main.Locations.getConfig().getString("RobberSpawn.World");
		World world = Bukkit.getServer().getWorld(w);
		Location loc = new Location(world, Main.Locations.getConfig().getDouble("RobberSpawn.X"), Main.Locations.getConfig().getDouble("RobberSpawn.Y"), Main.Locations.getConfig().getDouble("RobberSpawn.Z"), yaw, pitch);
		return loc;
	}
	
	
}
