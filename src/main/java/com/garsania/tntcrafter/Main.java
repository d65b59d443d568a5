package com.garsania.tntcrafter;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Set in onEnable and cleared in onDisable; TNT reads config through it, so commands depend on
	 * the plugin being enabled.
	 */
	public static Plugin plugin;
	
	// Fired when plugin is first enabled
	@Override
	public void onEnable() {
		// Create plugin main
		plugin = this;
		// Create executor for /tnt
		getCommand("tnt").setExecutor(new TNT());
		// Set config variables and defaults
		FileConfiguration config = this.getConfig();
		// Messages below use the "(prefix)" placeholder, which TNT replaces with this value.
		config.addDefault("Settings.Messages.Prefix", "&8[&4TNTCrafter&8]&r");
		config.addDefault("Settings.Messages.Success", "(prefix) &aHere's your TNT!");
		config.addDefault("Settings.Messages.ErrorItem", "(prefix) &cYou do not have &44 sand &cand &45 gunpowder&c!");
		config.addDefault("Settings.Messages.ErrorPerm", "(prefix) &cYou do not have permission to use this command!");
		config.addDefault("Settings.Messages.ErrorCon", "(prefix) You must be a player to use this command!");
		// Writes missing defaults into the loaded config so saveConfig stores them, while values
		// already in the file are kept.
		config.options().copyDefaults(true);
		saveConfig();
		// Log enable to console
		getLogger().info("Successfully enabled!");
	}
	
	// Fired when plugin is disabled
	@Override
	public void onDisable() {
		// Save current config
		saveConfig();
		// Log disable to console
		getLogger().info("Successfully disabled!");
		// Dereference plugin main
		plugin = null;
	}
}
