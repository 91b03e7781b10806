// Bukkit stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockPlaceEvent extends org.bukkit.event.Event {
	public Block getBlockPlaced() { return getBlock(); }
}
