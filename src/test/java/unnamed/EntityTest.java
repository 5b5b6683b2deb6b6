/*
 * Checks the Mob, Block and Miniblock wrappers against entities in server.e. It covers position,
 * view angles, loot drops and removal, and the id tables behind BlockTypeEnum and EntityTypeEnum.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class EntityTest extends ServerTestBase {
	@Test
	public void mob() {
		jv pig = (jv) hl.a("Pig", server.e);
		server.e.a(pig);
		Mob mob = new Mob(pig, 8, MobType.PIG);
		mob.setLocation(new Location(4, 70, -2));
		assertEquals(Arrays.asList(4.0, 70.0, -2.0),
				Arrays.asList(mob.getLocation().getX(), mob.getLocation().getY(), mob.getLocation().getZ()));
		// Setting v to -30 is expected to read back from getRotation as 330, folded into 0 to 360.
		// The w of 12 comes back from getPitch unchanged.
		pig.v = -30;
		pig.w = 12;
		assertEquals(330, mob.getRotation(), 0);
		assertEquals(12, mob.getPitch(), 0);
		mob.dropLoot();
		// The pig's loot is expected to be exactly one item with id 319.
		assertEquals(Arrays.asList("319x1"), WorldTest.drops(server.e));
		jv creeper = (jv) hl.a("Creeper", server.e);
		server.e.a(creeper);
		new Mob(creeper, 9, MobType.CREEPER).Kill();
		// Only the pig is left in the world, so Kill must remove the creeper entity from the
		// world's list.
		assertEquals(1, server.e.entities.size());
	}

	@Test
	public void blocksAndItems() {
		// Ids 85 and 86 differ in isPlaceable. Id 36 has no BlockTypeEnum constant, so getEnum is
		// expected to give null.
		assertTrue(new Block(85, null).isPlaceable());
		assertFalse(new Block(86, null).isPlaceable());
		assertEquals(BlockTypeEnum.JACK_O_LANTERN, new Block(91, null).getEnum());
		assertNull(new Block(36, null).getEnum());
		assertTrue(new Miniblock(91, 1).isBlock());
		assertEquals(BlockTypeEnum.GLASS, new Miniblock(20, 1).getBlockEnum());
		assertNull(new Miniblock(20, 1).getEntityEnum());
		assertEquals(EntityTypeEnum.GOLD_BOOTS, new Miniblock(317, 1).getEntityEnum());
		assertNull(new Miniblock(317, 1).getBlockEnum());
		// A Miniblock built only from an id and an amount reports a damage of -1.
		assertEquals(-1, new Miniblock(317, 1).getDamage());

		World.spawnMiniblock(EntityTypeEnum.IRON_PICKAXE, 1, new Location(1, 2, 3));
		gh item = (gh) server.e.entities.get(0);
		item.a.d = 30;
		Miniblock dropped = new Miniblock(item, 1, 257, 1);
		// A Miniblock built around a dropped entity instead reads its damage from that entity's
		// a.d, which was set to 30.
		assertEquals(30, dropped.getDamage());
		// The location comes from the entity, so the y of 2 passed to spawnMiniblock reads back.
		assertEquals(2.0, dropped.getLocation().getY(), 0);
		dropped.remove();
		assertTrue(server.e.entities.isEmpty());
	}
}
