// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.block.Block;

public class Location
{
	World world;
	int x, y, z;
	public Location(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public World getWorld() { return world; }
	/**
	 * Returns a new Location here, while Bukkit changes and returns this one.
	 */
	public Location subtract(int x, int y, int z) { return new Location(world, this.x - x, this.y - y, this.z - z); }
	public Block getBlock() { return new Block(world.name + " " + x + " " + y + " " + z); }
}
