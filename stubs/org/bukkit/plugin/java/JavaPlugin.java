// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.*;

public class JavaPlugin implements Plugin {
	public File dataFolder;
	FileConfiguration config;

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public File getDataFolder() { return dataFolder; }
	/**
	 * Reads only the data-folder file, while Bukkit also loads the jar's config.yml as defaults.
	 */
	public void reloadConfig() { config = new FileConfiguration(new File(dataFolder, "config.yml")); }
	public void saveConfig() { getConfig().save(); }
	public PluginManager getServer() { return Bukkit.getPluginManager(); }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
