/*
 * Seeds the Main.Messages config with default chat texts. Each key is set only when it is missing,
 * so values already edited in the file are kept. The texts use '&' colour codes and placeholders
 * such as {PLAYERNAME} and {PLAYERSLEFT}, which Messages fills in and translates when it reads
 * them.
 */
package tfw.CAC.ConfigManagement;

import org.bukkit.configuration.file.FileConfiguration;

import tfw.CAC.General.Main;

public class MessageCreator 
{
	/**
	 * Fetched once, when the class is first used, so Main.Messages has to be set up before then.
	 */
	static FileConfiguration f = Main.Messages.getConfig();
	/**
	 * create default list of messages
	 */
	public static void createDefaults()
	{
		if (!f.contains("prefix"))
		{
			f.set("prefix", "&6[&9CAC&6]");
			Main.Messages.saveConfig();
		}
		if (!f.contains("join_message_lobby_unfilled"))
		{
			// {PLAYERSLEFT} is replaced with the number of players still needed; Messages uses the
			// lobby_full text instead when that number is below 1.
			f.set("join_message_lobby_unfilled", "&6{PLAYERNAME} has joined! {PLAYERSLEFT} more players until game starts!");
			Main.Messages.saveConfig();
		}
		if (!f.contains("join_message_lobby_full"))
		{
			f.set("join_message_lobby_full", "&6{PLAYERNAME} has joined! Game now starting!");
			Main.Messages.saveConfig();
		}
		if (!f.contains("MOTD_LOBBY"))
		{
			f.set("MOTD_LOBBY", "WAITING");
			Main.Messages.saveConfig();
		}
		if (!f.contains("MOTD_STARTING"))
		{
			f.set("MOTD_STARTING", "STARTING");
			Main.Messages.saveConfig();
		}
		if (!f.contains("MOTD_INGAME"))
		{
			f.set("MOTD_INGAME", "IN GAME");
			Main.Messages.saveConfig();
		}
		if (!f.contains("MOTD_BETWEEN_ROUNDS"))
		{
			f.set("MOTD_BETWEEN_ROUNDS", "Between Rounds");
			Main.Messages.saveConfig();
		}
		if (!f.contains("MOTD_POSTGAME"))
		{
			// From here on, keys are not saved one by one; the single save at the end writes them
			// all.
			f.set("MOTD_POSTGAME", "Post Game");
		}
		if (!f.contains("BOMB_PLANTED"))
		{
			f.set("BOMB_PLANTED", "The bomb has been planted!");
		}
		if (!f.contains("TEAM_ONE_WIN"))
		{
			f.set("TEAM_ONE_WIN", " Team One wins the game!");
		}
		if (!f.contains("TEAM_TWO_WIN"))
		{
			f.set("TEAM_TWO_WIN", " Team Two wins the game!");
		}
		if (!f.contains("ROUND_STARTING"))
		{
			f.set("ROUND_STARTING", " &6Round starting in # seconds!");
		}
		if (!f.contains("GAME_STARTING"))
		{
			f.set("GAME_STARTING", " &6Game starting in # seconds!");
		}
		if (!f.contains("TELEPORTING"))
		{
			f.set("TELEPORTING", " &6Teleporting to arena in # seconds!");
		}
		if (!f.contains("SHOP_NAME"))
		{
			f.set("SHOP_NAME", "Gun Shop");
		}
		if (!f.contains("PRICE"))
		{
			f.set("PRICE", "&8Price");
		}
		if (!f.contains("SECONDARY"))
		{
			f.set("SECONDARY", "&8Secondary Weapon");
		}
		if (!f.contains("PRIMARY"))
		{
			f.set("PRIMARY", "&8Primary Weapon");
		}
		if (!f.contains("GAME_BEGUN"))
		{
			f.set("GAME_BEGUN", " &6The game has begun!");
		}
		// Runs even when nothing was added, so the file is written on every call.
		Main.Messages.saveConfig();
	}
}
