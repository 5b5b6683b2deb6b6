package unnamed;

/**
 * Plain int codes compared with Mob.getType. They are not contiguous: 49 to 57, then 90 and 91.
 */
public class MobType {
	/**
	 * A human
	 */
	public static final int HUMAN = 49;
	
	/**
	 * A creeper
	 */
	public static final int CREEPER = 50;
	
	/**
	 * A skeleton
	 */
	public static final int SKELETON = 51;
	
	/**
	 * A spider
	 */
	public static final int SPIDER = 52;
	
	/**
	 * A giant
	 */
	public static final int GIANT = 53;
	
	/**
	 * A zombie
	 */
	public static final int ZOMBIE = 54;
	
	/**
	 * A slime
	 */
	public static final int SLIME = 55;
	
	/**
	 * A ghast
	 */
	public static final int GHAST = 56;
	
	/**
	 * A pig zombie
	 */
	public static final int PIGZOMBIE = 57;
	
	/**
	 * A pig
	 */
	public static final int PIG = 90;
	
	/**
	 * A chicken
	 */
	public static final int CHICKEN = 91;
}
