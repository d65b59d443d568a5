// Stand-in for Bukkit's FileConfiguration, by full path.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * Paths are flat keys here; Bukkit splits them at dots into nested sections.
 */
public class FileConfiguration extends LinkedHashMap<String, Object> {
	private final LinkedHashMap<String, Object> defaults = new LinkedHashMap<>();

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		if (value) {
			defaults.forEach(this::putIfAbsent);
		}
	}

	public String getString(String path) {
		return Objects.toString(getOrDefault(path, defaults.get(path)), null);
	}
}
