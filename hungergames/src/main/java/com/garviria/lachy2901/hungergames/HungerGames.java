/*
 * Plugin entry point that holds the shared name lists the listeners read and write. On enable it
 * creates each feature object with a reference back to itself and registers it for events. It then
 * routes commands by label to the matching object. The lists are plain in-memory lists and start
 * empty on each enable. onEnable must run before onCommand, because the routing dereferences the
 * fields it sets.
 */
package com.garviria.lachy2901.hungergames;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class HungerGames extends JavaPlugin {

	/**
	 * Names excluded from play; Build and Deploy read it to block building and skip deployment.
	 */
	ArrayList<String> cameras = new ArrayList<String>();
	ArrayList<String> dead = new ArrayList<String>();
	/**
	 * Filled by Start.start with everyone online; while a game runs, Start refuses logins from any
	 * other name.
	 */
	ArrayList<String> whitelist = new ArrayList<String>();

	Gift gift;
	Deploy deploy;
	Start start;
	Build build;
	Death death;
	Chat chat;
	Fire fire;

	@Override
	public void onEnable() {

		this.gift = new Gift(this);
		Bukkit.getServer().getPluginManager().registerEvents(this.gift, this);

		this.deploy = new Deploy(this);
		Bukkit.getServer().getPluginManager().registerEvents(this.deploy, this);

		this.start = new Start(this);
		Bukkit.getServer().getPluginManager().registerEvents(this.start, this);

		this.build = new Build(this);
		Bukkit.getServer().getPluginManager().registerEvents(this.build, this);

		this.death = new Death(this);
		Bukkit.getServer().getPluginManager().registerEvents(this.death, this);
		
		this.chat = new Chat(this);
		Bukkit.getServer().getPluginManager().registerEvents(this.chat, this);

		this.fire = new Fire(this);
		Bukkit.getServer().getPluginManager().registerEvents(this.fire, this);

	}

	@Override
	public void onDisable() {

	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {

		// Labels are compared ignoring case. An unmatched label falls through and still returns
		// true, so Bukkit never prints a usage message.
		if (commandLabel.equalsIgnoreCase("START")) {

			this.start.start();

		} else if (commandLabel.equalsIgnoreCase("TUBE") && sender instanceof Player) {

			this.deploy.createTube((Player) sender);

		} else if (commandLabel.equalsIgnoreCase("DEPLOY")) {

			this.deploy.deploy(sender);

		} else if (commandLabel.equalsIgnoreCase("GIFT")) {

			this.gift.gift(sender);

		} else if (commandLabel.equalsIgnoreCase("GIFTTO")) {

			this.gift.giftto(sender, args);

		} else if (commandLabel.equalsIgnoreCase("FIRE")) {

			this.fire.fire(sender);

		}

		return true;
	}

}
