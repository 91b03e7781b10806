// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.block.Block;

public class PlayerBucketEmptyEvent extends org.bukkit.event.Event {
	/**
	 * Just the block passed to of, with no face or bucket.
	 */
	public Block getBlockClicked() { return getBlock(); }
}
