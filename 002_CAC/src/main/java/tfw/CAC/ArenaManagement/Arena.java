/*
 * Holds the state of one match in a single arena: the roster, the team of each player, per-player
 * kills, deaths and money, both team scores, the round number, the stage and state, and four
 * countdowns. Rounds move through a few calls. resetGame returns everyone to the lobby and, with
 * enough players, calls startCountdown. preGame or newGame builds teams, spawns and equips
 * players, then starts the 20-count pregame timer. startGame begins play, planted swaps the game
 * timer for the bomb timer, and endRound scores the round and either schedules newRound or calls
 * endGame, which later calls resetGame. The round number alone decides which team is cops, which
 * is criminals, and how much money each round gives.
 */
package tfw.CAC.ArenaManagement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.DyeColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

import tfw.CAC.ConfigManagement.Locations;
import tfw.CAC.ConfigManagement.Messages;
import tfw.CAC.ConfigManagement.Settings;
import tfw.CAC.PlayerManagement.Spectate;
import tfw.CAC.GameManagement.GameStage;
import tfw.CAC.GameManagement.State;
import tfw.CAC.GameManagement.Team;
import tfw.CAC.General.Main;
import tfw.CAC.General.SimplyCountdown;

public class Arena {
	private ArrayList<UUID> players = new ArrayList<UUID>();
	/**
	 * Maps each player to a side; setTeam writes this map and also appends to the matching list
	 * one or two, so the two must be read together.
	 */
	private HashMap<UUID, Team> team = new HashMap<UUID, Team>();
	private String name;
	private GameStage stage;
	private State state;
	/**
	 * A single 36-slot inventory with no holder, titled "Bomb", shared by the whole arena rather
	 * than made per player.
	 */
	private Inventory chestInv = Bukkit.createInventory(null, 36, "Bomb");
	private int oneScore;
	private int twoScore;
	/**
	 * The block set through setChest; endRound turns it to air when it is not null.
	 */
	private Block chest;
	/**
	 * Starts at 1 and decides getCops, getCrims and the no-argument getMoney, so changing it
	 * changes roles and round money.
	 */
	private int round;
	// Variables
	
	private ArrayList<UUID> one = new ArrayList<UUID>();
	private ArrayList<UUID> two = new ArrayList<UUID>();
	/**
	 * Set from the roster sizes in startGame and reset to 0 in resetGame; nothing else here
	 * changes them.
	 */
	private int oneAlive = 0;
	private int twoAlive = 0;
	/**
	 * Each timer is built with this arena, and updateBoard reads whichever one matches the current
	 * stage and state.
	 */
	private SimplyCountdown gameTimer = new SimplyCountdown(Main.getPlugin(),
			this);
	private SimplyCountdown pregameTimer = new SimplyCountdown(
			Main.getPlugin(), this);
	private SimplyCountdown bombTimer = new SimplyCountdown(Main.getPlugin(),
			this);
	private SimplyCountdown startCount = new SimplyCountdown(Main.getPlugin(),
			this);
	// Timers
	
	private HashMap<UUID, Integer> kills = new HashMap<UUID, Integer>();
	private HashMap<UUID, Integer> deaths = new HashMap<UUID, Integer>();
	private HashMap<UUID, Integer> money = new HashMap<UUID, Integer>();
	// Stats and money

	public Arena(String arenaName) {

		name = arenaName;
		stage = GameStage.LOBBY;
		state = State.DEFAULT;
		oneScore = 0;
		twoScore = 0;
		round = 1;
	}

	public HashMap<UUID, Team> getTeamHash() {
		return team;
	}// end method

	public SimplyCountdown getPregameTimer() {
		return pregameTimer;
	}

	/**
	 * Only records the player and zeroes their stats; the team comes later from createTeams,
	 * lateJoin or addToTeam.
	 */
	public void addPlayer(UUID u) {
		players.add(u);
		kills.put(u, 0);
		deaths.put(u, 0);
		money.put(u, 0);
	}

	public void removePlayer(UUID u) {
		players.remove(u);
		// Off the team lists too, so team sizes and the C4 draw count only those still here.
		one.remove(u);
		two.remove(u);
		kills.remove(u);
		deaths.remove(u);
		money.remove(u);
	}

	public SimplyCountdown getBombTime() {
		return bombTimer;
	}

