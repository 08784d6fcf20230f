package com.shampaggon.crackshot;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Stand-in for CrackShot's CSUtility. The stand-in has no weapon configurations, so every weapon
 * is one stick named after it.
 */
public class CSUtility {

	public ItemStack generateWeapon(String weaponName) {
		ItemStack weapon = new ItemStack(Material.STICK, 1);
		ItemMeta meta = weapon.getItemMeta();
		meta.setDisplayName(weaponName);
		weapon.setItemMeta(meta);
		return weapon;
	}
}
