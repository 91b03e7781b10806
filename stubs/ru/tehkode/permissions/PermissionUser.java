// PermissionsEx stand-in.
package ru.tehkode.permissions;

/**
 * A one-method interface here, while in PermissionsEx it is a class.
 */
public interface PermissionUser {
	boolean has(String node);
}
