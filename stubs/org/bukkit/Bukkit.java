// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit
{
	static PluginManager pluginManager;
	static Map<String, Player> players;
	public static PluginManager getPluginManager() { return pluginManager; }
	/**
	 * Returns nothing here, while Bukkit's version returns the number of recipients.
	 */
	public static void broadcastMessage(String message) {
		for (Player p : players.values()) {
			p.sendMessage(message);
		}
	}
}
