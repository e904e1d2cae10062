// Stand-in for the Bukkit API: an online player; every change that they would see is printed.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
	public Location location = new Location(0, 64, 0);
	public Block target = new Block(Material.AIR);
	public Inventory window;
	final Inventory inventory = new Inventory(this, 36, "inventory");
	final Set<Player> hidden = new HashSet<Player>();
	String displayName;

	public Player(String name) {
		super(name, false);
		displayName = name;
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location to) {
		location = to;
		show("teleported to " + to);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void openInventory(Inventory inv) {
		window = inv;
		show("opens window " + inv);
	}

	public void hidePlayer(Player p) {
		if (hidden.add(p)) {
			show("can no longer see " + p.getName());
		}
	}

	public void showPlayer(Player p) {
		if (hidden.remove(p)) {
			show("can see " + p.getName());
		}
	}

	public void setGameMode(GameMode mode) {
		show("game mode " + mode);
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
		show("display name " + name);
	}

	public void setPlayerListName(String name) {
		show("list name " + name);
	}

	/**
	 * Ignores both arguments and returns the block set by the look verb, where Bukkit traces the
	 * player's line of sight.
	 */
	public Block getTargetBlock(HashSet<Byte> transparent, int distance) {
		return target;
	}
}
