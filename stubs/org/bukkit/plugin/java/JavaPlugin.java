// Stand-in for Bukkit's JavaPlugin; its main is the stand-in for a server with one player.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Logger;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	private final FileConfiguration config = new FileConfiguration();
	private final Map<String, Command> commands = new HashMap<>();
	private Path configFile;

	public abstract void onEnable();

	public abstract void onDisable();

	public Command getCommand(String name) {
		return commands.get(name);
	}

	@Override
	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			Files.createDirectories(configFile.getParent());
			Files.write(configFile, new Yaml().dumpAsMap(config).getBytes());
		} catch (IOException e) {
			getLogger().severe(e.toString());
		}
	}

	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}

	/**
	 * Not in Bukkit: reads plugin.yml, loads config.yml, then takes each stdin line as give, op or
	 * a command, where a leading slash means the player.
	 */
	public static void main(String[] args) throws Exception {
		Map<?, ?> yml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.configFile = Paths.get("plugins", (String) yml.get("name"), "config.yml");
		if (Files.exists(plugin.configFile)) {
			plugin.config.putAll(new Yaml().<Map<String, Object>>load(new String(Files.readAllBytes(plugin.configFile))));
		}
		for (String name : ((Map<String, ?>) yml.get("commands")).keySet()) {
			plugin.commands.put(name, new Command(name));
		}
		plugin.onEnable();
		Player player = new Player();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().split(" ");
			if (words[0].equals("give")) {
				player.getInventory().addItem(new ItemStack(Material.valueOf(words[1]), Integer.parseInt(words[2])));
			} else if (words[0].equals("op")) {
				player.op = true;
			} else {
				boolean asPlayer = words[0].startsWith("/");
				Command command = plugin.getCommand(words[0].substring(asPlayer ? 1 : 0));
				if (command != null) {
					// The returned boolean is ignored here; Bukkit shows the command's usage when
					// it is false.
					command.executor.onCommand(asPlayer ? player : new CommandSender(), command, command.getName(), Arrays.copyOfRange(words, 1, words.length));
				}
			}
			System.out.println("Player has " + player.getInventory());
		}
		plugin.onDisable();
	}
}
