package org.bukkit;

/**
 * Stand-in for Bukkit's dye colours, with their wool data values.
 */
public enum DyeColor {
	RED((byte) 14), BLUE((byte) 11);

	private final byte data;

	DyeColor(byte data) {
		this.data = data;
	}

	public byte getData() {
		return data;
	}
}
