// PermissionsEx stand-in.
package ru.tehkode.permissions.bukkit;

import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx {
	/**
	 * Delegates to Player.hasPermission instead of PermissionsEx's own user and group data.
	 */
	public static PermissionUser getUser(Player player) { return player::hasPermission; }
}
