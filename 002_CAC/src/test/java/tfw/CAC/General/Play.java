package tfw.CAC.General;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;

import standin.Console;

/**
 * Starts the plug-in on the stand-in server, with its data in a new folder, and runs console lines
 * on it. The plug-in keeps its state in static fields, so each test class gets one JVM and one
 * Play.
 */
class Play {

	final File plugins;
	final Console console;

	/**
	 * Settings.yml lines, such as "min_players: 2", written before the plug-in starts.
	 */
	Play(String... settings) throws Exception {
		plugins = new File(Files.createTempDirectory("cac").toFile(), "plugins");
		File data = new File(plugins, "CopsAndCrimsArenas");
		data.mkdirs();
		Files.writeString(new File(data, "Settings.yml").toPath(), String.join("\n", settings));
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
	 * Admin Alice makes arena dust: leave point 0 64 0, lobby 5 64 5, cops at 10 64 10, criminals
	 * at 20 64 20 standing on the bomb site.
	 */
	String arena() {
		return run("join Alice", "op Alice", "Alice /cac setleave", "Alice /cac create dust", "tp Alice 5 64 5",
				"Alice /cac setlobby dust", "tp Alice 10 64 10", "Alice /cac setcops dust", "tp Alice 20 64 20",
				"Alice /cac setcrim dust", "block 20 63 20 QUARTZ_BLOCK", "tp Alice 0 64 0");
	}

	/**
	 * Each player comes online (if not yet) as an op and types /cac join dust.
	 */
	String join(String... names) {
		String out = "";
		for (String n : names) {
			if (Bukkit.getServer().getPlayerExact(n) == null) {
				out += run("join " + n);
			}
			out += run("op " + n, n + " /cac join dust");
		}
		return out;
	}

	/**
	 * Those of the players on the side whose helmet is that wool: 11 blue cops, 14 red criminals.
	 */
	List<String> side(int wool, String... names) {
		List<String> side = new ArrayList<String>();
		for (String n : names) {
			if (run("show " + n).contains("helmet WOOL:" + wool)) {
				side.add(n);
			}
		}
		return side;
	}

	String carrier(String... names) {
		for (String n : names) {
			if (run("show " + n).contains(" slot 7 GOLDEN_APPLE")) {
				return n;
			}
		}
		return null;
	}

	/**
	 * The cop opens the bomb chest at 20 64 20 and cuts every lit torch.
	 */
	String defuse(String cop) {
		String out = run("use " + cop + " 20 64 20");
		for (String l : run("show " + cop).split("\n")) {
			if (l.matches(".* open Bomb slot \\d+ REDSTONE_TORCH_ON.*")) {
				out += run("click " + cop + " " + l.split(" ")[4]);
			}
		}
		return out;
	}
}