	public Inventory getChestInv() {
		return chestInv;
	}

	public void setName(ItemStack i, String name) {
		ItemMeta iM = i.getItemMeta();
		iM.setDisplayName(name);
		i.setItemMeta(iM);
	}

	/**
	 * Clears every inventory, then fills primary in slot 0, secondary in 1, knife in 2, C4 in 7
	 * and shop in 8. Every player must already have a team, or getTeam(u).equals throws. The
	 * criminal list must be non-empty, because Random.nextInt(0) throws IllegalArgumentException.
	 */
	public void equipDefaults() {
		for (UUID u : getPlayers()) {
			Player p = Bukkit.getServer().getPlayer(u);
			p.getInventory().clear();
		}
		ItemStack knife = new ItemStack(Material.STONE_SWORD, 1);
		setName(knife, "KNIFE");
		ItemStack shop = new ItemStack(Material.GLASS_BOTTLE, 1);
		setName(shop, "SHOP");
		ItemStack bomb = new ItemStack(Material.GOLDEN_APPLE, 1);
		// sets up items required

		if (!Settings.defaultPrimary().equalsIgnoreCase("nothing")) {
			ItemStack gunP = Main.cs.generateWeapon(Settings.defaultPrimary());

			for (UUID u : getPlayers()) {
				Bukkit.getServer().getPlayer(u).getInventory().setItem(0, gunP);
			}
		}
		if (!Settings.defaultSecondary().equalsIgnoreCase("nothing")) {
			ItemStack gunS = Main.cs
					.generateWeapon(Settings.defaultSecondary());
			for (UUID u : getPlayers()) {
				Bukkit.getServer().getPlayer(u).getInventory().setItem(1, gunS);
			}
		}
		// sets up guns

		setName(bomb, "C4");
		ItemStack redwool = new ItemStack(Material.WOOL, 1,
				DyeColor.RED.getData());
		ItemStack bluewool = new ItemStack(Material.WOOL, 1,
				DyeColor.BLUE.getData());
		for (UUID u : getPlayers()) {
			Player p = Bukkit.getServer().getPlayer(u);
			p.getInventory().setItem(2, knife);
			p.getInventory().setItem(8, shop);
			// Criminals get a red wool helmet; anyone not on the criminal side gets blue.
			if (getTeam(u).equals(getCrims())) {
				p.getInventory().setHelmet(redwool);
			} else {
				p.getInventory().setHelmet(bluewool);
			}

		}

		// One random member of the criminal team gets the C4; for example, with three criminals an
		// index from 0 to 2 is drawn.
		Random r = new Random();
		if (getCrims().equals(Team.ONE)) {
			int x = r.nextInt(one.size());
			Player p = Bukkit.getServer().getPlayer(one.get(x));
			p.getInventory().setItem(7, bomb);
		} else {
			int x = r.nextInt(two.size());
			Player p = Bukkit.getServer().getPlayer(two.get(x));
			p.getInventory().setItem(7, bomb);
		}
	}// end method

	public int getKills(UUID u) {
		if (!kills.containsKey(u)) {
			return 0;
		}
		return kills.get(u);
	}// end method

	/**
	 * Starts at 1 for an unknown player, otherwise adds one to the stored count.
	 */
	public void addKill(UUID u) {
		if (!kills.containsKey(u)) {
			kills.put(u, 1);
		} else {
			int i = getKills(u);
			i++;
			kills.put(u, i);
		}
	}// end method

	public int getDeaths(UUID u) {
		if (!deaths.containsKey(u)) {
			return 0;
		}
		return deaths.get(u);
	}// end method

	public void addDeath(UUID u) {
		if (!deaths.containsKey(u)) {
			deaths.put(u, 1);
		} else {
			int i = getDeaths(u);
			i++;
			deaths.put(u, i);
		}
	}// end method

	public void clearStats() {
		kills.clear();
		deaths.clear();
	}// end method

	public void setMoney(UUID u, int i) {
		money.put(u, i);
	}// end method

	public int getMoney(UUID u) {
		if (money.containsKey(u)) {
			return money.get(u);
		}
		return 0;
	}// end method

	public void addMoney(UUID u, int i) {
		money.put(u, getMoney(u) + i);
	}// end method

