// Bukkit stand-in: the server.
package org.bukkit.plugin;

import java.io.File;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
	List<Listener> listeners = new ArrayList<>();
	Map<String, Object> description;
	JavaPlugin plugin;

	public JavaPlugin load(String folder) throws Exception {
		description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File(folder, (String) description.get("name"));
		Bukkit.server = this;
		return plugin;
	}

	public PluginManager getPluginManager() { return this; }
	public Plugin getPlugin(String name) { return name.equals(description.get("name")) ? plugin : null; }
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

	/**
	 * No priorities, unlike Bukkit: handlers run in getMethods order.
	 */
	public void callEvent(Event event) throws Exception {
		for (var listener : listeners)
			for (var method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
	}

	/**
	 * Name only, with no arguments and no plugin.yml permission check, unlike Bukkit.
	 */
	public void dispatchCommand(CommandSender sender, String name) {
		if (((Map<?, ?>) description.get("commands")).containsKey(name)) plugin.onCommand(sender, new Command(name), name, new String[0]);
	}
}
