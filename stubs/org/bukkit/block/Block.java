// Stand-in for the Bukkit API.
package org.bukkit.block;

import java.util.Map;

import org.bukkit.Material;

public class Block
{
	public static Map<String, Material> blocks;
	String place;
	public Block(String place) { this.place = place; }
	public Material getType() { return blocks.getOrDefault(place, Material.AIR); }
	public void setType(Material type) { blocks.put(place, type); }
}
