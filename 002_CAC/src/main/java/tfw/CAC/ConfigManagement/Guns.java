package tfw.CAC.ConfigManagement;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;

import tfw.CAC.General.Main;

public class Guns 
{
	Material m = Material.WOOD_HOE;
	/**
	 * f is fetched once, when this class is first initialized, and is never fetched again.
	 * Main.Gun must be set up before Guns is used.
	 */
	private static FileConfiguration f = Main.Gun.getConfig();
	
	public static void createDefaults()
	{
		/*
		 * don't create if custom guns is active
		 */
		if (Settings.customGuns()) return;
		
		// Each default is written only if its material key is missing, so edited entries are kept.
		// Keys are material names as given by Material.toString().
		if (!f.contains("IRON_BARDING"))
		{
			f.set("IRON_BARDING.gun", "Python");
			f.set("IRON_BARDING.type", "Secondary");
			f.set("IRON_BARDING.slot", 1);
			f.set("IRON_BARDING.price", 250);
			Main.Gun.saveConfig();
		}
		
		if (!f.contains("WOOD_HOE"))
		{
			f.set("WOOD_HOE.gun", "Carbine");
			f.set("WOOD_HOE.type", "Primary");
			f.set("WOOD_HOE.slot", 2);
			f.set("WOOD_HOE.price", 800);
			Main.Gun.saveConfig();
		}
		
		if (!f.contains("WOOD_AXE"))
		{
			f.set("WOOD_AXE.gun", "Deagle");
			f.set("WOOD_AXE.type", "Secondary");
			f.set("WOOD_AXE.slot", 3);
			f.set("WOOD_AXE.price", 500);
			Main.Gun.saveConfig();
		}
	}
	
	/**
	 * @param mat 
	 * @return the price of the material
	 */
	public static int price(Material mat)
	{
		// A material with no entry costs 500, has slot 0, is not primary and is named "Nothing".
		if (!f.contains(mat.toString() + ".price"))
		{
			return 500;
		}
		return f.getInt(mat.toString() + ".price");
	}
	
	/**
	 * @param mat
	 * @return the slot number of the gun
	 */
	public static int slotNumber(Material mat)
	{
		if (!f.contains(mat.toString() + ".slot"))
		{
			return 0;
		}
		return f.getInt(mat.toString() + ".slot");
	}
	
	/**
	 * @param mat
	 * @return if the gun is a primary weapon
	 */
	public static boolean isPrimary(Material mat)
	{
		if (!f.contains(mat.toString() + ".type"))
		{
			return false;
		}
		return f.getString(mat.toString() + ".type").equalsIgnoreCase("primary");
	}
	
	/**
	 * @param mat
	 * @return the string associated with the gun material
	 */
	public static String gunName(Material mat)
	{
		if (!f.contains(mat.toString() + ".gun"))
		{
			return "Nothing";
		}
		return f.getString(mat.toString() + ".gun");
	}
}
