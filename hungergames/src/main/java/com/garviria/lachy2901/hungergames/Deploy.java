/*
 * Stores locations chosen by operators as tubes, held only in memory. On deploy it teleports
 * non-operator, non-camera online players to those tubes in order, one player per tube, and clears
 * each deployed player's inventory.
 */
package com.garviria.lachy2901.hungergames;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Deploy implements Listener {

	HungerGames plugin;

	ArrayList<Location> tubes = new ArrayList<Location>();

	public Deploy(HungerGames instance) {
		this.plugin = instance;
	}

	public void createTube(Player p) {

		if (p.isOp()) {
			this.tubes.add(p.getLocation());
			p.sendMessage(ChatColor.GREEN + "Tube Created!");
		} else {
			p.sendMessage(ChatColor.RED + "You don't have permission!");
		}

	}

	public void deploy(CommandSender sender) {

		if (sender.isOp()) {

			Player[] players = plugin.getServer().getOnlinePlayers();

			int i = 0;

			for (Player p : players) {

				// The index i advances only on a teleport, so skipped operators and cameras don't
				// use up a tube. Example: with three tubes and five eligible players, the first
				// three in server order get tubes 0 to 2, and the other two stay put once i
				// reaches 3.
				if (i < this.tubes.size()
						&& !this.plugin.cameras.contains(p.getName())
						&& !p.isOp()) {
					p.teleport(this.tubes.get(i));
					p.getInventory().clear();
					i++;
				}

			}

		} else {
			sender.sendMessage(ChatColor.RED + "You don't have permission!");
		}

	}

}
