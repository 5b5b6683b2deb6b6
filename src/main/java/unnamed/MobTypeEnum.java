/*
 * Maps each mob constant to a fixed entity name. HUMAN alone maps to a different word, "Monster",
 * and WorldTest expects spawning HUMAN to give an entity of that type.
 */
package unnamed;

/**
 * The mobs of MobType, each with the entity name World.spawnMob uses for it.
 */
public enum MobTypeEnum {
	HUMAN("Monster"), CREEPER("Creeper"), SKELETON("Skeleton"), SPIDER("Spider"),
	GIANT("Giant"), ZOMBIE("Zombie"), SLIME("Slime"), GHAST("Ghast"),
	PIGZOMBIE("PigZombie"), PIG("Pig"), CHICKEN("Chicken");
	
	private String name;
	
	MobTypeEnum(String name) {
		this.name = name;
	}
	
	/**
	 * Returns the entity name of the mob
	 */
	public String getName() {
		return this.name;
	}
}
