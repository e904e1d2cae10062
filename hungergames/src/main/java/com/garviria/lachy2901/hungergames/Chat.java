/*
 * Cancels the chat of any player whose name is in the plugin's cameras or dead collections and
 * tells them so in red; everyone else's chat passes untouched.
 */
package com.garviria.lachy2901.hungergames;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chat implements Listener {

	HungerGames plugin;

	public Chat(HungerGames instance) {
		this.plugin = instance;
	}

	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent event) {

		Player p = event.getPlayer();
		if (this.plugin.cameras.contains(p.getName())
				|| this.plugin.dead.contains(p.getName())) {
			event.setCancelled(true);
			p.sendMessage(ChatColor.RED + "You can't chat!");
		}

	}
}
