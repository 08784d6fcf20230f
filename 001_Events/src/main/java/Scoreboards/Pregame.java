/*
 * Keeps one scoreboard per player, made on the first update and reused afterwards. Each update
 * rebuilds the sidebar with the pregame countdown, both team scores and the player's team name.
 * Because the board object is reused, the old sidebar objective is removed before a new one with
 * the same name is registered.
 */
package Scoreboards;

import GameManagement.Manager;
import GameManagement.Start;
import GameManagement.Team;

import PlayerManagement.Players;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class Pregame {
    /**
     * The map is public and keyed by UUID. Nothing here removes an entry, so a player's board
     * stays in the map for as long as the class is loaded.
     */
    public static HashMap<UUID, Scoreboard> boards = new HashMap<>();
    public static void update(Player p){
        if(!boards.containsKey(p.getUniqueId())){
            Scoreboard board = Bukkit.getServer().getScoreboardManager().getNewScoreboard();
            boards.put(p.getUniqueId(), board);
        }
        Scoreboard board = boards.get(p.getUniqueId());
        // The objective of the last update is dropped, so its name is free and no old line stays.
        Objective o = board.getObjective(DisplaySlot.SIDEBAR);
        if(o != null){
            o.unregister();
        }
        o = board.registerNewObjective("test", "dummy");
        o.setDisplaySlot(DisplaySlot.SIDEBAR);
        o.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"Cops and Crims");
        // Uses the same minutes:seconds layout as the other boards. For example, 59 shows as 00:59
        // and 600 shows as 10:00.
        int time = Start.pregameTimer.timeLeft();
        int seconds = time % 60;
        int minutes = time / 60;
        if (minutes < 10){
            String mins = "0"+minutes;
            if(seconds < 10){
                String secs = "0"+seconds;
                Score timer = o.getScore(ChatColor.WHITE + mins + ":" + secs);
                timer.setScore(10);
            }
            else{
                Score timer = o.getScore(ChatColor.WHITE + mins + ":" + seconds);
                timer.setScore(10);
            }
        }
        else{
            String mins = ""+minutes;
            if(seconds < 10){
                String secs = "0"+seconds;
                Score timer = o.getScore(ChatColor.WHITE + mins + ":" + secs);
                timer.setScore(10);
            }
            else{
                Score timer = o.getScore(ChatColor.WHITE + mins + ":" + seconds);
                timer.setScore(10);
            }
        }
        Score score = o.getScore(""+ChatColor.WHITE + "Score:");
        score.setScore(9);
        // The cops team is shown in blue and the other team in red. Scores 10 down to 6 put the
        // timer, the Score header, team one, team two and the player's team in that order from top
        // to bottom.
        if(Manager.getCops() == Team.ONE){
            Score oneScore = o.getScore(ChatColor.BLUE + "Team One: " + ChatColor.WHITE + Manager.oneScore);
            oneScore.setScore(8);
            Score twoScore = o.getScore(ChatColor.RED + "Team Two: " + ChatColor.WHITE + Manager.twoScore);
            twoScore.setScore(7);
        }
        else{
            Score oneScore = o.getScore(ChatColor.RED + "Team One: " + ChatColor.WHITE + Manager.oneScore);
            oneScore.setScore(8);
            Score twoScore = o.getScore(ChatColor.BLUE + "Team Two: " + ChatColor.WHITE + Manager.twoScore);
            twoScore.setScore(7);
        }
        // This line has no colour. Any team other than Team.ONE, including null, shows as Team
        // Two.
        if (Players.getTeam(p) == Team.ONE) {
            Score team = o.getScore("Team One");
            team.setScore(6);
        } else {
            Score team = o.getScore("Team Two");
            team.setScore(6);
        }
        boards.put(p.getUniqueId(), board);
        // On the first call for a player, this is the point where the player is switched to their
        // own board.
        p.setScoreboard(board);
    }
}
