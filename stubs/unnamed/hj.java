package unnamed;

/*
 * Stand-in of the game server: an item stack.
 */
public class hj {
	/**
	 * The count
	 */
	public int a;
	/**
	 * The item or block id
	 */
	public int c;
	/**
	 * The damage
	 */
	public int d;

	public hj(int id, int count) {
		this.c = id;
		this.a = count;
	}
}
