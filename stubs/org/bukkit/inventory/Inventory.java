// Stand-in for Bukkit's Inventory: a count for each material.
package org.bukkit.inventory;

import java.util.EnumMap;
import org.bukkit.Material;

public class Inventory extends EnumMap<Material, Integer> {
	public Inventory() {
		super(Material.class);
	}

	public boolean containsAtLeast(ItemStack item, int amount) {
		return getOrDefault(item.type, 0) >= amount;
	}

	public void removeItem(ItemStack item) {
		// Counts can drop below zero here; Bukkit removes only items that are present.
		merge(item.type, -item.amount, Integer::sum);
	}

	public void addItem(ItemStack item) {
		merge(item.type, item.amount, Integer::sum);
	}
}
