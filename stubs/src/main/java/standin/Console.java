package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import com.shampaggon.crackshot.events.WeaponDamageEntityEvent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;

/**
 * The stand-in server's console, the host's part and no more: it starts the plug-in that
 * plugin.yml on the class path names, with its data folder in plugins/NAME/, and turns each typed
 * line into the events, commands and ticks a real server would send. An event that no listener
 * cancels takes its plain effect. Every output is one plain line; see README.md for the verbs.
 */
public class Console {

	private final Server server = new Server();
	private final World world;
	private int taken;

	public Console(File pluginsFolder) throws Exception {
		Bukkit.setServer(server);
		world = server.createWorld("world");
		Plugin plugin = server.getPluginManager().loadPlugin(pluginsFolder);
		server.getPluginManager().enablePlugin(plugin);
		server.print("enabled " + plugin.getName());
	}

	public static void main(String[] args) throws Exception {
		Console console = new Console(new File("plugins"));
		print(console.take());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while (!console.server.isStopped() && (line = in.readLine()) != null) {
			print(console.run(line));
		}
		console.server.shutdown();
		print(console.take());
	}

	private static void print(List<String> lines) {
		for (String line : lines) {
			System.out.println(line);
		}
	}

	/**
	 * Runs one console line, unless it is blank or starts with #, and returns the lines it printed.
	 */
	public List<String> run(String line) {
		try {
			if (!line.isBlank() && !line.startsWith("#")) {
				execute(line.trim(), line.trim().split(" +"));
			}
		} catch (RuntimeException e) {
			server.print("error: " + e);
		}
		return take();
	}

	private List<String> take() {
		List<String> output = server.getOutput();
		List<String> lines = new ArrayList<String>(output.subList(taken, output.size()));
		taken = output.size();
		return lines;
	}

