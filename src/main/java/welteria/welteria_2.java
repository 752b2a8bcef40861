/*
 * Tracks a single title holder on a Bukkit server, stored as a player name in a list. A player who
 * stands on a gold pressure plate over a gold block in the world named "world" takes the title and
 * gets a gold helmet renamed as the crown. Move events also strip crown helmets from non-holders
 * who are off a plate, and quitting drops the title. The /welteria command reports the holder, and
 * /welteria reset clears it for senders with the welteria.reset permission.
 */
package welteria;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class welteria_2 extends JavaPlugin implements Listener
{
        
        /**
         * Holds the current holder's name. It holds at most one entry, because the only add
         * follows a clear.
         */
        ArrayList<String> welteria = new ArrayList<String>();
        String prefix = "§7[§6WelteRia§7]§r ";
        /**
         * One shared helmet whose display name is rewritten for each new holder before it is put
         * on.
         */
        ItemStack goldhelm = new ItemStack(Material.GOLD_HELMET);
        
        public void onEnable() {
                
                //Registrieren der Events:
                PluginManager pm = Bukkit.getPluginManager();
                // Registering this class as a listener is what makes onMove and onPlayerLeave
                // receive events.
                pm.registerEvents(this, this);
                
        }
        
        //Command-Protokolle für: /welteria
        
        public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
                
                if (cmd.getName().equalsIgnoreCase("welteria")) {
                        
                        //Abfragen ob Befehl wirklich /welteria ist
                        
                        if (args.length == 0) {
                                
                                //Befehl ist /welteria
                                
                                if (welteria.size() == 1) {
                                        
                                        // ArrayList.toString wraps the name in brackets, so a
                                        // holder named Steve shows as "[Steve]".
                                        cs.sendMessage(prefix + "Der momentane WelteRia ist: §6" + welteria.toString() + "§7.");
                                        
                                        return true;
                                        
                                }
                                
                                if (welteria.size() == 0) {
                                        
                                        cs.sendMessage(prefix + "Momentan ist niemand der Welteria!");
                                        
                                        return true;
                                        
                                }
                                
                        }
                        
                        // Argument counts other than zero or one, and unknown subcommands, fall
                        // through to the final return with no message.
                        if (args.length == 1) {
                                
                                if (args[0].equalsIgnoreCase("reset")) {
                                        
                                        //Befehl ist /welteria reset
                                        
                                        if (cs.hasPermission("welteria.reset")) {
                                                
                                                //Spieler kann /welteria reset ausführen
                                                
                                                welteria.clear();
                                                
                                                cs.sendMessage(prefix + "Welteria wurde resettet!");
                                                
                                                return true;
                                                
                                        } else {
                                                
                                                // No return here, so the denied sender also reaches
                                                // the final return true.
                                                cs.sendMessage(prefix + "Du darfst WelteRia nicht resetten!");
                                                
                                        }
                                        
                                }
                                
                        }
                        
                }
                
                // Returning true on every path means Bukkit never prints the command's usage text.
                return true;
                
        }
        
        //Event-Protokolle
        
        @EventHandler
        public void onMove(PlayerMoveEvent e) {

                Player p = e.getPlayer();
                
                // Only the world named "world" (matched case-insensitively) is handled, so both
                // claiming and crown removal are limited to it.
                if (p.getWorld().getName().equalsIgnoreCase("world")) {
                        
                        if (p.getLocation().getBlock().getType() == Material.GOLD_PLATE) {

                                // The plate alone is not enough; the block one below the player's
                                // position must be a gold block.
                                if (p.getLocation().subtract(0, 1, 0).getBlock().getType() == Material.GOLD_BLOCK) {

                                        if (!(welteria.contains(p.getName()))) {

                                                if (!welteria.contains(p.getName())) {

                                                        // Clearing before adding removes the previous
                                                        // holder, so the title moves rather than being
                                                        // shared.
                                                        welteria.clear();
                                                        welteria.add(p.getName());
                                                        p.sendMessage(prefix + "Du bist der neue Welteria!");
                                                        Bukkit.broadcastMessage(prefix + "§6" + p.getName() + " §fist der neue WelteRia!");

                                                        // Volume 2 and pitch 3 are the last two arguments of
                                                        // playSound.
                                                        p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 3);

                                                        ItemMeta meta = goldhelm.getItemMeta();
                                                        // For Steve this gives "§c§lSteve's §r§6§lWelteria's
                                                        // Krone", whose ending is what isKrone looks for.
                                                        meta.setDisplayName("§c§l" + p.getName() + "'s " + "§r§6§lWelteria's Krone");
                                                        goldhelm.setItemMeta(meta);

                                                        // A helmet the player already wore goes back into
                                                        // the inventory so it is not lost, unless it is
                                                        // itself a crown.
                                                        if (p.getInventory().getHelmet() != null && !isKrone(p.getInventory().getHelmet())) {
                                                                p.getInventory().addItem(p.getInventory().getHelmet());
                                                        }
                                                        p.getInventory().setHelmet(null);
                                                        p.getInventory().setHelmet(goldhelm);

                                                        p.updateInventory();

                                                }

                                        }

                                }

                        } else if (!(welteria.contains(p.getName()))) {

                                // This branch runs for any non-holder who is not standing on a
                                // gold plate, so a crown only stays on its current holder. It must
                                // be a gold helmet whose name ends with the crown suffix.
                                if (p.getInventory().getHelmet() != null && p.getInventory().getHelmet().getType() == Material.GOLD_HELMET && isKrone(p.getInventory().getHelmet())) {

                                        p.getInventory().setHelmet(null);

                                }

                        }
                        
                }

        }
        
        boolean isKrone(ItemStack helm) {
                // Prepending "" turns a missing display name into the text "null", so endsWith
                // gets a string instead of failing on null.
                return ("" + helm.getItemMeta().getDisplayName()).endsWith("Welteria's Krone");
        }
        
        @EventHandler
        public void onPlayerLeave(PlayerQuitEvent e) {
                
                Player p = e.getPlayer();
                
                // When the holder quits, the title becomes free and their helmet slot is emptied.
                // Other players keep any crown until their next move off a plate.
                if (welteria.contains(p.getName())) {
                        
                        welteria.remove(p.getName());
                        
                        p.getInventory().setHelmet(null);
                        
                }
                
        }

}
