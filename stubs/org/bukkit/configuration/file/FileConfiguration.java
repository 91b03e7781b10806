// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.LinkedHashMap;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends LinkedHashMap<String, Object> {
	File file;

	public FileConfiguration(File file) {
		this.file = file;
		try {
			putAll(new Yaml().load(Files.readString(file.toPath())));
		} catch (IOException e) {}
	}

	public FileConfiguration options() { return this; }
	/**
	 * Does nothing here, unlike Bukkit.
	 */
	public void copyDefaults(boolean copy) {}
	public void set(String path, Object value) { put(path, value); }
	/**
	 * Casts, so a value of the wrong type throws, where Bukkit returns def.
	 */
	public int getInt(String path, int def) { return (int) getOrDefault(path, def); }
	public boolean getBoolean(String path, boolean def) { return (boolean) getOrDefault(path, def); }

	public void save() {
		file.getParentFile().mkdirs();
		try {
			Files.writeString(file.toPath(), new Yaml().dump(this));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
