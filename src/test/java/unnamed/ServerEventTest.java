/*
 * Tests how ServerEvent.handle gives one event and its argument array to every addon and merges
 * their answers. Recorder addons write what they receive into the shared seen list, so each test
 * checks both the returned value and which addons ran, in order. Some events are fired by
 * constructing gf or writing df. The last test round-trips cn, df and gf through byte streams and
 * an ey handler.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import unnamed.ServerEvent.Events;

public class ServerEventTest extends ServerTestBase {
	private List<Object> seen = new ArrayList<Object>();

	/**
	 * Records what each hook gets; onServerCommand and onPlayerLoginCheck answer as given
	 */
	private class Recorder extends Mod {
		/**
		 * A RuntimeException is thrown from onServerCommand, and a String is returned from
		 * onPlayerLoginCheck. Only Boolean.TRUE answers a command with true; any other value
		 * answers false.
		 */
		private Object answer;

		Recorder(Object answer) {
			this.answer = answer;
		}

		public boolean onServerCommand(String[] command) {
			// The first word is recorded before any throw, so an addon that throws still shows in
			// seen.
			seen.add(command[0]);
			if (answer instanceof RuntimeException) {
				throw (RuntimeException) answer;
			}
			return Boolean.TRUE.equals(answer);
		}

		public String onPlayerLoginCheck(String name) {
			return (String) answer;
		}

		public void onPlayerPickupItem(Player player, Miniblock item) {
			seen.add(player);
		}

		public boolean onPlayerPlaceBlock(Player player, Block block, int dir) {
			seen.add(player);
			return true;
		}

		public void onTick() {
			seen.add("tick");
		}

		public void onMobDeath(Mob mob) {
			seen.add(mob);
		}
	}

	@Test
	public void eachEventReachesEveryAddonWithTheRegisteredPlayer() {
		Player registered = login("Alice", 5);
		addon("A", new Recorder(false));
		addon("B", new Recorder(false));
		// The Player passed in is a new wrapper around the same getPlayer() value. Both addons are
		// still expected to receive the registered Player object from Server.players.
		assertEquals(true, ServerEvent.handle(Events.PLAYERPLACEBLOCK,
				new Object[] { new Player(registered.getPlayer()), new Block(1, null), 0 }));
		assertEquals(Arrays.asList(registered, registered), seen);
	}

	@Test
	public void resultsMerge() {
		// With no addons, SERVERCOMMAND answers false. With three addons, the single true among
		// two falses makes the result true, so answers combine as an OR.
		assertEquals(false, ServerEvent.handle(Events.SERVERCOMMAND, new Object[] { new String[] { "x" } }));
		addon("A", new Recorder(false));
		addon("B", new Recorder(true));
		addon("C", new Recorder(false));
		assertEquals(true, ServerEvent.handle(Events.SERVERCOMMAND, new Object[] { new String[] { "x" } }));
		Server.addons.clear();
		addon("D", new Recorder("Go away"));
		// PLAYERLOGINCHECK is expected to pass on the String that the addon returns, here the
		// refusal text.
		assertEquals("Go away", ServerEvent.handle(Events.PLAYERLOGINCHECK, new Object[] { "Bob" }));
	}

	@Test
	public void anAddonThatThrowsDoesNotStopTheOthers() {
		// A's exception is expected to be caught inside handle, so B still runs and its true is
		// returned.
		addon("A", new Recorder(new IllegalStateException("broken addon")));
		addon("B", new Recorder(true));
		assertEquals(true, ServerEvent.handle(Events.SERVERCOMMAND, new Object[] { new String[] { "x" } }));
		assertEquals(Arrays.asList("x", "x"), seen);
	}

	@Test
	public void pickupFindsThePlayerById() {
		Player alice = login("Alice", 5);
		addon("A", new Recorder(false));
		// PLAYERPICKUPITEM carries an entity id, which handle is expected to match to a Player in
		// Server.players. Id 6 matches no one, so no addon is called for it.
		ServerEvent.handle(Events.PLAYERPICKUPITEM, new Object[] { 5, new Miniblock(1, 1) });
		ServerEvent.handle(Events.PLAYERPICKUPITEM, new Object[] { 6, new Miniblock(1, 1) });
		assertEquals(Arrays.asList(alice), seen);
	}

	@Test
	public void onlyPlaceableBlocksReachTheAddons() {
		addon("A", new Recorder(false));
		Player alice = login("Alice", 5);
		// Blocks 90 and 0 are expected to count as not placeable, so handle answers false without
		// calling the addon.
		assertEquals(false, ServerEvent.handle(Events.PLAYERPLACEBLOCK, new Object[] { alice, new Block(90, null), 0 }));
		assertEquals(false, ServerEvent.handle(Events.PLAYERPLACEBLOCK, new Object[] { alice, new Block(0, null), 0 }));
		assertTrue(seen.isEmpty());
	}

	@Test
	public void eachTimePacketTicksTheAddons() {
		addon("A", new Recorder(false));
		addon("B", new Recorder(false));
		// Constructing gf, with no write, is expected to call onTick once on each addon.
		new gf(1000);
		assertEquals(Arrays.asList("tick", "tick"), seen);
	}

	@Test
	public void writingADestroyPacketKillsTheMob() throws IOException {
		addon("A", new Recorder(false));
		Mob pig = new Mob((jv) hl.a("Pig", server.e), 7, MobType.PIG);
		Server.mobs.add(pig);
		DataOutputStream out = new DataOutputStream(new ByteArrayOutputStream());
		// Writing df with the mob's id 7 twice must fire onMobDeath once and remove the mob from
		// Server.mobs, so the second write finds no mob.
		new df(7).a(out);
		new df(7).a(out);
		assertEquals(Arrays.asList(pig), seen);
		assertTrue(Server.mobs.isEmpty());
	}

	@Test
	public void packetsWriteReadAndHandThemselvesOn() throws IOException {
		// Each overload records the object it is handed. The final count of 3 shows that every
		// read object passed itself to its own overload.
		final List<io> handled = new ArrayList<io>();
		ey handler = new ey() {
			public void a(cn packet) {
				handled.add(packet);
			}

			public void a(df packet) {
				handled.add(packet);
			}

			public void a(gf packet) {
				handled.add(packet);
			}
		};
		cn spawn = (cn) roundTrip(new cn(1, -2, 3), new cn(), handler);
		// The fields must survive the round trip, including the negative -2.
		assertEquals(Arrays.asList(1, -2, 3), Arrays.asList(spawn.a, spawn.b, spawn.c));
		assertEquals(9, ((df) roundTrip(new df(9), new df(), handler)).a);
		assertEquals(123456789L, ((gf) roundTrip(new gf(123456789L), new gf(), handler)).a);
		assertEquals(3, handled.size());
	}

	/**
	 * Writes one object and checks that a() reports exactly the number of bytes written. It then
	 * reads a fresh object from those bytes and hands it to the handler, and the caller compares
	 * the fields.
	 */
	private static io roundTrip(io written, io read, ey handler) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		written.a(new DataOutputStream(bytes));
		assertEquals(written.a(), bytes.size());
		read.a(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
		read.a(handler);
		return read;
	}
}
