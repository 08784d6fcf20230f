package tfw.CAC.General;

import java.io.File;
import java.nio.file.Files;

import standin.Console;

/**
 * Starts the plug-in on the stand-in server, with its data in a new folder, and runs console lines
 * on it. The plug-in keeps its state in static fields, so each test class gets one JVM and one
 * Play.
 */
class Play {

	final File plugins;
	final Console console;

	Play() throws Exception {
		plugins = new File(Files.createTempDirectory("cac").toFile(), "plugins");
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
}
