package org.bukkit;

/**
 * Stand-in for Bukkit's materials: the ones the plug-ins, their default configs and the console
 * name.
 */
public enum Material {
	AIR, STONE, QUARTZ_BLOCK, CHEST, SIGN_POST, WOOL, CAKE, TORCH, REDSTONE_TORCH_ON, REDSTONE, GOLDEN_APPLE,
	GLASS_BOTTLE, STONE_SWORD, WOOD_HOE, WOOD_AXE, IRON_BARDING, STICK;

	/**
	 * Returns null for a name that is no material.
	 */
	public static Material getMaterial(String name) {
		for (Material m : values()) {
			if (m.name().equals(name)) {
				return m;
			}
		}
		return null;
	}
}
