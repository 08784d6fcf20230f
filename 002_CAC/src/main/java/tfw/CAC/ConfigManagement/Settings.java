package tfw.CAC.ConfigManagement;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;

import tfw.CAC.General.Main;

public class Settings
{
	/**
	 * f is fetched once, when this class is first initialized. Main.SettingsConfig must be set up
	 * before Settings is used.
	 */
	private static FileConfiguration f = Main.SettingsConfig.getConfig();
	
	/**
	 * creates the default values in the config
	 */
	public static void createDefaults()
	{
		// Each default is written only when its key is missing, so edited values are kept.
		if (!f.contains("min_players"))
		{
			f.set("min_players", 4);
			Main.SettingsConfig.saveConfig();
		}
		if (!f.contains("rounds_to_win"))
		{
			f.set("rounds_to_win", 3);
			Main.SettingsConfig.saveConfig();
		}
		if (!f.contains("rounds_to_switch"))
		{
			f.set("rounds_to_switch", 4);
			Main.SettingsConfig.saveConfig();
		}
		if (!f.contains("block_for_bomb_site"))
		{
			f.set("block_for_bomb_site", "QUARTZ_BLOCK");
			Main.SettingsConfig.saveConfig();
		}
		if (!f.contains("bomb_timer"))
		{
			f.set("bomb_timer", 40);
			Main.SettingsConfig.saveConfig();
		}
		if (!f.contains("game_timer"))
		{
			f.set("game_timer", 120);
			Main.SettingsConfig.saveConfig();
		}
		if (!f.contains("restart_after_game"))
		{
			f.set("restart_after_game", false);
			Main.SettingsConfig.saveConfig();
		}
		if (!f.contains("default_primary"))
		{
			f.set("default_primary", "NOTHING");
			Main.SettingsConfig.saveConfig();
		}
		if (!f.contains("default_secondary"))
		{
			f.set("default_secondary", "Python");
			Main.SettingsConfig.saveConfig();
		}
		// These two defaults are only set in memory and are saved by the final saveConfig below.
		if (!f.contains("custom_gun_setup"))
		{
			f.set("custom_gun_setup", false);
		}
		if (!f.contains("time_after_game"))
		{
			f.set("time_after_game", 10);
		}
		Main.SettingsConfig.saveConfig();
	}
	
	/**
	 * @return the time after the game, in ticks (configured seconds * 20)
	 */
	public static Long timeAfter()
	{
		// Seconds become server ticks at 20 per second, so 10 gives 200. The product is computed
		// in int before widening, so values above Integer.MAX_VALUE / 20 wrap.
		return (long) (f.getInt("time_after_game") * 20);
	}
	
	/**
	 * @return if the custom gun setup is enabled
	 */
	public static boolean customGuns()
	{
		if (!f.contains("custom_gun_setup"))
		{
			return false;
		}
		return f.getBoolean("custom_gun_setup");
	}
	
	/**
	 * @return the default type of secondary that players get at the beginning of a round
	 */
	public static String defaultSecondary()
	{
		if (!f.contains("default_secondary"))
		{
			// The fallbacks here are "NOTHING" for both getters, even though createDefaults writes
			// "Python" as the secondary.
			return "NOTHING";
		}
		return f.getString("default_secondary");
	}

	/**
	 * @return the default type of primary that players get at the beginning of a round
	 */
	public static String defaultPrimary()
	{
		if (!f.contains("default_primary"))
		{
			return "NOTHING";
		}
		return f.getString("default_primary");
	}
	
	/**
	 * @return if a restart should be performed after the game
	 */
	public static boolean restart()
	{
		if (!f.contains("restart_after_game"))
		{
			return false;
		}
		return f.getBoolean("restart_after_game");
	}
	
	/**
	 * @return the time limit of the game
	 */
	public static int gameTimer()
	{
		// The fallbacks of 120 and 40 match the values createDefaults writes.
		if (f.contains("game_timer"))
		{
			return f.getInt("game_timer");
		} 
		return 120;
	}
	
	/**
	 * @return the bomb timer
	 */
	public static int bombTimer()
	{
		if (!f.contains("bomb_timer"))
		{
			return 40;
		} 
		return f.getInt("bomb_timer");
	}
	
	/**
	 * @return the material that is necessary to plant a bomb
	 */
	public static Material getBombSite()
	{
		// The stored name must match a Material constant exactly, such as "QUARTZ_BLOCK", or
		// getMaterial returns null.
		return Material.getMaterial(f.getString("block_for_bomb_site"));
	}
	
	/**
	 * @return the amount of rounds needed for the teams to switch sides
	 */
	public static int roundsToSwitch()
	{
		// These three getters have no contains check, so a missing key reads as 0.
		return f.getInt("rounds_to_switch");
	}
	
	/**
	 * @return the minimum amount of players needed to play the game
	 */
	public static int minPlayers()
	{
		return f.getInt("min_players");
	}
	
	/**
	 * @return the number of rounds to win for the team to take the game 
	 */
	public static int roundsToWin()
	{
		return f.getInt("rounds_to_win");
	}
}
