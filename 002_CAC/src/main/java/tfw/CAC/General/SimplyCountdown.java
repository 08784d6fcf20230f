/*
 * Runs a once-per-second countdown for one arena on the server's main thread, then acts on the
 * arena when the countdown reaches zero. Each tick it can broadcast a message with the seconds
 * left, sets every arena player's level to that number, plays a click while the bomb is planted
 * and refreshes the scoreboard during rounds. At zero the result depends on the stage. In game, a
 * planted bomb explodes and the criminals win, otherwise the cops win. Between rounds, the next
 * round starts. While starting, the game begins only if enough players are present.
 */
package tfw.CAC.General;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

import tfw.CAC.ArenaManagement.Arena;
import tfw.CAC.ConfigManagement.Messages;
import tfw.CAC.ConfigManagement.Settings;
import tfw.CAC.GameManagement.GameStage;
import tfw.CAC.GameManagement.State;

public class SimplyCountdown {

    private final Plugin plugin;
    private String prefix = Messages.getPrefix();
    /**
     * Holds the scheduler task id that cancel uses; each call to startCountdown overwrites it.
     */
    private int countdownTimer;
    private Arena arena;
    /**
     * Each countdown keeps its own clock, so timeLeft reports this countdown's time alone.
     */
    private int timeOnClock;

    public SimplyCountdown(Plugin plugin, Arena arena) {
        this.plugin = plugin;
        this.arena = arena;
    }

    public int timeLeft() {
        return timeOnClock;
    }

    /**
     * If all is true, msg is broadcast on every tick, with & colour codes translated and #
     * replaced by the seconds remaining. time is given in seconds.
     */
    public void startCountdown(final boolean all, final int time, final String msg) {
        timeOnClock = time;
        if (arena.getStage() == GameStage.BETWEEN_ROUNDS) {
            arena.updateBoard();
        }
        if (arena.getStage() == GameStage.INGAME) {
            arena.updateBoard();
        }
        // A delay of 0 runs the first tick immediately, and a period of 20 ticks is one second.
        // With time 3, the ticks show 3, 2 and 1, and the third tick, two seconds after the start,
        // finishes the countdown.
        countdownTimer = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this.plugin, new Runnable() {

            // This is the task's own counter; timeOnClock is decremented in step so that timeLeft
            // can report it.
            int remaining = time;

            public void run() {

                if (all)
                    arena.broadcastMessage(prefix + ChatColor.translateAlternateColorCodes('&', msg.replace("#", Integer.toString(remaining))));

                // Level and click sound go to this arena's players only.
                for (UUID u : arena.getPlayers()) {
                    Player player = Bukkit.getPlayer(u);
                    player.setLevel(remaining);
                    //Only if planted
                    if (arena.getState() == State.PLANTED) {
                        player.playSound(player.getLocation(), Sound.CLICK, 1, 0);
                    }
                }
                if (arena.getStage() == GameStage.BETWEEN_ROUNDS) {
                    arena.updateBoard();
                }
                if (arena.getStage() == GameStage.INGAME) {
                    arena.updateBoard();
                }
                remaining--;
                timeOnClock--;
                // The task is cancelled before the end-of-countdown actions, so no further ticks
                // run once zero is reached.
                if (remaining <= 0) {
                    cancel();
                    if (arena.getStage() == GameStage.INGAME) {
                        // Any state other than DEFAULT, which can only be PLANTED, is treated as
                        // the bomb going off.
                        if (arena.getState() != State.DEFAULT) {
                            if (arena.getChest() != null) {
                                // An explosion of power 0 gives the effect without breaking any
                                // blocks.
                                arena.getChest().getLocation().getWorld().createExplosion(arena.getChest().getLocation(), 0);
                            }
                            for (UUID u : arena.getPlayers()) {
                                Player player = Bukkit.getPlayer(u);
                                player.playSound(player.getLocation(), Sound.EXPLODE, 1, 0);
                            }
                            arena.endRound(arena.getCrims(), "Criminals");
                        } else {
                            arena.endRound(arena.getCops(), "Cops");
                        }
                    } else if (arena.getStage() == GameStage.BETWEEN_ROUNDS) {
                        arena.startGame();
                    } else if (arena.getStage() == GameStage.STARTING) {
                        // The minimum is checked against this arena's players.
                        if (arena.getPlayers().size() >= Settings.minPlayers()) {
                            arena.newGame();
                        } else {
                            arena.setStage(GameStage.LOBBY);
                            arena.broadcastMessage(ChatColor.RED + "Not enough players to start the game!");
                        }
                    }
                }
            }
        }, 0L, 20L);
    }

    /**
     * Cancels the task with the stored id, which is the one from the latest call to
     * startCountdown.
     */
    public void cancel() {
        Bukkit.getScheduler().cancelTask(countdownTimer);
    }

}
