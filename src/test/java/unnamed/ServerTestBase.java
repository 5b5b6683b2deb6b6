/*
 * Server keeps its server, players, mobs and addons in static fields, so resetServer replaces or
 * empties each one before every test to keep one test's state out of the next.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;

import org.junit.Before;

import net.minecraft.server.MinecraftServer;

/**
 * Gives each test a new stand-in server and empty lists in Server.
 */
public abstract class ServerTestBase {
	protected MinecraftServer server;

	@Before
	public void resetServer() {
		this.server = new MinecraftServer();
		Server.server = this.server;
		Server.players.clear();
		Server.mobs.clear();
		Server.addons = new ArrayList<Addon>();
	}

	/**
	 * A player, as the server makes one on login
	 */
	protected Player login(String name, int id) {
		// An accepted connection's address, which has no host name
		InetSocketAddress remote = new InetSocketAddress(InetAddress.getLoopbackAddress().getHostAddress(), 4000);
		// The player goes into both server.f.players and Server.players. PlayerConnection.c
		// removes it from the first list, and getPlayer and the events are expected to find the
		// registered Player in the second.
		ep entity = new ep(this.server.e, name, id, remote);
		this.server.f.players.add(entity);
		Player player = new Player(entity);
		Server.players.add(player);
		return player;
	}

	/**
	 * Registers a mod directly, without a jar, under any name; getAddon and getActiveAddons then
	 * report that name.
	 */
	protected static void addon(String name, Mod mod) {
		Server.addons.add(new Addon(name, mod));
	}
}
