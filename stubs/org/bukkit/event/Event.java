// Bukkit stand-in.
package org.bukkit.event;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * Every event here is cancellable and carries a player and block.
 */
public class Event {
	Player player;
	Block block;
	boolean cancelled;

	public Event of(Player player, Block block) {
		this.player = player;
		this.block = block;
		return this;
	}

	public Player getPlayer() { return player; }
	public Block getBlock() { return block; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
