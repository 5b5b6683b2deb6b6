package unnamed;

/*
 * Stand-in of the game server: the sign tile.
 */
public class ji extends ay {
	public ji(int x, int y, int z) {
		super(x, y, z);
	}
}
