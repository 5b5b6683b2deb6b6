package unnamed;

/*
 * Stand-in of the game server: the furnace tile: ore, fuel and result.
 */
public class ds extends ContainerTile {
	public ds(int x, int y, int z) {
		super(x, y, z, 3);
	}
}
