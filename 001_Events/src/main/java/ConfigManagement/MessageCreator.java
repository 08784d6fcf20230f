/*
 * Seeds the messages config with default texts, writing each key only when it is absent so that
 * edited values survive. The texts use '&' colour codes, which Messages translates into chat
 * colours. They also hold placeholders that Messages fills in.
 */
package ConfigManagement;

import org.bukkit.configuration.file.FileConfiguration;

import tfw.Main.Main;

public class MessageCreator {
	
	static FileConfiguration config = Main.Messages.getConfig();
	
	public static void createDefaults() {
		
		if(! config.contains("prefix")){
			config.set("prefix", "&6[&9CAC&6]");
			Main.Messages.saveConfig();
		}
		
		if(! config.contains("join_message_lobby_unfilled")){
			// Messages.getJoinLobby fills in {PLAYERNAME} and {PLAYERSLEFT}, and uses this text
			// while at least one more player is still needed.
			config.set("join_message_lobby_unfilled", "&6{PLAYERNAME} has joined! {PLAYERSLEFT} more players until game starts!");
			Main.Messages.saveConfig();
		}
		if(! config.contains("join_message_lobby_full")){
			config.set("join_message_lobby_full", "&6{PLAYERNAME} has joined! Game now starting!");
			Main.Messages.saveConfig();
		}
		
		// Messages.motd builds its key as MOTD_ plus the stage name, so these key suffixes must
		// match the GameStage constant names.
		if(! config.contains("MOTD_LOBBY")){
			config.set("MOTD_LOBBY", "WAITING");
			Main.Messages.saveConfig();
		}
	
		if(! config.contains("MOTD_STARTING")){
			config.set("MOTD_STARTING", "STARTING");
			Main.Messages.saveConfig();
		}
		
		if(! config.contains("MOTD_INGAME")){
			config.set("MOTD_INGAME", "IN GAME");
			Main.Messages.saveConfig();
		}
		
		if(! config.contains("MOTD_BETWEEN_ROUNDS")){
			config.set("MOTD_BETWEEN_ROUNDS", "Between Rounds");
			Main.Messages.saveConfig();
		}

		// From here on, missing keys are only set in memory and are written to disk by the single
		// save at the end.
		if(! config.contains("MOTD_POSTGAME")){
			config.set("MOTD_POSTGAME", "Post Game");
		}

		if(! config.contains("BOMB_PLANTED")){
			config.set("BOMB_PLANTED", "The bomb has been planted!");
		}

		if(! config.contains("TEAM_ONE_WIN")){
			config.set("TEAM_ONE_WIN", " Team One wins the game!");
		}

		if(! config.contains("TEAM_TWO_WIN")){
			config.set("TEAM_TWO_WIN", " Team Two wins the game!");
		}

		if(! config.contains("ROUND_STARTING")){
			config.set("ROUND_STARTING", " &6Round starting in # seconds!");
		}

		if(! config.contains("GAME_STARTING")){
			config.set("GAME_STARTING", " &6Game starting in # seconds!");
		}
		
		if(! config.contains("TELEPORTING")){
			config.set("TELEPORTING", " &6Teleporting to arena in # seconds!");
		}
		
		if(! config.contains("SHOP_NAME")){
			config.set("SHOP_NAME", "Gun Shop");
		}
		
		if(! config.contains("PRICE")){
			config.set("PRICE", "&8Price");
		}
		
		if(! config.contains("SECONDARY")){
			config.set("SECONDARY", "&8Secondary Weapon");
		}
		
		if(! config.contains("PRIMARY")){
			config.set("PRIMARY", "&8Primary Weapon");
		}
		
		if(! config.contains("GAME_BEGUN")){
			config.set("GAME_BEGUN", " &6The game has begun!");
		}
		
		Main.Messages.saveConfig();
	}

}