	private void execute(String line, String[] w) {
		if (w.length > 1 && w[1].startsWith("/")) {
			server.dispatchCommand(player(w[0]), line.substring(line.indexOf('/') + 1));
			return;
		}
		switch (w[0]) {
		case "join": {
			Player p = new Player(w[1], new Location(world, 0, 64, 0));
			server.addPlayer(p);
			p.setScoreboard(server.getScoreboardManager().getNewScoreboard());
			PlayerJoinEvent event = new PlayerJoinEvent(p, w[1] + " joined the game");
			fire(event);
			announce(event.getJoinMessage());
			break;
		}
		case "quit": {
			Player p = player(w[1]);
			PlayerQuitEvent event = new PlayerQuitEvent(p, w[1] + " left the game");
			fire(event);
			server.removePlayer(p);
			announce(event.getQuitMessage());
			break;
		}
		case "op":
			player(w[1]).setOp(true);
			server.print(w[1] + " is op");
			break;
		case "tp":
			player(w[1]).teleport(location(w, 2, w.length > 5 ? server.createWorld(w[5]) : world));
			break;
		case "move": {
			Player p = player(w[1]);
			Location from = p.getLocation();
			Location to = new Location(from.getWorld(), d(w[2]), d(w[3]), d(w[4]),
					w.length > 5 ? (float) d(w[5]) : from.getYaw(), w.length > 6 ? (float) d(w[6]) : from.getPitch());
			if (fire(new PlayerMoveEvent(p, from, to))) {
				p.teleport(to);
			}
			break;
		}
		case "block":
			location(w, 1, world).getBlock().setType(Material.valueOf(w[4]));
			break;
		case "sign":
			location(w, 1, world).getBlock().setLines(line.split(" +", 5)[4].split("\\|"));
			break;
		case "chat": {
			Player p = player(w[1]);
			String text = line.split(" +", 3)[2];
			// The typed text is what gets sent, whatever a listener does, because this
			// AsyncPlayerChatEvent carries no message or format; it is also fired on the console
			// thread rather than asynchronously, as Bukkit does for player chat.
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(p, new LinkedHashSet<Player>(server.getOnlinePlayers()));
			if (fire(event)) {
				for (Player recipient : event.getRecipients()) {
					recipient.sendMessage("<" + p.getName() + "> " + text);
				}
			}
			break;
		}
		case "hold":
			player(w[1]).getInventory().setHeldItemSlot(Integer.parseInt(w[2]));
			break;
		case "use": {
			Player p = player(w[1]);
			Block block = w.length > 4 ? location(w, 2, p.getWorld()).getBlock() : null;
			fire(new PlayerInteractEvent(p, block == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, p.getItemInHand(), block));
			break;
		}
		case "eat": {
			Player p = player(w[1]);
			ItemStack held = held(p);
			if (fire(new PlayerItemConsumeEvent(p, held))) {
				held.setAmount(held.getAmount() - 1);
				if (held.getAmount() <= 0) {
					p.setItemInHand(null);
				}
			}
			break;
		}
		case "click": {
			Player p = player(w[1]);
			Inventory inventory = p.getOpenInventory() != null ? p.getOpenInventory() : p.getInventory();
			int slot = Integer.parseInt(w[2]);
			// Outside the window (slot -999) there is no item; an empty slot holds air.
			ItemStack current = slot < 0 ? null : inventory.getItem(slot);
			fire(new InventoryClickEvent(p, inventory, current != null || slot < 0 ? current : new ItemStack(Material.AIR, 0)));
			break;
		}
		case "drop": {
			Player p = player(w[1]);
			ItemStack held = held(p);
			Item drop = new Item(p.getLocation(), held);
			if (fire(new PlayerDropItemEvent(p, drop))) {
				p.setItemInHand(null);
				lay(drop);
			}
			break;
		}
		case "pickup": {
			Player p = player(w[1]);
			Item item = lay(new Item(p.getLocation(), new ItemStack(Material.valueOf(w[2]), 1)));
			int slot = p.getInventory().firstEmpty();
			if (fire(new PlayerPickupItemEvent(p, item)) && slot >= 0) {
				// The picked-up item only goes into the first empty slot; a real server would also
				// merge it into a matching stack.
				p.getInventory().setItem(slot, item.getItemStack());
				item.remove();
			}
			break;
		}
		case "shoot": {
			Player shooter = player(w[1]);
			Player victim = player(w[2]);
			WeaponDamageEntityEvent event = new WeaponDamageEntityEvent(shooter, victim, d(w[3]));
			if (fire(event)) {
				damage(victim, new EntityDamageByEntityEvent(shooter, victim, DamageCause.PROJECTILE, event.getDamage()));
			}
			break;
		}
		case "hit":
			damage(player(w[2]), new EntityDamageByEntityEvent(player(w[1]), player(w[2]), DamageCause.ENTITY_ATTACK, d(w[3])));
			break;
		case "damage":
			damage(player(w[1]), new EntityDamageEvent(player(w[1]), DamageCause.valueOf(w[2]), d(w[3])));
			break;
		case "food":
			// Unlike Bukkit's FoodLevelChangeEvent, this one is built without the new level, so
			// listeners can neither read nor change it; only cancelling matters.
			if (fire(new FoodLevelChangeEvent(player(w[1])))) {
				player(w[1]).setFoodLevel(Integer.parseInt(w[2]));
			}
			break;
		case "regen":
			if (fire(new EntityRegainHealthEvent(player(w[1])))) {
				// Capped at 20 rather than at the player's maximum health as Bukkit does, and the
				// event carries no amount, so listeners cannot change how much is regained.
				player(w[1]).setHealth(Math.min(20, player(w[1]).getHealth() + d(w[2])));
			}
			break;
		case "arrow":
			fire(new ProjectileHitEvent(lay(new Arrow(location(w, 1, world)))));
			break;
		case "break": {
			Block block = location(w, 2, player(w[1]).getWorld()).getBlock();
			// Unlike Bukkit's BlockBreakEvent, this one is built from the player alone, so
			// listeners learn no block; an allowed break just sets air and drops nothing.
			if (fire(new BlockBreakEvent(player(w[1])))) {
				block.setType(Material.AIR);
			}
			break;
		}
		case "place": {
			Block block = location(w, 2, player(w[1]).getWorld()).getBlock();
			// As with breaking, listeners get no block, item or placed-against block here, unlike
			// Bukkit's BlockPlaceEvent.
			if (fire(new BlockPlaceEvent(player(w[1])))) {
				block.setType(Material.valueOf(w[5]));
			}
			break;
		}
		case "ping": {
			ServerListPingEvent event = new ServerListPingEvent("A Minecraft Server");
			fire(event);
			server.print("motd: " + event.getMotd());
			break;
		}
		case "tick":
			for (int i = 0; i < Integer.parseInt(w[1]) && !server.isStopped(); i++) {
				server.getScheduler().tick();
			}
			break;
		case "show":
			show(player(w[1]));
			break;
		case "stop":
			server.shutdown();
			break;
		default:
			server.print("unknown line: " + line);
		}
	}

