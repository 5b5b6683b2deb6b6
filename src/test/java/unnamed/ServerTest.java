/*
 * Checks the static Server calls in one pass: version, addon and player lookup by name, global
 * chat, console commands, IP bans that reach addons, and log levels on a named logger.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

public class ServerTest extends ServerTestBase {
	@Test
	public void serverCalls() {
		final List<String> seen = new ArrayList<String>();
		addon("Tools.Ban", new Mod() {
			public void onIpBan(String ip) {
				seen.add("ban " + ip);
			}

			public boolean onServerCommand(String[] command) {
				seen.add(String.join(" ", command));
				return false;
			}
		});
		Player alice = login("Alice", 1);
		Player bob = login("Bob", 2);
		assertEquals("V2.4", Server.getVersion());
		assertEquals(Arrays.asList("Tools.Ban"), Server.getActiveAddons());
		// getAddon is expected to match the whole name without regard to case, so tools.ban finds
		// Tools.Ban while the jar part alone, Tools, finds nothing.
		assertSame(Server.addons.get(0), Server.getAddon("tools.ban"));
		assertNull(Server.getAddon("Tools"));
		// Player lookup also ignores case, and an unknown name gives null.
		assertSame(bob, Server.getPlayer("BOB"));
		assertNull(Server.getPlayer("Carol"));

		Server.sendGlobalMessage("hello");
		assertEquals(Arrays.asList("hello"), alice.getPlayer().a.chat);
		assertEquals(Arrays.asList("hello"), bob.getPlayer().a.chat);

		// runCommand is expected to pass the line to the addons' onServerCommand. banIp is
		// expected both to record the address and to fire onIpBan, in that call order.
		Server.runCommand("say hi");
		Server.banIp("127.0.0.9");
		assertTrue(server.f.bannedIps.contains("127.0.0.9"));
		assertEquals(Arrays.asList("say hi", "ban 127.0.0.9"), seen);

		final List<String> logged = new ArrayList<String>();
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				logged.add(record.getLevel() + " " + record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		};
		// Logger.getLogger returns the same logger for the whole JVM, so the handler is removed
		// right after the two calls to keep later tests' records out. Server.log without a level
		// is expected to log at INFO.
		Logger.getLogger("Minecraft").addHandler(handler);
		Server.log("started");
		Server.log(Level.WARNING, "careful");
		Logger.getLogger("Minecraft").removeHandler(handler);
		assertEquals(Arrays.asList("INFO started", "WARNING careful"), logged);
	}
}
