// Stand-in for the Minecraft server.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, where Server is an interface that the running server implements, this class
 * drives the plugin from standard input: each line places a block or makes a player move, wear,
 * op, quit or run a command.
 */
public class Server
{
	static Location at(String[] w, int i) {
		return new Location(new World(w[i]), Integer.parseInt(w[i + 1]), Integer.parseInt(w[i + 2]), Integer.parseInt(w[i + 3]));
	}
	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<?, ?> commands = (Map<?, ?>) yml.get("commands");
		Block.blocks = new HashMap<String, Material>();
		Bukkit.players = new LinkedHashMap<String, Player>();
		Bukkit.pluginManager = new PluginManager();
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] w = in.nextLine().trim().split(" +");
			if (w.length < 2) {
				continue;
			}
			if (w[0].equals("block")) {
				at(w, 1).getBlock().setType(Material.valueOf(w[5]));
				continue;
			}
			Player p = Bukkit.players.computeIfAbsent(w[0], Player::new);
			String label = w[1].substring(1);
			if (w[1].equals("move")) {
				p.location = at(w, 2);
				Bukkit.pluginManager.callEvent(new PlayerMoveEvent(p));
			} else if (w[1].equals("wear")) {
				p.getInventory().setHelmet(new ItemStack(Material.valueOf(w[2])));
			} else if (w[1].equals("op")) {
				p.op = true;
			} else if (w[1].equals("quit")) {
				Bukkit.pluginManager.callEvent(new PlayerQuitEvent(p));
				Bukkit.players.remove(w[0]);
			} else if (w[1].startsWith("/") && commands.containsKey(label)) {
				plugin.onCommand(p, new Command(label), label, Arrays.copyOfRange(w, 2, w.length));
			}
		}
	}
}
