/*
 * Runs a once-per-second countdown that copies the seconds left into each player's XP level, an
 * optional broadcast and the current stage's scoreboard. When time runs out it acts on the stage
 * it finds then: it ends the round, starts the game, or starts the pre-game if enough players are
 * online. The static clock is shared by every instance, while each instance cancels only its own
 * task id.
 */
package tfw.Main;

import ConfigManagement.Messages;
import ConfigManagement.Settings;

import Events.ItemConsume;

import GameManagement.End;
import GameManagement.GameStage;
import GameManagement.Manager;
import GameManagement.Start;
import GameManagement.State;

import Scoreboards.InGameBoard;
import Scoreboards.PregameBoard;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class SimplyCountdown {

	  private final Plugin plugin;
	  /**
	   * Read once when the object is built, so later prefix changes do not reach this countdown.
	   */
	  private String prefix = Messages.getPrefix();
	  private int countdownTimer;
	  
	  private static int timeOnClock;

	  public SimplyCountdown(Plugin plugin) {
	    this.plugin = plugin;
	  }
	  
	  public int timeLeft() {
		  return timeOnClock;
	  }

	public void startCountdown(boolean all, int time, String msg) {

		timeOnClock = time;
		
		if (Manager.getStage() == GameStage.BETWEEN_ROUNDS) for (Player p : Bukkit.getOnlinePlayers()) PregameBoard.createScoreboard(p); 
		if (Manager.getStage() == GameStage.INGAME) for (Player p : Bukkit.getOnlinePlayers()) InGameBoard.createScoreboard(p);
		// Delay 0 and period 20 ticks give one run per second. With time 3 the runs show 3, 2 and
		// 1, and the third run drops remaining to 0 and stops the task, so 0 is never shown.
		countdownTimer = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
		int remaining = time;

		@Override
		public void run() {
			if (all) {
				// Each # in msg becomes the seconds left, and & colour codes become chat colours.
				Bukkit.broadcastMessage(prefix + ChatColor.translateAlternateColorCodes('&', msg.replace("#", Integer.toString(remaining))));
			}

			for (Player p : Bukkit.getOnlinePlayers()) {
				p.setLevel(remaining);
				if (Manager.getState() == State.PLANTED) {
					p.playSound(p.getLocation(), Sound.CLICK, 1, 0);
				}
			}
			
			if (Manager.getStage() == GameStage.BETWEEN_ROUNDS) for (Player p : Bukkit.getOnlinePlayers()) PregameBoard.updatePoints(p);
			if (Manager.getStage() == GameStage.INGAME) for (Player p : Bukkit.getOnlinePlayers()) InGameBoard.updatePoints(p);

			remaining--;
			timeOnClock--;

			if (remaining <= 0) {

				// This calls the outer cancel, which stops this instance's task through
				// countdownTimer.
				cancel();
				
				if (Manager.getStage() == GameStage.INGAME) {
					// Any state other than DEFAULT, such as PLANTED, gives the round to the
					// criminals on timeout; reaching zero in DEFAULT gives it to the cops.
					if (Manager.getState() != State.DEFAULT) {
						if (ItemConsume.chest != null) {
							ItemConsume.chest.getLocation().getWorld().createExplosion(ItemConsume.chest.getLocation(), 0);
	
						}
						for (Player p : Bukkit.getOnlinePlayers()) p.playSound(p.getLocation(), Sound.EXPLODE, 1, 0);
						End.round(Manager.getCrims(), "Criminals");
						return;
					}
					else {
						End.round(Manager.getCops(), "Cops");
					}
				}
				else if (Manager.getStage() == GameStage.BETWEEN_ROUNDS) {
					//game starts
					Start.game();
				}
				else if (Manager.getStage() == GameStage.STARTING) {
					if (Bukkit.getOnlinePlayers().size() >= Settings.minPlayers()) {
						Start.preGame();
					} else {
						Manager.setStage(GameStage.LOBBY);
						Bukkit.broadcastMessage(ChatColor.RED+"Not enough players to start the game!");
					}
				}
			}

		}} , 0L, 20L);
	}
	
	public void cancel(){
		Bukkit.getScheduler().cancelTask(countdownTimer);
	}	
	
}
