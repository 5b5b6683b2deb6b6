package unnamed;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in of the game server: makes entities by name.
 */
public class hl {
	/**
	 * The mob names, each with the item id it drops on death
	 */
	private static final Map<String, Integer> LOOT = new HashMap<String, Integer>();
	static {
		LOOT.put("Monster", 0);
		LOOT.put("Creeper", 289);
		LOOT.put("Skeleton", 262);
		LOOT.put("Spider", 287);
		LOOT.put("Giant", 0);
		LOOT.put("Zombie", 288);
		LOOT.put("Slime", 341);
		LOOT.put("Ghast", 289);
		LOOT.put("PigZombie", 320);
		LOOT.put("Pig", 319);
		LOOT.put("Chicken", 288);
	}

	/**
	 * Returns a new entity of that name, or null for an unknown name
	 */
	public static Entity a(String name, et world) {
		Integer loot = LOOT.get(name);
		// Any name gives a plain jv; the game builds each mob's class.
		return loot == null ? null : new jv(world, name, loot);
	}
}
