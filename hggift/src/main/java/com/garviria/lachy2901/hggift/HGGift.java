/*
 * Lets a player with gift.send fill a nine-slot inventory for an online player, who later opens it
 * once with /gift. The two maps are shared with HGGiftListener: /giftto records
 * sender-to-recipient names in sendto and opens an empty inventory, the listener moves its
 * contents into gifts when the sender closes it, and /gift shows those contents and deletes the
 * entry.
 */
package com.garviria.lachy2901.hggift;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class HGGift extends JavaPlugin {
	
	/**
	 * Keyed by recipient name; each entry holds the stored slot contents until the recipient runs
	 * /gift.
	 */
	HashMap<String,ItemStack[]> gifts = new HashMap<String, ItemStack[]>();
	/**
	 * Keyed by sender name with the recipient name as value, present only while that sender's gift
	 * inventory is open.
	 */
	HashMap<String,String> sendto = new HashMap<String, String>();
	
	public void onEnable() {		
		getServer().getPluginManager().registerEvents(new HGGiftListener(this), this);
	}
	public void onDisable() {}
	
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (commandLabel.equalsIgnoreCase("gift")) {
        	if (sender instanceof Player) {
        		if (gifts.containsKey(sender.getName())){
        			Inventory gift = getServer().createInventory((Player)sender, 9, "Gift");
        			gift.setContents(gifts.get(sender.getName()));
        			((Player)sender).openInventory(gift);
        			// Removing the entry right after display makes each gift viewable once; a
        			// second /gift gets the red message.
        			gifts.remove(sender.getName());
        		}
        		else {
        			sender.sendMessage(ChatColor.RED + "You have not recieved a gift.");
        		}
        	}
        }
        else if (commandLabel.equalsIgnoreCase("giftto")) {
        	if ((sender instanceof Player) && (sender.hasPermission("gift.send"))){
        		if(args.length == 0 || getServer().getPlayer(args[0]) == null) {
            		sender.sendMessage(ChatColor.RED + "Player not found!");
            	}
            	else if(gifts.containsKey(getServer().getPlayer(args[0]).getName()) || sendto.containsValue(getServer().getPlayer(args[0]).getName())) {
            		sender.sendMessage(ChatColor.RED + "That player already has a gift waiting!");
            	}
            	else {
            		sendto.put(sender.getName(), getServer().getPlayer(args[0]).getName());
            		Inventory sendgift = getServer().createInventory((Player)sender, 9, "Gift for " + getServer().getPlayer(args[0]).getName());
            		((Player)sender).openInventory(sendgift);
            	}
        	}
        	else {
        		sender.sendMessage(ChatColor.RED + "You don't have permission to do this!");
        	}
        }
        // Returning true for every path stops Bukkit from printing the command's usage text.
        return true;
    }
}
