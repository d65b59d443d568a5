/*
 * Handles the tnt command, letting a player with the tntcrafter.command permission trade four sand
 * and five gunpowder for one TNT. Replies come from the plugin config, with "(prefix)" replaced
 * and '&' colour codes translated, and console senders get a fixed plain prefix.
 */
package com.garsania.tntcrafter;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class TNT implements CommandExecutor {
	Player player;
	Inventory inv;
	ItemStack sand;
	ItemStack powder;
	ItemStack boom;
	
	// Fired when command is used
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String s, String args[]) {
		// Verify command
		if (cmd.getName().equalsIgnoreCase("tnt")) {
			// Verify sender of command is a player
			if (sender instanceof Player) {
				// Verify sender has permission to use the command
				if (sender.hasPermission("tntcrafter.command")) {
					// Create variables for use
					player = (Player)sender;
					inv = player.getInventory();
					sand = new ItemStack(Material.SAND, 4);
					powder = new ItemStack(Material.SULPHUR, 5);
					boom = new ItemStack(Material.TNT, 1);
					// Verify player has sand and sulphur
					if (inv.containsAtLeast(sand, 4) && inv.containsAtLeast(powder, 5)) {
						// The stacks checked above carry the same amounts, so these calls take
						// four sand and five gunpowder, even when spread across slots.
						inv.removeItem(sand);
						inv.removeItem(powder);
						inv.addItem(boom);
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', getPrefix(getString("Settings.Messages.Success"))));
						return true;
					} else {
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', getPrefix(getString("Settings.Messages.ErrorItem"))));
						// In Bukkit, returning false also shows the command's usage text.
						return false;
					}
				} else {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getPrefix(getString("Settings.Messages.ErrorPerm"))));
					return false;
				}
			} else {
				// The console gets no colour translation and uses the fixed prefix overload.
				sender.sendMessage(getPrefix(getString("Settings.Messages.ErrorCon"), 0));
				return false;
			}
		} else
			return false;
	}
	
	private String getString(String path) {
		// Main.plugin is only set between onEnable and onDisable.
		return Main.plugin.getConfig().getString(path);
	}
	
	private String getPrefix(String string) {
		// For example, "(prefix) &aHere's your TNT!" becomes the configured prefix followed by the
		// message, and the caller translates the colour codes afterwards.
		return string.replace("(prefix)", getString("Settings.Messages.Prefix"));
	}
	
	// Plain prefix without colour codes, used for console messages
	private String getPrefix(String string, int whoCares) {
		return string.replace("(prefix)", "[TNTCrafter]");
	}
}
