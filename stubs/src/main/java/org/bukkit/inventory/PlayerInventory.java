package org.bukkit.inventory;

/**
 * Stand-in for a player's inventory: 36 slots, the held slot among 0 to 8, and a helmet that
 * clear() leaves alone.
 */
public class PlayerInventory extends Inventory {

	private ItemStack helmet;
	private int heldItemSlot;

	public PlayerInventory(InventoryHolder owner) {
		super(owner, 36, "container.inventory");
	}

	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
	}

	public int getHeldItemSlot() {
		return heldItemSlot;
	}

	public void setHeldItemSlot(int slot) {
		heldItemSlot = slot;
	}

	public ItemStack getItemInHand() {
		return getItem(heldItemSlot);
	}

	public void setItemInHand(ItemStack item) {
		setItem(heldItemSlot, item);
	}
}
