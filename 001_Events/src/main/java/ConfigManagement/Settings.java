/*
 * Supplies game rules: the player minimum, round counts, timers, default weapons and the bomb-site
 * block. createDefaults writes each missing key with a default, then saves. The getters read those
 * keys; some apply their own fallback when a key is absent, and others rely on the config's zero
 * or null default.
 */
package ConfigManagement;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;

import tfw.Main.Main;

/**
 * Game settings in Settings.yml, read once when the class loads.
 */
public class Settings {
	
	/**
	 * The static initializer calls Main.SettingsConfig, so it must be initialized before this
	 * class is first used.
	 */
	private static FileConfiguration config = Main.SettingsConfig.getConfig();
	
	/**
	 * Guns.createDefaults reads custom_gun_setup through customGuns(), so the value set here
	 * decides whether gun defaults are written.
	 */
	public static void createDefaults(){
		
		if(! config.contains("min_players")){
			config.set("min_players", 4);
			Main.SettingsConfig.saveConfig();
		}
		
		if(! config.contains("rounds_to_win")){
			config.set("rounds_to_win", 3);
			Main.SettingsConfig.saveConfig();
		}
		
		if(! config.contains("rounds_to_switch")){
			config.set("rounds_to_switch", 4);
			Main.SettingsConfig.saveConfig();
		}
		
		if(! config.contains("block_for_bomb_site")){
			config.set("block_for_bomb_site", "QUARTZ_BLOCK");
			Main.SettingsConfig.saveConfig();
		}
		
		if(! config.contains("bomb_timer")){
			config.set("bomb_timer", 40);
			Main.SettingsConfig.saveConfig();
		}
		
		if(! config.contains("game_timer")){
			config.set("game_timer", 120);
			Main.SettingsConfig.saveConfig();
		}
		
		if(! config.contains("restart_after_game")){
			config.set("restart_after_game", false);
			Main.SettingsConfig.saveConfig();
		}
		
		if(! config.contains("default_primary")){
			config.set("default_primary", "NOTHING");
			Main.SettingsConfig.saveConfig();
		}
		
		if(! config.contains("default_secondary")){
			config.set("default_secondary", "Python");
			Main.SettingsConfig.saveConfig();
		}
		
		if(! config.contains("custom_gun_setup")){
			// This key and time_after_game are written to disk only by the final save below.
			config.set("custom_gun_setup", false);
		}
		
		if(! config.contains("time_after_game")){
			config.set("time_after_game", 10);
		}
		
		Main.SettingsConfig.saveConfig();
	}
	
	// seconds converted to server ticks
	public static Long timeAfter(){
		// The product is computed as an int before widening; for example, the default of 10
		// seconds gives 200 ticks, and a missing key reads 0 and gives 0.
		return (long)(config.getInt("time_after_game") * 20);
	}
	
	public static boolean customGuns(){
		if(! config.contains("custom_gun_setup")){return false;}
		return config.getBoolean("custom_gun_setup");
	}
	
	public static String defaultSecondary(){
		// This fallback differs from the written default of Python, so it applies only while the
		// key is absent, such as before createDefaults runs.
		if(! config.contains("default_secondary")){return "NOTHING";}
		return config.getString("default_secondary");
	}
	
	public static String defaultPrimary(){
		if(! config.contains("default_primary")){return "NOTHING";}
		return config.getString("default_primary");
	}
	
	public static boolean restart(){
		if(! config.contains("restart_after_game")){return false;}
		return config.getBoolean("restart_after_game");
	}
	
	public static int gameTimer(){
		if(config.contains("game_timer")){
			return config.getInt("game_timer");
		}else{
			return 120;
		}
	}
	
	public static int bombTimer(){
		if(! config.contains("bomb_timer")){
			return 40;
		}else{
			return config.getInt("bomb_timer");
		}
	}
	
	public static Material getBombSite(){
		// Material.getMaterial expects the exact enum name and returns null for an unknown name,
		// so a typo in block_for_bomb_site yields null.
		return Material.getMaterial(config.getString("block_for_bomb_site"));
	}
	
	/**
	 * Unlike gameTimer and bombTimer, this and the next two counts have no fallback and read 0
	 * when their key is missing.
	 */
	public static int roundsToSwitch(){
		return config.getInt("rounds_to_switch");
	}
	
	public static int minPlayers(){
		return config.getInt("min_players");
	}
	
	public static int roundsToWin(){
		return config.getInt("rounds_to_win");
	}
	
	

}
