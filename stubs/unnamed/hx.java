package unnamed;

/*
 * Stand-in of the game server: the chest tile.
 */
public class hx extends ContainerTile {
	public hx(int x, int y, int z) {
		super(x, y, z, 27);
	}
}
