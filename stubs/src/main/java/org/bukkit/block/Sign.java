package org.bukkit.block;

/**
 * Stand-in for Bukkit's Sign state: its text lines, empty where none were written.
 */
public class Sign extends BlockState {

	private final String[] lines;

	Sign(String[] lines) {
		this.lines = lines;
	}

	public String getLine(int index) {
		return index < lines.length ? lines[index] : "";
	}
}
