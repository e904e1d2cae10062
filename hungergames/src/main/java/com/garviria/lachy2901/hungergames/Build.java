/*
 * Cancels block placing and breaking for players whose names are in the plugin's cameras or dead
 * lists. Everyone else who is not an operator may break only the materials in the allowed list.
 * Both handlers read those shared lists on every event, so names added elsewhere take effect at
 * once.
 */
package com.garviria.lachy2901.hungergames;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class Build implements Listener {

	HungerGames plugin;

	/**
	 * Materials that a living, non-camera, non-operator player may break; filled once in the
	 * constructor.
	 */
	ArrayList<Material> allowed = new ArrayList<Material>();

	public Build(HungerGames instance) {
		this.plugin = instance;
		this.allowed.add(Material.BROWN_MUSHROOM);
		this.allowed.add(Material.RED_MUSHROOM);
		this.allowed.add(Material.LEAVES);
		this.allowed.add(Material.LONG_GRASS);
	}

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {

		Player p = event.getPlayer();
		if (this.plugin.cameras.contains(p.getName())
				|| this.plugin.dead.contains(p.getName())) {
			event.setCancelled(true);
			p.sendMessage(ChatColor.RED + "You can't place blocks!");
		}

	}

	@EventHandler
	public void onBlockBreak(BlockBreakEvent event) {

		Player p = event.getPlayer();
		// The first branch catches ordinary players breaking anything not allowed. The else branch
		// then catches cameras and the dead. Example: an operator breaking stone fails the first
		// test and is in neither list, so the break goes ahead.
		if (!this.plugin.cameras.contains(p.getName())
				&& !this.plugin.dead.contains(p.getName()) && !p.isOp()
				&& !this.allowed.contains(event.getBlock().getType())) {
			event.setCancelled(true);
			p.sendMessage(ChatColor.RED + "You can only break mushrooms and leaves.");
		} else if (this.plugin.cameras.contains(p.getName())
				|| this.plugin.dead.contains(p.getName())) {
			event.setCancelled(true);
			p.sendMessage(ChatColor.RED + "You can't break blocks!");
		}

	}
}
