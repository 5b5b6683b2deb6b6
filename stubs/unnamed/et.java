package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Stand-in of the game server: the world, held in memory.
 */
public class et {
	/**
	 * The time
	 */
	public long e;
	/**
	 * The spawn x and z
	 */
	public int m, o;
	public List<Entity> entities = new ArrayList<Entity>();
	/**
	 * Id and metadata of each block that isn't air, by position
	 */
	private Map<String, int[]> blocks = new HashMap<String, int[]>();
	private Map<String, ay> tiles = new HashMap<String, ay>();

	private static String key(int x, int y, int z) {
		return x + "," + y + "," + z;
	}

	/**
	 * Returns the block id
	 */
	public int a(int x, int y, int z) {
		int[] block = this.blocks.get(key(x, y, z));
		return block == null ? 0 : block[0];
	}

	/**
	 * Returns the block metadata
	 */
	public int b(int x, int y, int z) {
		int[] block = this.blocks.get(key(x, y, z));
		return block == null ? 0 : block[1];
	}

	/**
	 * Sets the block metadata
	 */
	public void c(int x, int y, int z, int metadata) {
		int[] block = this.blocks.get(key(x, y, z));
		if (block != null) {
			block[1] = metadata;
		}
	}

	/**
	 * Sets the block id with metadata 0; a chest, furnace or sign places its tile
	 */
	public void d(int x, int y, int z, int id) {
		String key = key(x, y, z);
		this.tiles.remove(key);
		if (id == 0) {
			this.blocks.remove(key);
			return;
		}
		this.blocks.put(key, new int[] { id, 0 });
		if (id == 54) {
			this.tiles.put(key, new hx(x, y, z));
		} else if (id == 61 || id == 62) {
			this.tiles.put(key, new ds(x, y, z));
		} else if (id == 63 || id == 68) {
			this.tiles.put(key, new ji(x, y, z));
		}
	}

	/**
	 * Returns the height of the top block at x, z, or -1 when there is none
	 */
	public int d(int x, int z) {
		for (int y = 127; y >= 0; y--) {
			if (this.a(x, y, z) != 0) {
				return y;
			}
		}
		return -1;
	}

	/**
	 * Returns the tile entity, or null
	 */
	public ay k(int x, int y, int z) {
		return this.tiles.get(key(x, y, z));
	}

	/**
	 * Adds an entity
	 */
	public void a(Entity entity) {
		this.entities.add(entity);
	}
}