	public boolean hasMoney(UUID u, int i) {
		if (getMoney(u) >= i) {
			return true;
		}
		return false;
	}// end method

	/**
	 * Never goes below zero: with 300 stored, removing 500 sets the balance to 0 instead of -200.
	 */
	public void removeMoney(UUID u, int i) {
		if (hasMoney(u, i)) {
			money.put(u, getMoney(u) - i);
		} else {
			money.put(u, 0);
		}
	}// end method

	/**
	 * Sends each member of one and two to the spawn for that team's current role; players who are
	 * offline, whose lookup gives null, are skipped.
	 */
	public void spawn() {
		for (UUID u : one) {
			Player p = Bukkit.getPlayer(u);
			if (p != null) {
				if (getCops().equals(Team.ONE)) {
					p.teleport(copSpawn());
				} else {
					p.teleport(robberSpawn());
				}
			}
		}
		for (UUID u : two) {
			Player p = Bukkit.getPlayer(u);
			if (p != null) {
				if (getCops().equals(Team.TWO)) {
					p.teleport(copSpawn());
				} else {
					p.teleport(robberSpawn());
				}
			}
		}
	}// end method

	/**
	 * Empties both lists but not the team map, whose entries are then overwritten by setTeam. Each
	 * player joins the smaller side, and a coin flip decides ties. With three players, the first
	 * goes randomly, say to ONE, the second to TWO, and the third is random again.
	 */
	public void createTeams() {
		one.clear();
		two.clear();
		for (UUID u : getPlayers()) {
			if (one.size() > two.size()) {
				setTeam(u, Team.TWO);
			} else if (one.size() < two.size()) {
				setTeam(u, Team.ONE);
			} else {
				Random r = new Random();
				if (r.nextBoolean()) {
					setTeam(u, Team.ONE);
				} else {
					setTeam(u, Team.TWO);
				}
			}
		}
	}// end method

	/**
	 * Uses the same balancing rule as createTeams for one player, without teleporting.
	 */
	public void lateJoin(UUID u) {
		if (one.size() > two.size()) {
			setTeam(u, Team.TWO);
		} else if (one.size() < two.size()) {
			setTeam(u, Team.ONE);
		} else {
			Random r = new Random();
			if (r.nextInt(2) == 1) {
				setTeam(u, Team.ONE);
			} else {
				setTeam(u, Team.TWO);
			}
		}
	}// end method

	public Location copSpawn() {
		return Locations.CopSpawn(name);
	}// end method

	public Location robberSpawn() {
		return Locations.RobberSpawn(name);
	}// end method

	public Location lobby() {
		return Locations.getLobby(name);
	}// end method

	public Location leave() {
		return Locations.getLeave();
	}// end method

	public void setState(State s) {
		state = s;
	}// end method

	public State getState() {
		return state;
	}// end method

	public void setStage(GameStage s) {
		stage = s;
	}// end method

	public GameStage getStage() {
		return stage;
	}// end method

	public String getName() {
		return name;
	}// end method

	public ArrayList<UUID> getPlayers() {
		return players;
	}// end method

	public void broadcastMessage(String message) {

		for (UUID u : getPlayers()) {
			Player p = Bukkit.getServer().getPlayer(u);
			p.sendMessage(message);
		}
	}// end method

	/**
	 * Like lateJoin, but it also teleports the player to the spawn for the role their new team
	 * holds this round.
	 */
	public void addToTeam(UUID u) {

		Player p = Bukkit.getServer().getPlayer(u);
		if (one.size() > two.size()) {
			setTeam(u, Team.TWO);
			if (getCops() == Team.ONE) {
				p.teleport(robberSpawn());
			} else {
				p.teleport(copSpawn());
			}
		} else if (one.size() < two.size()) {
			setTeam(u, Team.ONE);
			if (getCops() == Team.TWO) {
				p.teleport(robberSpawn());
			} else {
				p.teleport(copSpawn());
			}
		} else {
			Random r = new Random();
			if (r.nextInt(2) == 1) {
				setTeam(u, Team.ONE);
				if (getCops() == Team.TWO) {
					p.teleport(robberSpawn());
				} else {
					p.teleport(copSpawn());
				}
			} else {
				setTeam(u, Team.TWO);
				if (getCops() == Team.ONE) {
					p.teleport(robberSpawn());
				} else {
					p.teleport(copSpawn());
				}
			}
		}
	}// end method

