// Stand-in for the Bukkit API: a titled row of slots that hold item stacks; empty slots are null.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.entity.Player;

public class Inventory {
	final Player owner;
	final String title;
	final ItemStack[] slots;

	public Inventory(Player owner, int size, String title) {
		this.owner = owner;
		this.title = title;
		this.slots = new ItemStack[size];
	}

	public ItemStack[] getContents() {
		return slots.clone();
	}

	public void setContents(ItemStack[] items) {
		Arrays.fill(slots, null);
		System.arraycopy(items, 0, slots, 0, Math.min(items.length, slots.length));
	}

	/**
	 * Fills only the first empty slot or drops the stack; Bukkit merges like stacks and returns
	 * what did not fit.
	 */
	public void addItem(ItemStack item) {
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] == null) {
				slots[i] = item;
				return;
			}
		}
	}

	public void clear() {
		Arrays.fill(slots, null);
		owner.show(title + " cleared");
	}

	@Override
	public String toString() {
		List<ItemStack> items = new ArrayList<ItemStack>();
		for (ItemStack i : slots) {
			if (i != null) {
				items.add(i);
			}
		}
		return "'" + title + "' " + items;
	}
}
