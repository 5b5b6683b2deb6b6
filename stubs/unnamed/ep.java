package unnamed;

import java.net.SocketAddress;

/*
 * Stand-in of the game server: a player, as the server makes it on login.
 */
public class ep extends jv {
	/**
	 * The entity id
	 */
	public int g;
	/**
	 * The name
	 */
	public String ar;
	public PlayerConnection a;
	/**
	 * Holds the player whose inventory ak is
	 */
	public Controller c = new Controller();
	public PlayerInventory ak = new PlayerInventory();

	public class Controller {
		public ep a = ep.this;
	}

	public ep(et world, String name, int id, SocketAddress address) {
		super(world, "Player", 0);
		this.ar = name;
		this.g = id;
		this.a = new PlayerConnection(this, address);
	}

	/**
	 * Drops the stack above the head
	 */
	public void a(hj stack) {
		// Unlike the game's drop, it gets no throw velocity or pickup delay.
		this.world.a(new gh(this.world, this.m, this.n + 1, this.o, stack));
	}
}
