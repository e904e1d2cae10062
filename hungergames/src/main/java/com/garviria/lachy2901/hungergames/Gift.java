/*
 * Runs a two-step gift exchange. giftto records in sendto that an operator is sending to a named
 * online player and opens an empty nine-slot inventory. When that player closes an inventory,
 * onInventoryClose stores its contents in gifts under the receiver's name, or aborts if it holds
 * nothing. The receiver then runs gift, which shows the stored items in a new inventory and
 * removes the entry, so each gift opens once.
 */
package com.garviria.lachy2901.hungergames;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Gift implements Listener {

	HungerGames plugin;

	/**
	 * Receiver name mapped to the inventory contents captured when the sender closed the gift
	 * inventory.
	 */
	HashMap<String, ItemStack[]> gifts = new HashMap<String, ItemStack[]>();
	/**
	 * Sender name mapped to receiver name; present only between giftto and the sender's next
	 * inventory close.
	 */
	HashMap<String, String> sendto = new HashMap<String, String>();

	public Gift(HungerGames instance) {
		this.plugin = instance;
	}

	public void gift(CommandSender sender) {

		if (sender instanceof Player) {

			if (this.gifts.containsKey(sender.getName())) {
				Inventory gift = plugin.getServer().createInventory(
						(Player) sender, 9, "Gift");
				gift.setContents(this.gifts.get(sender.getName()));
				((Player) sender).openInventory(gift);

				// The entry is dropped as soon as the inventory is opened, so a second /gift
				// reports that no gift was received.
				this.gifts.remove(sender.getName());
			} else {
				sender.sendMessage(ChatColor.RED
						+ "You have not recieved a gift.");
			}

		}

	}

	public void giftto(CommandSender sender, String[] args) {

		if (sender instanceof Player && sender.isOp()) {

			// Keys use the name returned by getPlayer, not the typed argument.
			if (args.length == 0
					|| this.plugin.getServer().getPlayer(args[0]) == null) {
				sender.sendMessage(ChatColor.RED + "Player not found!");
			} else if (this.gifts.containsKey(this.plugin.getServer()
					.getPlayer(args[0]).getName())
					|| this.sendto.containsValue(this.plugin.getServer()
							.getPlayer(args[0]).getName())) {
				sender.sendMessage(ChatColor.RED
						+ "That player already has a gift waiting!");
			} else {
				this.sendto.put(sender.getName(), this.plugin.getServer()
						.getPlayer(args[0]).getName());

				Inventory sendgift = this.plugin.getServer().createInventory(
						(Player) sender, 9,
						"Gift for "
								+ this.plugin.getServer().getPlayer(args[0])
										.getName());

				((Player) sender).openInventory(sendgift);
			}

		}

	}

	/**
	 * Returns false at the first slot whose type is not AIR. Empty slots may be null, and the
	 * exception from getType is swallowed, so a null slot counts as empty. Example: contents of
	 * null, null, dirt return false at the third slot.
	 */
	public boolean isEmpty(Inventory inv) {

		for (ItemStack i : inv.getContents()) {

			try {

				if (i.getType() != Material.AIR) {
					return false;
					// Found Item
				}

			} catch (Exception e) {// Its probably air
			}

		}

		return true;
		// Nothing found, yay

	}

	@EventHandler
	public void onInventoryClose(InventoryCloseEvent event) {

		// Only players with a pending sendto entry are handled; other inventory closes are
		// ignored.
		if (this.sendto.containsKey(event.getPlayer().getName())) {

			if (!isEmpty(event.getInventory())) {// Theres stuff there

				this.gifts.put(
						this.sendto.get(event.getPlayer().getName()),
						event.getInventory().getContents());

				// The receiver may have gone offline since giftto ran; the gift is still stored
				// under their name.
				Player receiver = this.plugin.getServer().getPlayer(
						this.sendto.get(event.getPlayer().getName()));
				if (receiver != null) {
					receiver.sendMessage(
							ChatColor.GREEN
									+ "You have recieved a gift! Type '/gift' to view it!");
				}
			} else {
				((Player) event.getPlayer()).sendMessage(ChatColor.RED
						+ "Gift aborted.");
			}

			// Cleared in both branches, so the sender can start another gift and the receiver is
			// free to be chosen again.
			this.sendto.remove(event.getPlayer().getName());

		}

	}

}
