/*
 * Starts a game by marking it in progress, whitelisting every online player and broadcasting the
 * start. From then on, logins from names not on the whitelist are refused. On each join the vanish
 * state is applied again, so a newcomer cannot see vanished players.
 */
package com.garviria.lachy2901.hungergames;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPreLoginEvent;

public class Start implements Listener {

	HungerGames plugin;

	/**
	 * Never reset to false here, so logins stay restricted until the plugin is reloaded.
	 */
	boolean progress = false;

	public Start(HungerGames instance) {
		this.plugin = instance;
	}

	public void start() {

		this.progress = true;

		for (Player p : Bukkit.getOnlinePlayers()) {

			this.plugin.whitelist.add(p.getName());

		}

		Bukkit.getServer().broadcastMessage(
				ChatColor.GOLD + "" + ChatColor.BOLD + "Let the games begin!");

	}

	@EventHandler
	public void onPlayerPreLogin(PlayerPreLoginEvent event) {

		if (this.progress) {// If games on

			if (!this.plugin.whitelist.contains(event.getName())) {// If not
																	// whitelisted
				event.disallow(PlayerPreLoginEvent.Result.KICK_OTHER,
						"The Games are already in progress.");
			}

		}

	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {

		// hidePlayer is per viewer, so the newcomer would otherwise see vanished players; this
		// re-hides each of them from all non-operators online.
		VanishManage.updateVanished();

	}

}
