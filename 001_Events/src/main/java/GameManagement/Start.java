/*
 * Starts each phase of a match: countdown begins the pre-match count, preGame forms teams and
 * equips players for round one, newRound re-equips them for later rounds, game opens play and
 * planted swaps the round clock for the bomb clock. The SimplyCountdown fields are shared static
 * timers that End cancels when a round closes.
 */
package GameManagement;

import ConfigManagement.Messages;
import ConfigManagement.Settings;

import PlayerManagement.InventoryManager;
import PlayerManagement.Teams;

import Stats.CurrentGame;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import tfw.Main.Main;
import tfw.Main.SimplyCountdown;

public class Start {

	public static SimplyCountdown gameTimer = new SimplyCountdown(
			Main.getPlugin());
	public static SimplyCountdown pregameTimer = new SimplyCountdown(
			Main.getPlugin());
	public static SimplyCountdown bombTimer = new SimplyCountdown(
			Main.getPlugin());
	
	
	public static void game() {

		Bukkit.broadcastMessage(Messages.getPrefix() + Messages.begun());
		Manager.setStage(GameStage.INGAME);
		Manager.setState(State.DEFAULT);
		
		gameTimer.startCountdown(false, Settings.gameTimer(), "");
		
		// Alive counts are taken from team size when play opens, not when players spawn.
		Teams.setAlive(Team.ONE, Teams.one.size());
		Teams.setAlive(Team.TWO, Teams.two.size());
	}

	public static void planted() {

		Bukkit.broadcastMessage(Messages.plantedBomb());
		Manager.setState(State.PLANTED);

		// The round clock stops, so from here only the bomb clock can run out.
		gameTimer.cancel();

		bombTimer.startCountdown(false, Settings.bombTimer(), "");
	}

	/**
	 * Needs Manager.round already advanced, because money and spawn sides are read from it; teams
	 * carry over from the previous round.
	 */
	public static void newRound() {

		Manager.setStage(GameStage.BETWEEN_ROUNDS);

		Bukkit.getConsoleSender()
				.sendMessage("Round: " + Manager.round);
		Bukkit.getConsoleSender()
				.sendMessage("Cops: " + Manager.getCops().toString());
		Bukkit.getConsoleSender()
				.sendMessage("Crims: " + Manager.getCrims().toString());

		Teams.spawn();

		for (Player p : Bukkit.getOnlinePlayers()) {
			p.setHealth(20);
			CurrentGame.setMoney(p, Manager.getMoney());
		}

		InventoryManager.equipDefaults();

		pregameTimer.startCountdown(true, 20,
				Main.Messages.getConfig().getString("ROUND_STARTING"));
	}

	public static void preGame() {

		Manager.setStage(GameStage.BETWEEN_ROUNDS);

		Bukkit.getConsoleSender()
				.sendMessage("Round: " + Manager.round);
		Bukkit.getConsoleSender()
				.sendMessage("Cops: " + Manager.getCops().toString());
		Bukkit.getConsoleSender()
				.sendMessage("Crims: " + Manager.getCrims().toString());

		// Teams must be built before spawning and equipping, since both read team lists and
		// membership.
		Teams.create();
		Teams.spawn();

		for (Player p : Bukkit.getOnlinePlayers()) {
			p.setHealth(20);

			CurrentGame.setMoney(p, Manager.getMoney());
		}

		InventoryManager.equipDefaults();

		pregameTimer.startCountdown(true, 20,
				Main.Messages.getConfig().getString("GAME_STARTING"));
	}

	public static SimplyCountdown c = new SimplyCountdown(Main.getPlugin());

	public static void countdown() {

		Manager.setStage(GameStage.STARTING);

		// round is set to 1 so that sides and starting money begin from the first round.
		Manager.round = 1;
		
		c.startCountdown(true, 10, Main.Messages.getConfig().getString("TELEPORTING"));

	}
}
