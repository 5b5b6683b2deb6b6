/*
 * Checks World's static calls against server.e. It covers block ids and metadata, the spawn point,
 * time of day, spawning single and riding mobs, dropping items in stacks, and finding chest,
 * furnace and sign tiles by position. drops lists each world entity as "idxamount", so drops can
 * be compared in spawn order.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class WorldTest extends ServerTestBase {
	private Location here = new Location(3, 64, -7);

	@Test
	public void blocks() {
		World.setBlock(here, BlockTypeEnum.STONE);
		assertEquals(1, World.getBlockId(here));
		assertEquals(BlockTypeEnum.STONE, World.getBlock(here).getEnum());
		// setBlock with an id and metadata sets both, and setBlockMetadata then changes only the
		// metadata.
		World.setBlock(here, 17, 2);
		assertEquals(2, World.getBlockMetadata(here));
		World.setBlockMetadata(here, 1);
		assertEquals(1, World.getBlockMetadata(here));
		// CLOTH is expected to be id 35, and the enum form also takes metadata.
		World.setBlock(here, BlockTypeEnum.CLOTH, 14);
		assertEquals(35, World.getBlockId(here));
		assertEquals(14, World.getBlockMetadata(here));

		// The spawn's x and z come from the world's m and o. The expected y of 65 is one above the
		// cloth placed at y 64 in this column.
		server.e.m = 3;
		server.e.o = -7;
		Location spawn = World.getSpawnLocation();
		assertEquals(Arrays.asList(3.0, 65.0, -7.0), Arrays.asList(spawn.getX(), spawn.getY(), spawn.getZ()));
	}

	@Test
	public void timeIsFoldedIntoADay() {
		// Time folds into a day of 24000: 30000 gives 6000 and 50000 gives 2000. A negative time
		// is expected to be ignored, so 6000 remains.
		World.setTime(30000);
		assertEquals(6000, World.getTime());
		World.setTime(-5);
		assertEquals(6000, World.getTime());
		server.e.e = 50000;
		assertEquals(2000, World.getTime());
	}

	@Test
	public void spawnMobs() {
		assertTrue(World.spawnMob(MobTypeEnum.HUMAN, here));
		assertTrue(World.spawnMob(MobType.PIGZOMBIE, here));
		jv monster = (jv) server.e.entities.get(0);
		assertEquals("Monster", monster.type);
		// The mob is expected at the centre of its block, so x 3 becomes 3.5.
		assertEquals(3.5, monster.m, 0);
		assertEquals("PigZombie", ((jv) server.e.entities.get(1)).type);

		// With two types, the second rides the first, so each pair adds two entities with the
		// rider right after its mount.
		assertTrue(World.spawnMob(MobTypeEnum.PIG, MobTypeEnum.CHICKEN, here));
		assertTrue(World.spawnMob(MobType.SPIDER, MobType.SKELETON, here));
		assertEquals(types(), Arrays.asList("Monster", "PigZombie", "Pig", "Chicken", "Spider", "Skeleton"));
		assertSame(server.e.entities.get(2), ((jv) server.e.entities.get(3)).riding);
		assertSame(server.e.entities.get(4), ((jv) server.e.entities.get(5)).riding);

		// Type id 12 spawns nothing and returns false, even when the other mob of a pair is valid,
		// so the count stays 6.
		assertFalse(World.spawnMob(12, here));
		assertFalse(World.spawnMob(MobType.PIG, 12, here));
		assertEquals(6, server.e.entities.size());
	}

	private List<String> types() {
		List<String> types = new ArrayList<String>();
		for (Entity entity : server.e.entities) {
			types.add(((jv) entity).type);
		}
		return types;
	}

	@Test
	public void itemDropsComeInStacksOf64() {
		// 150 of id 4 splits into 64, 64 and 22, each a separate entity, while 64 arrows stay in
		// one.
		World.spawnMiniblock(4, 150, here);
		World.spawnMiniblock(EntityTypeEnum.ARROW, 64, here);
		World.spawnMiniblock(BlockTypeEnum.DIRT, 1, here);
		assertEquals(Arrays.asList("4x64", "4x64", "4x22", "262x64", "3x1"), drops(server.e));
		assertEquals(40, ((gh) server.e.entities.get(0)).c);
	}

	/**
	 * Casts every entity to gh, so it throws ClassCastException if anything other than gh is in
	 * the world.
	 */
	static List<String> drops(et world) {
		List<String> drops = new ArrayList<String>();
		for (Entity entity : world.entities) {
			drops.add(((gh) entity).a.c + "x" + ((gh) entity).a.a);
		}
		return drops;
	}

	@Test
	public void tiles() {
		// Each getter gives null unless the block at the location is its own kind: nothing comes
		// back before the chest exists, and no furnace or sign comes back from a chest.
		assertNull(World.getChest(here));
		World.setBlock(here, BlockTypeEnum.CHEST);
		assertNull(World.getFurnace(here));
		assertNull(World.getSign(here));
		Chest chest = World.getChest(here);
		assertEquals(Arrays.asList(3, 64, -7), Arrays.asList(chest.getX(), chest.getY(), chest.getZ()));
		// The test expects get to return the chest's 27 slots, and expects set to store the edited
		// array so that slot 5 is dropped later.
		hj[] items = chest.get();
		items[5] = new hj(264, 3);
		chest.set(items);
		// Each update is counted on the tile, read back through server.e.k at the same position.
		chest.update();
		assertEquals(1, ((hx) server.e.k(3, 64, -7)).updates);
		// dropAllItems is expected to spawn the contents as world entities and then empty every
		// slot, keeping the array 27 long.
		chest.dropAllItems(here);
		assertEquals(Arrays.asList("264x3"), drops(server.e));
		assertEquals(27, chest.get().length);
		assertNull(World.getChest(here).get()[5]);

		Location there = new Location(0, 1, 0);
		World.setBlock(there, BlockTypeEnum.FURNACE);
		Furnace furnace = World.getFurnace(there);
		furnace.set(new hj[] { new hj(15, 2), new hj(263, 1), null });
		furnace.update();
		// Clear is expected to empty all three furnace slots.
		furnace.Clear();
		assertEquals(Arrays.asList(null, null, null), Arrays.asList(World.getFurnace(there).get()));
		furnace.set(new hj[] { new hj(15, 2), null, new hj(265, 70) });
		// Null slots are skipped, and 70 of id 265 drop as 64 and 6.
		furnace.dropAllItems(there);
		assertEquals(Arrays.asList("264x3", "15x2", "265x64", "265x6"), drops(server.e));
		// The count stays at 1, so Clear and dropAllItems are not expected to call update
		// themselves.
		assertEquals(1, ((ds) server.e.k(0, 1, 0)).updates);

		World.setBlock(there, BlockTypeEnum.WALL_SIGN);
		assertEquals(1, World.getSign(there).getY());
	}
}
