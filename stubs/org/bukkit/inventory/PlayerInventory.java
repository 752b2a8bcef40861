// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class PlayerInventory
{
	Player player;
	ItemStack helmet;
	public PlayerInventory(Player player) { this.player = player; }
	public ItemStack getHelmet() { return helmet; }
	/**
	 * Only prints the item and does not store it, unlike Bukkit.
	 */
	public void addItem(ItemStack item) { player.sendMessage("(item) " + item.getType() + " " + item.displayName); }
	public void setHelmet(ItemStack item) {
		helmet = null;
		if (item != null) {
			helmet = new ItemStack(item.getType());
			helmet.setItemMeta(item.getItemMeta());
		}
		player.sendMessage("(helmet) " + (helmet == null ? "none" : helmet.getType() + " " + helmet.displayName));
	}
}
