// Stand-in for the Bukkit API: block and item types (the old names this project uses).
package org.bukkit;

public enum Material {
	AIR, STONE, DIRT, GRASS, LOG, WOOD, LEAVES, LONG_GRASS, BROWN_MUSHROOM, RED_MUSHROOM,
	DIAMOND, IRON_INGOT, APPLE, BREAD, BOW, ARROW, STONE_SWORD
}
