// The start: a riding player with the given permissions acts on the plug-in.
import java.util.*;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;

public class Example {
	public static void main(String[] args) throws Exception {
		var server = new PluginManager();
		var plugin = server.load("plugins");
		plugin.onEnable();
		var p = new Player("Steve", true, Set.of(args), new ArrayList<>());
		for (var e : List.of(new PlayerJoinEvent().of(p, null), new BlockPlaceEvent().of(p, new Block(Material.WATER, 100)), new BlockPlaceEvent().of(p, new Block(Material.WATER, 50)),
				new PlayerBucketEmptyEvent().of(p, new Block(Material.STONE, 100)), new InventoryOpenEvent().of(p, null))) {
			server.callEvent(e);
			System.out.println(e.getClass().getSimpleName() + " " + e.getBlock() + " cancelled: " + e.isCancelled());
		}
		server.dispatchCommand(p, "fixhelp");
		server.dispatchCommand(p, "fixreload");
		plugin.onDisable();
	}
}
