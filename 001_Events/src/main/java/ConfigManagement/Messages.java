/*
 * Reads texts from the messages config and turns '&' colour codes into chat colours before
 * returning them. getPrefix and getJoinLobby return an empty string when their key is absent. The
 * other getters have no fallback, so they depend on MessageCreator having written their keys.
 */
package ConfigManagement;

import GameManagement.GameStage;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

import tfw.Main.Main;

public class Messages {
	
	static FileConfiguration config = Main.Messages.getConfig();
	
	public static String getPrefix(){
		if(config.contains("prefix")){
			return ChatColor.translateAlternateColorCodes('&', config.getString("prefix")); 
		}else{
			return "";
		}
	}
	
	public static String getJoinLobby(Integer playersLeft, String playername){
		// One or more players still needed selects the unfilled text; zero or a negative count
		// selects the full text. A null playersLeft throws when it is unboxed here.
		if(playersLeft >= 1){
			
			if(config.contains("join_message_lobby_unfilled")){
				String message = config.getString("join_message_lobby_unfilled");
				String modified = message.replace("{PLAYERNAME}", playername);
				// Example: with playersLeft 3, "{PLAYERSLEFT} more players" becomes "3 more
				// players".
				String modified2 = modified.replace("{PLAYERSLEFT}", playersLeft.toString());
				return ChatColor.translateAlternateColorCodes('&', modified2);
			}else{
				return "";
			}
			
		}else{
			
			if(config.contains("join_message_lobby_full")){
				String message = config.getString("join_message_lobby_full");
				String modified = message.replace("{PLAYERNAME}", playername);
				return ChatColor.translateAlternateColorCodes('&', modified);
			}else{
				return "";
			}
			
		}
	}
	
	public static String motd(GameStage stage){
		// The key is MOTD_ plus the enum name; for example, a stage named LOBBY reads MOTD_LOBBY.
		return ChatColor.translateAlternateColorCodes('&', config.getString("MOTD_" + stage.toString()));
	}

	public static String plantedBomb(){
		return ChatColor.translateAlternateColorCodes('&', config.getString("BOMB_PLANTED"));
	}
	
	public static String oneWinGame(){
		return ChatColor.translateAlternateColorCodes('&', config.getString("TEAM_ONE_WIN"));
	}
	
	public static String twoWinGame(){
		return ChatColor.translateAlternateColorCodes('&', config.getString("TEAM_TWO_WIN"));
	}
	
	public static String shopName(){
		return ChatColor.translateAlternateColorCodes('&', config.getString("SHOP_NAME"));
	}
	
	public static String price(){
		return ChatColor.translateAlternateColorCodes('&', config.getString("PRICE"));
	}

	public static String primary(){
		return ChatColor.translateAlternateColorCodes('&', config.getString("PRIMARY"));
	}
	
	public static String secondary(){
		return ChatColor.translateAlternateColorCodes('&', config.getString("SECONDARY"));
	}

	public static String begun(){
		return ChatColor.translateAlternateColorCodes('&', config.getString("GAME_BEGUN"));
	}
	
	
	

}
