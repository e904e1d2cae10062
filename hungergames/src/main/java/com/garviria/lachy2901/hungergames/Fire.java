/*
 * Lets an operator player break, with normal drops, the block they are looking at up to 10 blocks
 * away.
 */
package com.garviria.lachy2901.hungergames;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Fire implements Listener {
	
	HungerGames plugin;

	public Fire(HungerGames instance) {
		this.plugin = instance;
	}
	
	public void fire(CommandSender sender) {
		
		if (sender instanceof Player && sender.isOp()) {
			
			Player p = (Player) sender;
			
			// A null transparent set makes Bukkit treat only air as see-through.
			Block b = p.getTargetBlock(null, 10);
			
			b.breakNaturally();
			
		}
		
	}

}
