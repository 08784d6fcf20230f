package org.bukkit.inventory;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Stand-in for Bukkit's ItemStack: a material, an amount, a data value and its meta.
 */
public class ItemStack {

	private Material type;
	private int amount;
	private final short durability;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short durability) {
		this.type = type;
		this.amount = amount;
		this.durability = durability;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	/**
	 * A copy, as in Bukkit: changes count once given back through setItemMeta. Air has none.
	 */
	public ItemMeta getItemMeta() {
		return type == Material.AIR ? null : meta.copy();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.copy();
		return true;
	}

	@Override
	public String toString() {
		String text = type + (durability != 0 ? ":" + durability : "") + " x" + amount;
		if (meta.getDisplayName() != null) {
			text += " \"" + ChatColor.stripColor(meta.getDisplayName()) + "\"";
		}
		if (meta.getLore() != null) {
			text += " " + ChatColor.stripColor(meta.getLore().toString());
		}
		return text;
	}
}
