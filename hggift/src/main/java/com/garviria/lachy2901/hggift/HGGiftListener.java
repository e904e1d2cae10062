/*
 * Finishes a /giftto when the sender closes the gift inventory: non-empty contents are stored
 * under the recipient's name and an online recipient is told, while an empty one aborts. Either
 * way the sender's pending entry is cleared.
 */
package com.garviria.lachy2901.hggift;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class HGGiftListener implements Listener {	
	HGGift plugin;
	
	 public HGGiftListener(HGGift instance) {
		 plugin = instance;
	 }
	
	/**
	 * Returns false at the first non-air slot, so only all-air or all-null contents count as
	 * empty.
	 */
	public boolean isEmpty(Inventory inv) {
		for(ItemStack i : inv.getContents()) {
			// empty slots may be null; those are skipped like air
			try {
				if(i.getType() != Material.AIR) {
					return false;
				}
			}
			catch (Exception ex) {
			}
		}
		return true;
	}
	
	@EventHandler
	public void onInventoryClose(InventoryCloseEvent event) {
		// Any inventory closed by a sender with a pending entry is treated as the gift.
		if(plugin.sendto.containsKey(event.getPlayer().getName())) {
			if(!isEmpty(event.getInventory())) {
				((Player)event.getPlayer()).sendMessage(ChatColor.GREEN + "Gift Sent!");
				// /giftto refuses a second sender while a gift waits, so none is overwritten.
				plugin.gifts.put(plugin.sendto.get(event.getPlayer().getName()), event.getInventory().getContents());
				// The recipient may be offline and so null; the gift stays stored anyway.
				Player receiver = plugin.getServer().getPlayer(plugin.sendto.get(event.getPlayer().getName()));
				if(receiver != null) {
					receiver.sendMessage(ChatColor.GREEN + "You have recieved a gift! Type '/gift' to view it!");
					receiver.sendMessage(ChatColor.GREEN + "You can only open this gift once! Don't waste it!");
				}
			}
			else {
				((Player)event.getPlayer()).sendMessage(ChatColor.RED + "Gift aborted.");
			}
			// Clearing the entry lets this sender start another /giftto and frees the recipient.
			plugin.sendto.remove(event.getPlayer().getName());
		}
	}
}
