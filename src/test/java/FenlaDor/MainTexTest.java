/*
 * Drives MainTex through PluginManager, with a new temporary data folder for each test, because
 * JUnit builds a new instance for every test method. Events go out through cancelled and water,
 * and the asserts read their cancel flag. Between calls, tests change the config or the player's
 * permissions to show how the plugin's response shifts.
 */
package FenlaDor;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.junit.Test;

public class MainTexTest {
	PluginManager server = new PluginManager();
	/**
	 * Not riding, with a mutable permission set and message list that the tests grow.
	 */
	Player player = new Player("Steve", false, new HashSet<>(), new ArrayList<>());
	MainTex plugin;
	Path config;

	public MainTexTest() throws Exception {
		// The cast holds only if plugin.yml names MainTex as main, and the data folder becomes the
		// temp folder plus the plugin name.
		plugin = (MainTex) server.load(Files.createTempDirectory(null).toString());
		plugin.onEnable();
		config = plugin.getDataFolder().toPath().resolve("config.yml");
	}

	boolean cancelled(Event event) throws Exception {
		server.callEvent(event);
		return event.isCancelled();
	}

	boolean water(int y) throws Exception {
		return cancelled(new BlockPlaceEvent().of(player, new Block(Material.WATER, y)));
	}

	@Test
	public void writesConfig() throws Exception {
		plugin.getConfig().set("Dupe fix Enabled", false);
		plugin.onDisable();
		// onDisable must write the file as flow-style YAML, and the two untouched keys still hold
		// 80 and true.
		assertEquals("{Height liquids Enabled: true, Max water and lava height: 80, Dupe fix Enabled: false}\n", Files.readString(config));
	}

	@Test
	public void refusesWater() throws Exception {
		assertTrue(water(81));
		// The limit is inclusive: 80 passes and 81 is refused.
		assertFalse(water(80));
	}

	@Test
	public void refusesBucket() throws Exception {
		Block high = new Block(Material.STONE, 81);
		assertTrue(cancelled(new PlayerBucketEmptyEvent().of(player, high)));
		plugin.getConfig().set("Height liquids Enabled", false);
		assertFalse(cancelled(new PlayerBucketEmptyEvent().of(player, high)));
	}

	@Test
	public void refusesInventory() throws Exception {
		assertFalse(cancelled(new InventoryOpenEvent().of(player, null)));
		// A riding player with no permissions is refused.
		assertTrue(cancelled(new InventoryOpenEvent().of(new Player("Steve", true, Set.of(), new ArrayList<>()), null)));
	}

	@Test
	public void greetsWithInfo() throws Exception {
		Event join = new PlayerJoinEvent().of(player, null);
		server.callEvent(join);
		player.permissions().add("fenlador.info");
		server.callEvent(join);
		// One message, so the first join, without fenlador.info, sent none.
		assertEquals(1, player.messages().size());
	}

	@Test
	public void commandsNeedPermission() throws Exception {
		server.dispatchCommand(player, "fixhelp");
		player.permissions().add("fenlador.help");
		server.dispatchCommand(player, "fixhelp");
		assertEquals(9, player.messages().size());
		Files.writeString(config, "Max water and lava height: 120\n");
		server.dispatchCommand(player, "fixreload");
		// Still refused, because without fenlador.reload the 120 in the file is not read.
		assertTrue(water(100));
		player.permissions().add("fenlador.reload");
		server.dispatchCommand(player, "fixreload");
		// After the reload the limit is 120, so height 100 now passes.
		assertFalse(water(100));
	}
}
