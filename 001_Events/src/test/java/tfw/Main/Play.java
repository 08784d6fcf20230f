package tfw.Main;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.Console;

/**
 * Starts the plug-in on the stand-in server, with its data in a new folder, and runs console lines
 * on it. The plug-in keeps its state in static fields, so each test class gets one JVM and one
 * Play.
 */
class Play {

	static final String[] ALL = { "Alice", "Bob", "Carl", "Dave" };

	final File plugins;
	final Console console;

	/**
	 * The texts, if given, are written as Settings.yml and then Guns.yml before the plug-in starts.
	 */
	Play(String... yml) throws Exception {
		plugins = new File(Files.createTempDirectory("cac").toFile(), "plugins");
		File data = new File(plugins, "CopsAndCrims");
		data.mkdirs();
		for (int i = 0; i < yml.length; i++) {
			Files.writeString(new File(data, i == 0 ? "Settings.yml" : "Guns.yml").toPath(), yml[i]);
		}
		console = new Console(plugins);
	}

	/**
	 * What the lines printed, one output line each.
	 */
	String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines) {
			for (String printed : console.run(line)) {
				out.append(printed).append('\n');
			}
		}
		return out.toString();
	}

	/**
	 * Alice, an admin, sets the lobby at 5 64 5, the cops at 10 64 10 and the criminals at 20 64 20
	 * on the bomb site; the four players then count down into the pre-game, whose first second has
	 * passed.
	 */
	String start() {
		return run("join Alice", "op Alice", "tp Alice 5 64 5", "Alice /cac setlobby", "tp Alice 10 64 10", "Alice /cac setcops",
				"tp Alice 20 64 20", "Alice /cac setcrim", "block 20 63 20 QUARTZ_BLOCK", "join Bob", "join Carl",
				"join Dave", "tick 182");
	}

	/**
	 * From the first second of a pre-game to the first second of its round.
	 */
	String round() {
		return run("tick 381");
	}

	/**
	 * Of the names (the four of start() if none), those whose show output contains the text, e.g.
	 * "helmet WOOL:11" for the cop side, "sidebar 2 Team One" for team one or "slot 7 GOLDEN_APPLE"
	 * for the C4 carrier.
	 */
	List<String> with(String text, String... names) {
		List<String> found = new ArrayList<String>();
		for (String name : names.length > 0 ? names : ALL) {
			if (run("show " + name).contains(text)) {
				found.add(name);
			}
		}
		return found;
	}

	/**
	 * The slots of the bomb inventory the player has open that hold a lit torch.
	 */
	List<String> torches(String name) {
		List<String> slots = new ArrayList<String>();
		Matcher m = Pattern.compile("open Bomb slot (\\d+) REDSTONE_TORCH_ON").matcher(run("show " + name));
		while (m.find()) {
			slots.add(m.group(1));
		}
		return slots;
	}
}
