// Bukkit stand-in.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit {
	public static PluginManager server;

	/**
	 * Gives whatever load last stored, null before that, not the running server's manager.
	 */
	public static PluginManager getPluginManager() { return server; }
}