	/**
	 * Appends without checking the other list, so the caller has to make sure the player is not
	 * already listed on either side.
	 */
	public void setTeam(UUID u, Team t) {
		team.put(u, t);
		if (t == Team.ONE) {
			one.add(u);
		} else if (t == Team.TWO) {
			two.add(u);
		}

	}// end method

	public Team getTeam(UUID u) {
		return team.get(u);
	}// end method

	/**
	 * Returns the live list, not a copy; any value other than ONE returns team two's list.
	 */
	public ArrayList<UUID> getTeam(Team t) {
		if (t.equals(Team.ONE)) {
			return one;
		}
		return two;
	}// end method

	public int getAlive(Team t) {
		if (t.equals(Team.ONE)) {
			return oneAlive;
		}
		return twoAlive;
	}// end method

	public void setAlive(Team t, int i) {
		if (t.equals(Team.ONE)) {
			oneAlive = i;
		} else {
			twoAlive = i;
		}
	}// end method

	public void setChest(Block b) {
		chest = b;
	}// end method

	public Block getChest() {
		return chest;
	}// end method

	public int getScoreOne() {
		return oneScore;
	}// end method

	public void setScoreOne(int i) {
		oneScore = i;
	}// end method

	public void addPoint(Team t) {
		if (t.equals(Team.ONE)) {
			oneScore++;
		} else {
			twoScore++;
		}
	}// end method

	public int getScoreTwo() {
		return twoScore;
	}// end method

	public void setScoreTwo(int i) {
		twoScore = i;
	}// end method

	public int getRound() {
		return round;
	}// end method

	public void setRound(int i) {
		round = i;
	}// end method

	public void addRound() {
		round++;
	}// end method

	public int getScore(Team t) {
		if (t.equals(Team.ONE)) {
			return oneScore;
		}
		return twoScore;
	}// end method

	/**
	 * Gives the round allowance, which restarts when the sides swap. With roundsToSwitch 6: round
	 * 1 gives 500, 2 gives 900, 5 gives 1500, 6 gives 500 again and 7 gives 900.
	 */
	public int getMoney() {
		if (round == 1 || round == Settings.roundsToSwitch()) {
			return 500;
		}
		if (round == 2 || round == Settings.roundsToSwitch() + 1) {
			return 900;
		}
		if (round == 3 || round == Settings.roundsToSwitch() + 2) {
			return 1200;
		}
		if (round == 4 || round == Settings.roundsToSwitch() + 3) {
			return 1400;
		}
		return 1500;
	}// end method

	/**
	 * With roundsToSwitch 6, team ONE is cops in rounds 1 to 5 and TWO from round 6; getCrims uses
	 * the mirrored test, so each round has exactly one side in each role.
	 */
	public Team getCops() {
		if (round < Settings.roundsToSwitch()) {
			return Team.ONE;
		}
		return Team.TWO;
	}// end method

	public Team getCrims() {
		if (round >= Settings.roundsToSwitch()) {
			return Team.ONE;
		}
		return Team.TWO;
	}// end method

	/**
	 * Only the game and bomb timers are cancelled. resetGame runs after Settings.timeAfter()
	 * server ticks.
	 */
	public void endGame(Team winner) {
		setStage(GameStage.POSTGAME);
		gameTimer.cancel();
		bombTimer.cancel();

		if (winner.equals(Team.ONE)) {
			broadcastMessage(Messages.getPrefix() + Messages.oneWinGame()); // win

		} else {
			broadcastMessage(Messages.getPrefix() + Messages.twoWinGame()); // win

		}
		Bukkit.getServer()
				.getScheduler()
				.runTaskLater(Main.getPlugin(), () -> resetGame(),
						Settings.timeAfter());

	}// end method

