/*
 * Shows a minimal sidebar for one player containing only their team name. createScoreboard must
 * run first, because updatePoints reads the board from the map and throws a NullPointerException
 * for a player with no entry.
 */
package Scoreboards;

import GameManagement.Team;

import PlayerManagement.Players;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class Test {
    private static ScoreboardManager manager = Bukkit.getScoreboardManager();
    static HashMap<UUID, Scoreboard> scoreboards = new HashMap<>();

    public static void createScoreboard(Player player) {
        Scoreboard board = manager.getNewScoreboard();
        Objective objective = board.registerNewObjective("dtvScoreboard", "dummy");
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
        objective.setDisplayName("Cops and Crims");
        player.setScoreboard(board);
        scoreboards.put(player.getUniqueId(), board);
    }

    /**
     * Adds to the existing objective rather than rebuilding it. If the player's team changes, the
     * old team line stays beside the new one, both at score 6.
     */
    public static void updatePoints(Player player) {
        Scoreboard board = scoreboards.get(player.getUniqueId());
        Objective objective = board.getObjective(DisplaySlot.SIDEBAR);
        if (Players.getTeam(player) == Team.ONE) {
            Score team = objective.getScore("Team One");
            team.setScore(6);
        } else {
            Score team = objective.getScore("Team Two");
            team.setScore(6);
        }
        player.setScoreboard(board);
        scoreboards.put(player.getUniqueId(), board);
    }
}
