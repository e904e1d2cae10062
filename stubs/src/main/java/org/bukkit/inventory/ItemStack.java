// Stand-in for the Bukkit API: a stack of items of one type.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	final Material type;
	final int amount;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	@Override
	public String toString() {
		return type + " x" + amount;
	}
}