	/**
	 * The text s is placed in the win message in brackets. A winner that is neither ONE nor TWO
	 * sends no message but still reaches addPoint, where anything except ONE scores for team two.
	 */
	public void endRound(Team winner, String s) {

		setStage(GameStage.POSTGAME);
		gameTimer.cancel();
		bombTimer.cancel();
		for (UUID u : getPlayers()) {
			Spectate.clear(Bukkit.getServer().getPlayer(u));
		}
		setState(State.DEFAULT);
		if (chest != null) {
			chest.setType(Material.AIR);
		}

		if (winner == Team.ONE) {
			broadcastMessage(Messages.getPrefix() + ChatColor.GREEN
					+ " Team one (" + s + ") wins!"); // team one wins
		} else if (winner == Team.TWO) {
			broadcastMessage(Messages.getPrefix() + ChatColor.GREEN
					+ " Team two (" + s + ") wins!"); // team two wins
		}
		// Removes every dropped item in the whole world that holds the cop spawn, not only those
		// near this arena.
		for (Entity e : copSpawn().getWorld().getEntities()) {
			if (e instanceof Item) {
				e.remove();
			}
		}
		// Add points and see how many points they have
		
		addPoint(winner);
		if (getScore(winner) >= Settings.roundsToWin()) {
			endGame(winner);
			return;
		}
		if (one.size() > 0 && two.size() > 0) {
			// The next round waits 20 * 5 ticks, which is five seconds at the normal 20 ticks per
			// second.
			Bukkit.getServer().getScheduler()
					.runTaskLater(Main.getPlugin(), () -> {
						// A side emptied by leavers in the meantime loses the game instead.
						if (one.size() <= 0 || two.size() <= 0) {
							// A side emptied by leavers in the meantime loses the game instead.
							endGame(one.size() <= 0 ? Team.TWO : Team.ONE);
							return;
						}
						// The round goes up before newRound, so the spawns, roles and allowance
						// already follow the new round.
						round++;
						newRound();
					}, 20 * 5);
			//continue to next round if there is at least one player on each team
		} else {
			if (one.size() <= 0) {
				endGame(Team.TWO);
			} else {
				endGame(Team.ONE);
			}
			//end game if there is not
		}

	}// end method

	/**
	 * Scores are not reset here, only stats, money and teams; newRound keeps the teams built just
	 * before.
	 */
	public void newGame() {
		kills.clear();
		money.clear();
		deaths.clear();
		team.clear();
		for (UUID u : getPlayers()) {
			kills.put(u, 0);
			money.put(u, 0);
			deaths.put(u, 0);
		}
		createTeams();
		round = 1;
		newRound();
	}// end method

	/**
	 * Play begins when a between-rounds countdown ends. Alive counts come from the filled rosters.
	 */
	public void startGame() {
		broadcastMessage(Messages.getPrefix() + Messages.begun());
		setStage(GameStage.INGAME);
		setState(State.DEFAULT);
		gameTimer.startCountdown(false, Settings.gameTimer(), "");
		setAlive(Team.ONE, one.size());
		setAlive(Team.TWO, two.size());
	}// end method

	/**
	 * Once the state is PLANTED, updateBoard shows the bomb timer instead of the game timer.
	 */
	public void planted() {
		broadcastMessage(Messages.plantedBomb());
		setState(State.PLANTED);
		gameTimer.cancel();
		bombTimer.startCountdown(false, Settings.bombTimer(), "");
	}// end method

	/**
	 * Keeps the current teams. Each balance is overwritten with this round's allowance, so money
	 * does not carry over between rounds.
	 */
	public void newRound() {
		setStage(GameStage.BETWEEN_ROUNDS);
		spawn();
		for (UUID u : getPlayers()) {
			Player p = Bukkit.getServer().getPlayer(u);
			p.setHealth(20);
			setMoney(u, getMoney());
		}
		equipDefaults();
		// The countdown text is read from the message config under the key ROUND_STARTING.
		pregameTimer.startCountdown(true, 20,
				Main.Messages.getConfig().getString("ROUND_STARTING"));
	}

	/**
	 * Unlike newRound, this rebuilds the teams and logs the round and roles to the console first.
	 */
	public void preGame() {
		setStage(GameStage.BETWEEN_ROUNDS);
		Bukkit.getConsoleSender().sendMessage("Round: " + round); //send info to the console
		Bukkit.getConsoleSender().sendMessage("Cops: " + getCops().toString());
		Bukkit.getConsoleSender()
				.sendMessage("Crims: " + getCrims().toString());
		createTeams();
		spawn(); //spawn the players
		for (UUID u : getPlayers()) {
			Player p = Bukkit.getServer().getPlayer(u);
			p.setHealth(20);
			setMoney(u, getMoney()); //set their money
		}

		equipDefaults(); // equip the defaults
		pregameTimer.startCountdown(true, 20,
				Main.Messages.getConfig().getString("GAME_STARTING"));
		// START COUNTDOWN
	}// end method

