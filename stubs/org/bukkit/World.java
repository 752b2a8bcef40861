// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public class World
{
	String name;
	final Map<String, Material> blocks = new HashMap<String, Material>();
	public World(String name) { this.name = name; }
	public String getName() { return name; }
}
