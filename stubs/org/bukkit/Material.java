// Stand-in for the Bukkit API.
package org.bukkit;

/**
 * Holds only four of Bukkit's materials.
 */
public enum Material
{
	GOLD_HELMET, GOLD_PLATE, GOLD_BLOCK, AIR
}
