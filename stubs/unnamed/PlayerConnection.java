package unnamed;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in of the game server: a player's connection. It records what the server sends, as there is no network.
 */
public class PlayerConnection {
	public ep player;
	public Link b;
	/**
	 * The chat messages sent
	 */
	public List<String> chat = new ArrayList<String>();
	/**
	 * How often the inventory was sent
	 */
	public int inventoryUpdates;
	/**
	 * The main inventory slot in the player's hand
	 */
	public int heldSlot;
	/**
	 * Set when the player is kicked
	 */
	public String kickReason;

	public class Link {
		private SocketAddress address;

		public SocketAddress b() {
			return this.address;
		}
	}

	public PlayerConnection(ep player, SocketAddress address) {
		this.player = player;
		this.b = new Link();
		this.b.address = address;
	}

	/**
	 * Sends the inventory
	 */
	public void d() {
		this.inventoryUpdates++;
	}

	public void chat(String message) {
		this.chat.add(message);
	}

	/**
	 * Returns the id of the item in hand, 0 for none
	 */
	public int getHeldItem() {
		hj stack = this.player.ak.a[this.heldSlot];
		return stack == null ? 0 : stack.c;
	}

	/**
	 * Teleports the player
	 */
	public void a(double x, double y, double z, float rotation, float pitch) {
		this.player.b(x, y, z, rotation, pitch);
	}

	/**
	 * Kicks the player, who leaves the server
	 */
	public void c(String reason) {
		this.kickReason = reason;
		Server.getInstance().f.players.remove(this.player);
	}
}
