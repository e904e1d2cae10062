/*
 * Static registry of vanished player names. makeVanished hides a player from every other online
 * non-operator and records the name. makeVisible shows the player to everyone and drops the name.
 * updateVanished re-hides every recorded player who is online.
 */
package com.garviria.lachy2901.hungergames;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class VanishManage {

	static HungerGames plugin;

	static ArrayList<String> vanished = new ArrayList<String>();

	public static void makeVanished(Player p) {

		for (Player player : Bukkit.getServer().getOnlinePlayers()) {
			if (!player.getName().equals(p.getName()) && !player.isOp()) {
				player.hidePlayer(p);
			}
		}

		// The list is static and keyed by name, so vanish state survives a player leaving and
		// rejoining.
		vanished.add(p.getName());

	}

	public static void makeVisible(Player p) {

		for (Player player : Bukkit.getServer().getOnlinePlayers()) {

			player.showPlayer(p);

		}

		vanished.remove(p.getName());

	}

	public static boolean isVanished(Player p) {

		if (vanished.contains(p.getName())) {
			return true;
		} else {
			return false;
		}

	}

	public static void updateVanished() {

		for (Player p : Bukkit.getServer().getOnlinePlayers()) {

			if (isVanished(p)) {

				makeVanished(p);

			}

		}

	}

}
