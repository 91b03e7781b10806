// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.command.CommandSender;

public record Player(String getName, boolean isInsideVehicle, Set<String> permissions, List<String> messages) implements CommandSender {
	public void sendMessage(String message) { System.out.println(message); messages.add(message); }
	/**
	 * Only set membership, while Bukkit also counts op status and defaults.
	 */
	public boolean hasPermission(String node) { return permissions.contains(node); }
}