	private Player player(String name) {
		Player p = server.getPlayerExact(name);
		if (p == null) {
			throw new IllegalArgumentException("no player " + name + " online");
		}
		return p;
	}

	private ItemStack held(Player p) {
		if (p.getItemInHand() == null) {
			throw new IllegalArgumentException(p.getName() + " holds nothing");
		}
		return p.getItemInHand();
	}

	private static double d(String number) {
		return Double.parseDouble(number);
	}

	private static Location location(String[] w, int from, World world) {
		return new Location(world, d(w[from]), d(w[from + 1]), d(w[from + 2]));
	}

	private void announce(String message) {
		if (message != null && !message.isEmpty()) {
			server.broadcastMessage(message);
		}
	}

	private <T extends Entity> T lay(T entity) {
		entity.getWorld().getEntities().add(entity);
		server.print(entity + " lies at " + entity.getLocation());
		return entity;
	}

	/**
	 * Hands the event to the listeners; true unless one cancelled it.
	 */
	private boolean fire(Event event) {
		server.getPluginManager().callEvent(event);
		if (event instanceof Cancellable) {
			server.print(event.getEventName() + (event.isCancelled() ? " cancelled" : " allowed"));
			return !event.isCancelled();
		}
		return true;
	}

	private void damage(Player victim, EntityDamageEvent event) {
		if (fire(event)) {
			// Health is cut by the raw damage with no armour reduction, and reaching zero only
			// prints a line: no death event fires and no respawn follows, unlike a real server.
			victim.setHealth(Math.max(0, victim.getHealth() - event.getDamage()));
			if (victim.getHealth() <= 0) {
				server.print(victim.getName() + " died");
			}
		}
	}

	private void show(Player p) {
		String name = p.getName();
		server.print(name + " at " + p.getLocation() + ", health " + p.getHealth() + ", " + p.getGameMode() + ", level "
				+ p.getLevel() + ", food " + p.getFoodLevel() + ", holding slot " + p.getInventory().getHeldItemSlot());
		slots(name + " slot ", p.getInventory());
		if (p.getInventory().getHelmet() != null) {
			server.print(name + " helmet " + p.getInventory().getHelmet());
		}
		if (p.getOpenInventory() != null) {
			slots(name + " open " + p.getOpenInventory().getName() + " slot ", p.getOpenInventory());
		}
		Objective sidebar = p.getScoreboard() == null ? null : p.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		if (sidebar != null) {
			server.print(name + " sidebar " + sidebar.getDisplayName());
			for (Score score : sidebar.getLines()) {
				server.print(name + " sidebar " + score.getScore() + " " + score.getEntry());
			}
		}
	}

	private void slots(String prefix, Inventory inventory) {
		for (int i = 0; i < inventory.getSize(); i++) {
			if (inventory.getItem(i) != null) {
				server.print(prefix + i + " " + inventory.getItem(i));
			}
		}
	}
}
