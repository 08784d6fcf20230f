package tfw.CAC.ConfigManagement;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

import tfw.CAC.General.Main;

public class Messages 
{
	/**
	 * f is fetched once, when this class is first initialized, and is never fetched again.
	 */
	static FileConfiguration f = Main.Messages.getConfig();
	
	/**
	 * @return the plugin's prefix from the config file
	 */
	public static String getPrefix()
	{
		// A missing prefix gives "" rather than null.
		if (f.contains("prefix"))
		{
			return ChatColor.translateAlternateColorCodes('&', f.getString("prefix"));
		}
		return "";
	}
	
	/**
	 * @param playersLeft the amount of the players needed for the minimum player requirement 
	 * @param playername the player who joined
	 * @return the message to send to the player joined
	 */
	public static String getJoinLobby(Integer playersLeft, String playername)
	{
		String message;
		// 1 or more players left picks the unfilled text, 0 or less picks the full text. For
		// example, 3 left and "Bob" gives "Bob has joined! 3 more players until game starts!". A
		// null playersLeft throws on unboxing.
		if (playersLeft >= 1)
		{
			if (f.contains("join_message_lobby_unfilled"))
			{
				message = f.getString("join_message_lobby_unfilled").replace("{PLAYERNAME}", playername);
				String r = message.replace("{PLAYERSLEFT}", playersLeft.toString());
				return ChatColor.translateAlternateColorCodes('&', r);
			}
		} else 
		{
			if (f.contains("join_message_lobby_full"))
			{
				message = f.getString("join_message_lobby_full").replace("{PLAYERNAME}", playername);
				return ChatColor.translateAlternateColorCodes('&', message);
			}
		}
		// Also reached when the chosen key is absent, so the caller gets "" instead of null.
		return "";
	}
	
	/**
	 * @return the string of a bomb that has been planted
	 */
	public static String plantedBomb()
	{
		// This getter and the ones below read without a contains check, so they rely on
		// MessageCreator.createDefaults having set the key.
		return ChatColor.translateAlternateColorCodes('&', f.getString("BOMB_PLANTED"));
	}
	
	/**
	 * @return the string for message of team one winning the game
	 */
	public static String oneWinGame()
	{
		return ChatColor.translateAlternateColorCodes('&', f.getString("TEAM_ONE_WIN"));
	}
	
	/**
	 * @return the string for message of team two winning the game
	 */
	public static String twoWinGame()
	{
		return ChatColor.translateAlternateColorCodes('&', f.getString("TEAM_TWO_WIN"));
	}
	
	public static String shopName()
	{
		return ChatColor.translateAlternateColorCodes('&', f.getString("SHOP_NAME"));
	}
	
	public static String price()
	{
		return ChatColor.translateAlternateColorCodes('&', f.getString("PRICE"));
	}
	
	public static String primary()
	{
		return ChatColor.translateAlternateColorCodes('&', f.getString("PRIMARY"));
	}
	
	public static String secondary()
	{
		return ChatColor.translateAlternateColorCodes('&', f.getString("SECONDARY"));
	}
	
	public static String begun()
	{
		return ChatColor.translateAlternateColorCodes('&', f.getString("GAME_BEGUN"));
	}
}
