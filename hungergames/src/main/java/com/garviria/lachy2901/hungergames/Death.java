/*
 * Turns a player who dies into a spectator. It sets them to creative mode, hides them through
 * VanishManage, adds their name to the shared dead list and greys their display and list names.
 */
package com.garviria.lachy2901.hungergames;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class Death implements Listener {
	
	HungerGames plugin;
	
	public Death(HungerGames instance) {
		plugin = instance;
	}
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
		Player p = event.getEntity();
		p.setGameMode(GameMode.CREATIVE);
		VanishManage.makeVanished(p);
		// Build reads this list, so from now on this player's block placing and breaking is
		// cancelled.
		plugin.dead.add(p.getName());
		event.setDeathMessage(ChatColor.GOLD + p.getName() + ChatColor.GREEN + " has died.");
		p.sendMessage(ChatColor.AQUA + "You are now dead. You are invisible and can fly.");
		p.setDisplayName(ChatColor.DARK_GRAY + p.getName());
		p.setPlayerListName(ChatColor.DARK_GRAY + p.getName());
	}
}
