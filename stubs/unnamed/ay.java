package unnamed;

/*
 * Stand-in of the game server: the tile entity base class.
 */
public class ay {
	/**
	 * The position
	 */
	public int b, c, d;
	/**
	 * How often the tile was updated
	 */
	public int updates;

	public ay(int x, int y, int z) {
		this.b = x;
		this.c = y;
		this.d = z;
	}

	/**
	 * Updates the tile
	 */
	public void c() {
		this.updates++;
	}
}
