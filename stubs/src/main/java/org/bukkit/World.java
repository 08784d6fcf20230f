package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

/**
 * Stand-in for a Bukkit world: blocks by position (air until set) and the entities lying in it.
 */
public class World {

	private final String name;
	private final Map<String, Block> blocks = new HashMap<String, Block>();
	private final List<Entity> entities = new ArrayList<Entity>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * The same position always gives the same Block.
	 */
	public Block getBlockAt(int x, int y, int z) {
		String key = x + " " + y + " " + z;
		if (!blocks.containsKey(key)) {
			blocks.put(key, new Block(this, x, y, z));
		}
		return blocks.get(key);
	}

	/**
	 * The live list: adding or removing here puts an entity in the world or takes it out.
	 */
	public List<Entity> getEntities() {
		return entities;
	}

	public boolean createExplosion(Location location, float power) {
		Bukkit.getServer().print("explosion at " + location + " power " + power);
		return true;
	}
}