	public SimplyCountdown getStartCount() {
		return startCount;
	}// end method

	/**
	 * Resets the round to 1 so the next match begins with team ONE as cops.
	 */
	public void startCountdown() {
		setStage(GameStage.STARTING);
		round = 1;
		startCount.startCountdown(true, 10,
				Main.Messages.getConfig().getString("TELEPORTING"));
	}// end method

	/**
	 * Clears teams, scores, stats and alive counts, then sends everyone to the lobby without items
	 * or helmet. With at least Settings.minPlayers() players, the start countdown begins again at
	 * once.
	 */
	public void resetGame() {
		setStage(GameStage.LOBBY);
		round = 1;
		setState(State.DEFAULT);
		oneScore = 0;
		twoScore = 0;
		clearStats();
		setAlive(Team.ONE, 0);
		setAlive(Team.TWO, 0);
		one.clear();
		two.clear();
		// Clear teams
		kills.clear();
		money.clear();
		deaths.clear();
		team.clear();
		//clear statistics
		for (UUID u : getPlayers()) {
			Player p = Bukkit.getServer().getPlayer(u);
			p.teleport(lobby());
			p.getInventory().clear();
			p.getInventory().setHelmet(null);
		}
		if (getPlayers().size() >= Settings.minPlayers()) {
			startCountdown();
		}
	}// end method

	/**
	 * A fresh sidebar for each player on every update, as entries are keyed by their text. Lines
	 * sort by score, highest at the top; the cops' team shows in blue, the criminals' in red.
	 */
	public void updateBoard() {
		// Between rounds the pregame timer shows; otherwise the game timer shows in the DEFAULT
		// state and the bomb timer in any other state. A time of 125 shows as "02:05".
		int time = stage == GameStage.BETWEEN_ROUNDS ? pregameTimer.timeLeft()
				: state == State.DEFAULT ? gameTimer.timeLeft() : bombTimer.timeLeft();
		ChatColor oneColor = getCops() == Team.ONE ? ChatColor.BLUE : ChatColor.RED;
		ChatColor twoColor = getCops() == Team.TWO ? ChatColor.BLUE : ChatColor.RED;
		for (UUID u : getPlayers()) {
			Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
			Objective o = board.registerNewObjective("dtvScoreboard", "dummy");
			o.setDisplaySlot(DisplaySlot.SIDEBAR);
			o.setDisplayName("" + ChatColor.GOLD + ChatColor.BOLD + "Cops and Criminals");
			// Each blank line uses a different number of spaces or a bare colour code, so the
			// empty lines stay separate.
			o.getScore("    ").setScore(11);
			o.getScore(ChatColor.WHITE + String.format("%02d:%02d", time / 60, time % 60)).setScore(10);
			o.getScore(" ").setScore(9);
			o.getScore(ChatColor.WHITE + "Score:").setScore(7);
			o.getScore(oneColor + "Team One: " + ChatColor.WHITE + oneScore).setScore(6);
			o.getScore(twoColor + "Team Two: " + ChatColor.WHITE + twoScore).setScore(5);
			o.getScore("         ").setScore(4);
			o.getScore(ChatColor.WHITE + "Your team:").setScore(3);
			// A player with no team in the map is shown as Team Two.
			o.getScore(getTeam(u) == Team.ONE ? oneColor + "Team One" : twoColor + "Team Two").setScore(2);
			o.getScore("" + ChatColor.BLUE).setScore(1);
			// Negative scores place the stats below the team lines. No entry uses 8 or 0, which
			// leaves no gap on screen, since only the order counts.
			o.getScore(ChatColor.WHITE + "Stats:").setScore(-1);
			o.getScore(ChatColor.GREEN + "Kills: " + getKills(u)).setScore(-2);
			o.getScore(ChatColor.RED + "Deaths: " + getDeaths(u)).setScore(-3);
			o.getScore(ChatColor.GOLD + "Money: " + getMoney(u)).setScore(-4);
			Bukkit.getServer().getPlayer(u).setScoreboard(board);
		}
	}// end method

}// end class
