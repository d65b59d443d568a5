// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
	public boolean op;
	private final Inventory inventory = new Inventory();

	@Override
	public boolean hasPermission(String name) {
		// Ignores the name, unlike Bukkit's per-permission checks.
		return op;
	}

	public Inventory getInventory() {
		return inventory;
	}
}
