/*
 * Drives the pregame sidebar in two separate ways. setBord gives every player online at that
 * moment one shared board whose sidebar objective has a title but no lines. createScoreboard and
 * updatePoints work like the in-game board: each update builds a new per-player board with the
 * same layout and stats. Here, though, the timer always reads the pregame countdown. Per-player
 * boards are tracked in this class's own map, apart from InGameBoard's map.
 */
package Scoreboards;

import GameManagement.Manager;
import GameManagement.Start;
import GameManagement.Team;

import PlayerManagement.Players;

import Stats.CurrentGame;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class PregameBoard {
    public static void setBord(){
        ScoreboardManager manager = Bukkit.getScoreboardManager();
        // A single board is shared by all players. A later setScoreboard for one player, such as
        // the one in createScoreboard, replaces it for that player only.
        Scoreboard board = manager.getNewScoreboard();
        Objective objective = board.registerNewObjective("test", "dummy");
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
        objective.setDisplayName(""+ChatColor.GOLD +ChatColor.BOLD+ "Cops and Crims");
        // Players who join after this call are not given the shared board.
        for(Player player : Bukkit.getOnlinePlayers()){
            player.setScoreboard(board);
        }
    }
    private static ScoreboardManager manager = Bukkit.getScoreboardManager();
    /**
     * Per-player boards keyed by UUID, held apart from InGameBoard's field of the same name.
     * Entries are only overwritten, never removed.
     */
    static HashMap<UUID, Scoreboard> scoreboards = new HashMap<>();

    public static void createScoreboard(Player player) {
        // A new board is made on each call, so the objective name can always be registered.
        Scoreboard board = manager.getNewScoreboard();
        Objective objective = board.registerNewObjective("dtvScoreboard", "dummy");
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
        objective.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"Cops and Criminals");
        player.setScoreboard(board);
        scoreboards.put(player.getUniqueId(), board);
    }

    public static void updatePoints(Player player) {
        // Rebuilding from empty on every update drops old timer and score lines. For example,
        // 00:30 disappears once 00:29 is written.
        createScoreboard(player);
        Scoreboard board = scoreboards.get(player.getUniqueId());
        Objective objective = board.getObjective(DisplaySlot.SIDEBAR);
        objective.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"Cops and Criminals");
        // Spacers differ in length because equal text would be a single entry. Higher scores sit
        // higher on the sidebar.
        Score blank = objective.getScore("    ");
        blank.setScore(11);
        // Time is treated as seconds. For example, 75 splits into 1 and 15 and shows as 01:15, and
        // 9 shows as 00:09.
        int time = Start.pregameTimer.timeLeft();
        int seconds = time % 60;
        int minutes = time / 60;
        if (minutes < 10){
            String mins = "0"+minutes;
            if(seconds < 10){
                String secs = "0"+seconds;
                Score timer = objective.getScore(ChatColor.WHITE + mins + ":" + secs);
                timer.setScore(10);
            }
            else{
                Score timer = objective.getScore(ChatColor.WHITE + mins + ":" + seconds);
                timer.setScore(10);
            }
        }
        else{
            String mins = ""+minutes;
            if(seconds < 10){
                String secs = "0"+seconds;
                Score timer = objective.getScore(ChatColor.WHITE + mins + ":" + secs);
                timer.setScore(10);
            }
            else{
                Score timer = objective.getScore(ChatColor.WHITE + mins + ":" + seconds);
                timer.setScore(10);
            }
        }
        Score blank1 = objective.getScore(" ");
        blank1.setScore(9);
        Score score = objective.getScore(""+ChatColor.WHITE + "Score:");
        score.setScore(7);
        // The team reported as cops is shown in blue and the other team in red.
        if(Manager.getCops() == Team.ONE){
            Score oneScore = objective.getScore(ChatColor.BLUE + "Team One: " + ChatColor.WHITE + Manager.oneScore);
            oneScore.setScore(6);
            Score twoScore = objective.getScore(ChatColor.RED + "Team Two: " + ChatColor.WHITE + Manager.twoScore);
            twoScore.setScore(5);
        }
        else{
            Score oneScore = objective.getScore(ChatColor.RED + "Team One: " + ChatColor.WHITE + Manager.oneScore);
            oneScore.setScore(6);
            Score twoScore = objective.getScore(ChatColor.BLUE + "Team Two: " + ChatColor.WHITE + Manager.twoScore);
            twoScore.setScore(5);
        }
        Score blankk = objective.getScore("         ");
        blankk.setScore(4);
        Score yourTeam = objective.getScore(""+ChatColor.WHITE + "Your team:");
        yourTeam.setScore(3);
        // Only Team.ONE takes the Team One branch. Every other result, including null, shows Team
        // Two, coloured blue only when Team.TWO are the cops.
        if (Players.getTeam(player) == Team.ONE) {
            if(Manager.getCops() == Team.ONE){
                Score team = objective.getScore(ChatColor.BLUE + "Team One");
                team.setScore(2);
            }
            else{
                Score team = objective.getScore(ChatColor.RED + "Team One");
                team.setScore(2);
            }
        } else {
            if(Manager.getCops() == Team.TWO){
                Score team = objective.getScore(ChatColor.BLUE + "Team Two");
                team.setScore(2);
            }
            else{
                Score team = objective.getScore(ChatColor.RED + "Team Two");
                team.setScore(2);
            }
        }
        // A lone colour code prints as an empty line and stays distinct from the spacer strings.
        Score blank3 = objective.getScore(""+ChatColor.BLUE);
        blank3.setScore(1);
        Score stats = objective.getScore(""+ChatColor.WHITE + "Stats:");
        stats.setScore(-1);
        // The stats sit at negative scores so they stay under the rest of the lines. Each value is
        // read from CurrentGame for this player.
        Score kills = objective.getScore(ChatColor.GREEN + "Kills: " + CurrentGame.getKills(player));
        kills.setScore(-2);
        Score deaths = objective.getScore(ChatColor.RED + "Deaths: " + CurrentGame.getDeaths(player));
        deaths.setScore(-3);
        Score money = objective.getScore(ChatColor.GOLD + "Money: " + CurrentGame.getMoney(player));
        money.setScore(-4);
        player.setScoreboard(board);
        scoreboards.put(player.getUniqueId(), board);
    }
}
