package Scoreboards;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Remove {
    /**
     * Every online player gets a blank board, and the per-player boards kept in this package are
     * dropped.
     */
    public static void boards(){
        for(Player player : Bukkit.getOnlinePlayers()){
            player.setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());
        }
        InGameBoard.scoreboards.clear();
        PregameBoard.scoreboards.clear();
        Pregame.boards.clear();
        Test.scoreboards.clear();
    }
}
