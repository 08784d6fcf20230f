package org.bukkit.potion;

/**
 * Stand-in for Bukkit's potion effect types: the ones the plug-ins remove.
 */
public class PotionEffectType {

	public static final PotionEffectType REGENERATION = new PotionEffectType();
	public static final PotionEffectType ABSORPTION = new PotionEffectType();
}
