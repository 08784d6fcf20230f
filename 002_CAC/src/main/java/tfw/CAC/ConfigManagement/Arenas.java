package tfw.CAC.ConfigManagement;

import java.util.ArrayList;

import org.bukkit.configuration.file.FileConfiguration;

import tfw.CAC.General.Main;

public class Arenas 
{
	/**
	 * adds a new arena to the arenas list
	 * @param arena the arena that has been saved that will now be set into the config
	 */
	public static void addArena(String arena)
	{
		FileConfiguration f = Main.ArenasConfig.getConfig();
		if (f.contains("ArenaList"))
		{
			// getArenas returns a fresh list, so the result must be written back with set. Names
			// are not checked for duplicates, so adding one twice lists it twice.
			ArrayList<String> a = getArenas();
			a.add(arena);
			f.set("ArenaList", a);
		}
		else
		{
			ArrayList<String> a = new ArrayList<String>();
			a.add(arena);
			f.set("ArenaList", a);
		}
		Main.ArenasConfig.saveConfig();
	}
	
	/**
	 * @return the list containing all the arena names
	 */
	public static ArrayList<String> getArenas()
	{
		FileConfiguration f = Main.ArenasConfig.getConfig();
		ArrayList<String> a = new ArrayList<String>();
		if (f.contains("ArenaList"))
		{
			a.addAll(f.getStringList("ArenaList"));
		} 
		return a;
	}
	
	/**
	 * create the ArenaList section of the config file
	 */
	public static void createDefaults()
	{
		FileConfiguration f = Main.ArenasConfig.getConfig();
		if (!f.contains("ArenaList"))
		{
			// This creates an empty section only when the key is missing. addArena then finds the
			// key and replaces it with a list.
			f.createSection("ArenaList");
		}
		Main.ArenasConfig.saveConfig();
	}
}
