// Stand-in for the Bukkit API: a block of the world.
package org.bukkit.block;

import org.bukkit.Bukkit;
import org.bukkit.Material;

public class Block {
	Material type;

	public Block(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public void breakNaturally() {
		if (type != Material.AIR) {
			Bukkit.getServer().out.println(type + " block broken");
			type = Material.AIR;
		}
	}
}
