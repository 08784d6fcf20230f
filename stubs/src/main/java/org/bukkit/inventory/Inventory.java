package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * Stand-in for a Bukkit inventory: a title and numbered slots, null where empty.
 */
public class Inventory {

	private final String name;
	private final ItemStack[] items;

	public Inventory(InventoryHolder owner, int size, String name) {
		this.name = name;
		this.items = new ItemStack[size];
	}

	public String getName() {
		return name;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public boolean contains(Material material) {
		for (ItemStack item : items) {
			if (item != null && item.getType() == material) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The first empty slot, or -1 when every slot is taken.
	 */
	public int firstEmpty() {
		for (int i = 0; i < items.length; i++) {
			if (items[i] == null) {
				return i;
			}
		}
		return -1;
	}

	public void clear() {
		for (int i = 0; i < items.length; i++) {
			items[i] = null;
		}
	}
}
