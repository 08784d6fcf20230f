/*
 * Closes rounds and matches: round stops the clocks, tidies the world and scores the winner, then
 * either ends the match through game or schedules the next round. game announces the winner and
 * later shuts the server down or resets to the lobby.
 */
package GameManagement;

import ConfigManagement.Locations;
import ConfigManagement.Messages;
import ConfigManagement.Settings;

import Events.ItemConsume;

import PlayerManagement.Spectate;
import PlayerManagement.Teams;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;

import tfw.Main.Main;

public class End {

	public static void game(Team winner) {

		Manager.setStage(GameStage.POSTGAME);

		// A team emptied by quits ends the match without End.round, so both clocks stop here too.
		Start.gameTimer.cancel();
		Start.bombTimer.cancel();

		// Any winner other than ONE, including null, gets the team-two message.
		if (winner == Team.ONE) {
			Bukkit.broadcastMessage(
					Messages.getPrefix() + Messages.oneWinGame());
		} else {
			Bukkit.broadcastMessage(
					Messages.getPrefix() + Messages.twoWinGame());
		}

		// The delay from Settings.timeAfter() is counted in server ticks, and the task runs on the
		// main thread.
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(
				Main.getPlugin(), new Runnable() {

					@Override
					public void run() {

						if (Settings.restart()) {
							Bukkit.getServer().shutdown();
						} else {
							Reset.game();
						}
					}
				}, Settings.timeAfter());
	}

	public static void round(Team winner, String msg) {

		Manager.setStage(GameStage.POSTGAME);

		// The round and bomb clocks are stopped before the round is scored, so only this call
		// closes the round.
		Start.gameTimer.cancel();
		Start.bombTimer.cancel();

		for (Player p : Bukkit.getOnlinePlayers()) {
			Spectate.clear(p);
		}

		Manager.setState(State.DEFAULT);

		// A block is cleared only if ItemConsume.chest holds one; null means there is nothing to
		// clear.
		if (ItemConsume.chest != null) {
			ItemConsume.chest.setType(Material.AIR);
		}

		if (winner == Team.ONE) {

			Bukkit.broadcastMessage(
					Messages.getPrefix() + ChatColor.GREEN + " Team one (" + msg
							+ ") wins!");
		} else if (winner == Team.TWO) {

			Bukkit.broadcastMessage(
					Messages.getPrefix() + ChatColor.GREEN + " Team two (" + msg
							+ ") wins!");
		}

		// Dropped items are removed only from the world that holds the cop spawn.
		for (Entity e : Locations.CopSpawn().getWorld().getEntities()) {
			if (e instanceof Item) {
				e.remove();
			}
		}

		Manager.addPoint(winner);

		// Example: with roundsToWin at 8, a point that brings a team to 8 ends the match here,
		// while 7 falls through to the next branch.
		if (Manager.getScore(winner) >= Settings.roundsToWin()) {

			game(winner);
		} else if (Teams.one.size() > 0 && Teams.two.size() > 0) {

			// 100 ticks is five seconds at the normal 20 ticks per second.
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(
					Main.getPlugin(),
					new Runnable() {

						@Override
						public void run() {

							// A team emptied by quits in the meantime loses the match instead.
							if (Teams.one.size() <= 0 || Teams.two.size() <= 0) {
								game(Teams.one.size() <= 0 ? Team.TWO : Team.ONE);
								return;
							}
							// round is raised before newRound so that money, sides and the console
							// lines all use the new round.
							Manager.round++;
							Start.newRound();
						}
					}, 100);
		} else {

			// Reached when a team is empty, so the other team wins.
			if (Teams.one.size() <= 0) {
				game(Team.TWO);
			} else {
				game(Team.ONE);
			}
		}
	}
}
