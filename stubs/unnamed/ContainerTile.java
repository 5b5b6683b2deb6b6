package unnamed;

/*
 * Stand-in of the game server: a tile entity that holds items in slots.
 */
public class ContainerTile extends ay {
	private hj[] slots;

	public ContainerTile(int x, int y, int z, int size) {
		super(x, y, z);
		this.slots = new hj[size];
	}

	public hj[] get() {
		return this.slots;
	}

	/**
	 * Replaces the slot array
	 */
	public void set(hj[] slots) {
		this.slots = slots;
	}
}
