/*
 * Maps item materials to gun entries in the gun config, keyed by the Material constant name, and
 * seeds three starter guns. createDefaults writes each missing entry unless Settings reports a
 * custom gun setup. The lookup methods read the gun, type, slot and price under that name, and
 * return a fixed fallback when a key is absent.
 */
package ConfigManagement;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;

import tfw.Main.Main;

public class Guns {
	
	Material m = Material.WOOD_HOE;
	/**
	 * Fetched once when the class loads, so Main.Gun must already be initialized before any Guns
	 * method is first called.
	 */
	private static FileConfiguration config = Main.Gun.getConfig();
	
	public static void createDefaults(){
		
		// With custom guns enabled, nothing is written here, not even entries that are missing.
		if(Settings.customGuns()){return;}
		if(! config.contains("IRON_BARDING")){
			config.set("IRON_BARDING.gun","Python");
			config.set("IRON_BARDING.type", "Secondary");
			config.set("IRON_BARDING.slot", 1);
			config.set("IRON_BARDING.price", 250);
			Main.Gun.saveConfig();
		}
		if(! config.contains("WOOD_HOE")){
			config.set("WOOD_HOE.gun","Carbine");
			config.set("WOOD_HOE.type", "Primary");
			config.set("WOOD_HOE.slot", 2);
			config.set("WOOD_HOE.price", 800);
			Main.Gun.saveConfig();
		}
		if(! config.contains("WOOD_AXE")){
			config.set("WOOD_AXE.gun","Deagle");
			config.set("WOOD_AXE.type", "Secondary");
			config.set("WOOD_AXE.slot", 3);
			config.set("WOOD_AXE.price", 500);
			Main.Gun.saveConfig();
		}
		
	}
	
	public static int price(Material mat){
		// The key is the enum name plus the field, e.g. WOOD_HOE.price, which gives 800 with the
		// defaults; a material with no entry costs 500.
		if(! config.contains(mat.toString() + ".price")){ return 500;}
		return config.getInt(mat.toString() + ".price");
	}

	public static int slotNumber(Material mat){
		if(! config.contains(mat.toString() + ".slot")){ return 0;}
		return config.getInt(mat.toString() + ".slot");
	}
	
	public static boolean isPrimary(Material mat){
		if(! config.contains(mat.toString() + ".type")){ return false;}
		return config.getString(mat.toString() + ".type").equalsIgnoreCase("primary");
	}

	public static String gunName(Material mat){
		if(! config.contains(mat.toString() + ".gun")){ return "Nothing";}
		return config.getString(mat.toString() + ".gun");
	}

}
