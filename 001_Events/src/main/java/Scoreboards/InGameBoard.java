/*
 * Builds the in-game sidebar for one player. createScoreboard makes a new scoreboard with a titled
 * sidebar objective, shows it to the player and records it by UUID. updatePoints calls
 * createScoreboard on every update, then fills that board with the time left, both team scores,
 * the player's team and the player's kills, deaths and money. Because each update starts on a new
 * board, lines whose text changed never stay beside their new values. The timer reads the game
 * timer while Manager reports State.DEFAULT and the bomb timer in any other state.
 */
package Scoreboards;

import GameManagement.Manager;
import GameManagement.Start;
import GameManagement.State;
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

public class InGameBoard {
    private static ScoreboardManager manager = Bukkit.getScoreboardManager();
    /**
     * Holds the latest board for each player UUID and is written by both methods. Entries are only
     * overwritten, never removed here.
     */
    static HashMap<UUID, Scoreboard> scoreboards = new HashMap<>();

    public static void createScoreboard(Player player) {
        // A new board is made on each call, so the objective name below is never already taken on
        // it.
        Scoreboard board = manager.getNewScoreboard();
        Objective objective = board.registerNewObjective("dtvScoreboard", "dummy");
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
        objective.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"Cops and Criminals");
        player.setScoreboard(board);
        scoreboards.put(player.getUniqueId(), board);
    }

    public static void updatePoints(Player player) {
        // Starting from an empty board drops every line from the last update. The board is then
        // read back from the map entry that createScoreboard just wrote.
        createScoreboard(player);
        Scoreboard board = scoreboards.get(player.getUniqueId());
        Objective objective = board.getObjective(DisplaySlot.SIDEBAR);
        objective.setDisplayName(""+ChatColor.GOLD+ChatColor.BOLD+"Cops and Criminals");
        // Sidebar lines sort by score, with the highest on top. Spacer lines use different numbers
        // of spaces because two lines with the same text would be a single entry.
        Score blank = objective.getScore("    ");
        blank.setScore(11);
        // The starting value of 20 is always replaced by one of the two branches below.
        int time = 20;
        if(Manager.getState() == State.DEFAULT){
            time = Start.gameTimer.timeLeft();
        }
        else{
            time = Start.bombTimer.timeLeft();
        }
        // Time is treated as seconds. For example, 125 gives 2 minutes and 5 seconds, shown as
        // 02:05, while 605 gives 10 and 5, shown as 10:05, because minutes of ten or more get no
        // leading zero.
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
        // The team that Manager reports as cops is drawn in blue and the other team in red. The
        // scores themselves are shown as plain white text.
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
        // Only Team.ONE takes this branch. Any other result, including null, shows the Team Two
        // line, coloured blue if Team.TWO are the cops and red otherwise.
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
        // A bare colour code shows as an empty line and still differs from the space-only spacers.
        Score blank3 = objective.getScore(""+ChatColor.BLUE);
        blank3.setScore(1);
        Score stats = objective.getScore(""+ChatColor.WHITE + "Stats:");
        // Negative scores keep the stats block below every line above it. Score 0 is not used.
        stats.setScore(-1);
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
