package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

/**
 * Stand-in for a Bukkit block: a material at one position of a world, and a sign's lines.
 */
public class Block {

	private final World world;
	private final int x, y, z;
	private Material type = Material.AIR;
	private String[] lines;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	/**
	 * Makes this block a sign with these lines.
	 */
	public void setLines(String... lines) {
		this.type = Material.SIGN_POST;
		this.lines = lines;
	}

	public BlockState getState() {
		return type == Material.SIGN_POST ? new Sign(lines) : new BlockState();
	}

	@Override
	public String toString() {
		return type + " at " + getLocation();
	}
}
