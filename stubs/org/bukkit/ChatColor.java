// Bukkit stand-in.
package org.bukkit;

public class ChatColor {
	/**
	 * Plain strings here, while Bukkit's ChatColor is an enum whose toString gives these codes.
	 */
	public static final String GREEN = "§a", GOLD = "§6";
}
