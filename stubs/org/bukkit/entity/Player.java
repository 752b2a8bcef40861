// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender
{
	String name;
	PlayerInventory inventory = new PlayerInventory(this);
	public Location location;
	public boolean op;
	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public World getWorld() { return location.getWorld(); }
	public Location getLocation() { return location; }
	public PlayerInventory getInventory() { return inventory; }
	public void updateInventory() { }
	public void playSound(Location location, Sound sound, float volume, float pitch) { sendMessage("(sound) " + sound); }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	/**
	 * Ignores the permission name and returns the op flag, unlike Bukkit's permission checks.
	 */
	public boolean hasPermission(String permission) { return op; }
}
