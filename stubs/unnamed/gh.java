package unnamed;

/*
 * Stand-in of the game server: an item stack lying in the world.
 */
public class gh extends Entity {
	public hj a;
	/**
	 * Ticks before it can be picked up
	 */
	public int c;

	public gh(et world, double x, double y, double z, hj stack) {
		super(world);
		this.m = x;
		this.n = y;
		this.o = z;
		this.a = stack;
	}
}
