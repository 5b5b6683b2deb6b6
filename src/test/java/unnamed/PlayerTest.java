/*
 * Exercises Player against players made by ServerTestBase.login. It covers inventory stacking and
 * removal, armour and crafting slots, drops into the world, teleport and view angles, chat,
 * identity, operator status, and the kick and ban events that addons receive.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class PlayerTest extends ServerTestBase {
	private Player alice;

	@Before
	public void loginAlice() {
		alice = login("Alice", 5);
	}

	/**
	 * Lists the non-empty slots in slot order as "idxamount". A slot with block id 0 counts as
	 * empty, so a cleared slot drops out of the list.
	 */
	private static List<String> stacks(Miniblock[] slots) {
		List<String> stacks = new ArrayList<String>();
		for (Miniblock m : slots) {
			if (m.getBlockId() != 0) {
				stacks.add(m.getBlockId() + "x" + m.getAmount());
			}
		}
		return stacks;
	}

	@Test
	public void inventory() {
		// 150 cobblestone is expected to fill stacks of 64 in the first free slots, 64 + 64 + 22,
		// and the sticks then take the fourth slot.
		alice.addToInventory(4, 150);
		alice.addToInventory(EntityTypeEnum.STICK, 2);
		assertEquals(Arrays.asList("4x64", "4x64", "4x22", "280x2"), stacks(alice.getInventory()));
		assertEquals(36, alice.getInventory().length);
		// getItem is expected to add up every stack of the id across slots, giving 150.
		assertEquals(150, alice.getItem(4));

		// Asking for one more than is held must fail and leave all 150 in place.
		assertFalse(alice.removeItem(4, 151));
		assertEquals(150, alice.getItem(4));
		// Removing 65 empties the first stack of 64 and takes one from the next, leaving 63 and
		// 22.
		assertTrue(alice.removeItem(BlockTypeEnum.COBBLESTONE, 65));
		// Slot 3 gets a damage of 3 through the raw fields. This shows that removeItem with no
		// amount takes one stick and leaves the stack's damage alone.
		alice.getPlayer().c.a.ak.a[3].d = 3;
		assertTrue(alice.removeItem(EntityTypeEnum.STICK));
		// No item with id 5 is held, so removeItem reports false.
		assertFalse(alice.removeItem(5));
		assertEquals(Arrays.asList("4x63", "4x22", "280x1"), stacks(alice.getInventory()));
		assertEquals(3, alice.getInventory()[3].getDamage());

		// setInventory overwrites a slot by its index, and id 0 clears it, so both cobblestone
		// stacks in slots 0 and 1 are gone. getCurrentItem reads slot 0, which is the held slot of
		// a new connection.
		alice.setInventory(0, BlockTypeEnum.TNT, 9);
		alice.setInventory(1, 0, 9);
		assertEquals(Arrays.asList("46x9", "4x22", "280x1"), stacks(alice.getInventory()));
		assertEquals(46, alice.getCurrentItem());

		alice.setArmorSlot(ArmorSlot.HELMET, 310);
		alice.setCraftingTableSlot(CraftingSlot.SLOT_1, 5, 4);
		// Drops are expected in the order main slots, armour, then crafting grid, and every one of
		// those slots should be empty afterwards.
		alice.dropAllItems(alice.getLocation());
		assertEquals(Arrays.asList("46x9", "4x22", "280x1", "310x1", "5x4"), WorldTest.drops(server.e));
		assertEquals(0, stacks(alice.getInventory()).size() + stacks(alice.getArmor()).size()
				+ stacks(alice.getCraftingTable()).size());

		// giveItem is expected to drop its items into the world in stacks of 64 rather than fill
		// the inventory. They follow the five earlier drops at indexes 5 to 7.
		alice.giveItem(BlockTypeEnum.SAND, 128);
		alice.giveItem(EntityTypeEnum.APPLE, 1);
		assertEquals(Arrays.asList("12x64", "12x64", "260x1"), WorldTest.drops(server.e).subList(5, 8));
		assertEquals(1.0, ((gh) server.e.entities.get(5)).n, 0);
		// At least one of these calls is expected to resend the inventory through the connection's
		// d, which counts each send.
		assertTrue(alice.getPlayer().a.inventoryUpdates > 0);
	}

	@Test
	public void armourAndCraftingGrid() {
		alice.setArmorSlot(ArmorSlot.BOOTS, 317);
		// Id 301 is expected to be refused in the leggings slot, leaving id 0 there, while the
		// other three ids are accepted.
		alice.setArmorSlot(ArmorSlot.LEGGINGS, 301);
		alice.setArmorSlot(ArmorSlot.CHESTPLATE, 299);
		alice.setArmorSlot(ArmorSlot.HELMET, 298);
		assertEquals(Arrays.asList(317, 0, 299, 298), Arrays.asList(alice.getArmor()[0].getBlockId(),
				alice.getArmor()[1].getBlockId(), alice.getArmor()[2].getBlockId(), alice.getArmor()[3].getBlockId()));
		alice.setCraftingTableSlot(CraftingSlot.SLOT_4, 17, 2);
		assertEquals(Arrays.asList("17x2"), stacks(alice.getCraftingTable()));
		assertEquals(17, alice.getCraftingTable()[3].getBlockId());
	}

	@Test
	public void positionAndView() {
		alice.setLocation(new Location(1, 2, 3));
		Player bob = login("Bob", 6);
		// setLocation given a Player moves bob to alice's current position.
		bob.setLocation(alice);
		assertEquals(Arrays.asList(1.0, 2.0, 3.0),
				Arrays.asList(bob.getLocation().getX(), bob.getLocation().getY(), bob.getLocation().getZ()));
		// A rotation of -30 comes back as 330, and 725 comes back as 5, so rotation is folded into
		// 0 to 360.
		alice.setLookAt(-30, 45);
		assertEquals(330, alice.getRotation(), 0);
		assertEquals(45, alice.getPitch(), 0);
		// setRotation is expected to reset pitch to 0, and setPitch to reset rotation to 0, while
		// the position stays where it was.
		alice.setRotation(725);
		assertEquals(5, alice.getRotation(), 0);
		assertEquals(0, alice.getPitch(), 0);
		alice.setPitch(-10);
		assertEquals(0, alice.getRotation(), 0);
		assertEquals(-10, alice.getPitch(), 0);
		assertEquals(3.0, alice.getLocation().getZ(), 0);
	}

	@Test
	public void chatAndIdentity() {
		alice.sendChat("welcome");
		assertEquals(Arrays.asList("welcome"), alice.getPlayer().a.chat);
		assertEquals(5, alice.getId());
		// login gives the loopback address as text, so getIP is expected to return 127.0.0.1.
		assertEquals("127.0.0.1", alice.getIP());
		assertTrue(alice.getTimeJoined() > 0);
		assertFalse(alice.isAdmin());
		// Operators are held in lower case. After the rename to Queen, isAdmin is expected to be
		// true and getPlayer("queen") to find the same Player.
		server.f.operators.add("queen");
		alice.setName("Queen");
		assertEquals("Queen", alice.getName());
		assertTrue(alice.isAdmin());
		assertSame(alice, Server.getPlayer("queen"));
	}

	@Test
	public void kickBanAndIpBanFireTheirEvents() {
		final List<String> seen = new ArrayList<String>();
		addon("A", new Mod() {
			public void onPlayerKick(Player player, String reason) {
				seen.add("kick " + player.getName() + " " + reason);
			}

			public void onPlayerBan(Player player, String reason) {
				seen.add("ban " + reason);
			}

			public void onPlayerIpBan(Player player, String ip) {
				seen.add("ipban " + ip);
			}
		});
		// Ban and banIP are expected to kick first, so each fires onPlayerKick before its own
		// event. The kick removes the player from server.f.players.
		alice.Kick("spam");
		assertEquals("spam", alice.getPlayer().a.kickReason);
		assertFalse(server.f.players.contains(alice.getPlayer()));
		alice.Ban("grief");
		alice.banIP("again");
		// The name is banned in lower case, and the IP ban takes the player's own address.
		assertTrue(server.f.bannedNames.contains("alice"));
		assertTrue(server.f.bannedIps.contains("127.0.0.1"));
		assertEquals(Arrays.asList("kick Alice spam", "kick Alice grief", "ban grief", "kick Alice again",
				"ipban 127.0.0.1"), seen);
	}
}
