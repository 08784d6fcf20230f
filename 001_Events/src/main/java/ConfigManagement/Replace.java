/*
 * Writes and reads the robber spawn under the same RobberSpawn section and key names as Locations,
 * so a spawn saved through either class is read back by both. Coordinates, yaw and pitch are
 * stored as numbers and the world by its name. The reader resolves that name against the loaded
 * worlds at call time.
 */
package ConfigManagement;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

import tfw.Main.Main;

public class Replace {
	
	public static void setRobberSpawn(Location loc){
		
		Main.Locations.getConfig().set("RobberSpawn.World", loc.getWorld().getName());
		Main.Locations.getConfig().set("RobberSpawn.X", loc.getX());
		Main.Locations.getConfig().set("RobberSpawn.Y", loc.getY());
		Main.Locations.getConfig().set("RobberSpawn.Z", loc.getZ());
		Main.Locations.getConfig().set("RobberSpawn.Yaw", loc.getYaw());
		Main.Locations.getConfig().set("RobberSpawn.Pitch", loc.getPitch());
		
		Main.Locations.saveConfig();
		
	}
	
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
