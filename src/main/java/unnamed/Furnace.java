package unnamed;

/**
 * Thin wrapper with the same shape as Chest: every call goes straight to the wrapped object.
 */
public class Furnace {
	private ds furnace;
	
	public Furnace(ds furnace) {
		this.furnace = furnace;
	}

	/**
	 * Returns the x position of the furnace
	 */
	public int getX() {
		return this.furnace.b;
	}
	
	/**
	 * Returns the y position of the furnace
	 */
	public int getY() {
		return this.furnace.c;
	}

	/**
	 * Returns the z position of the furnace
	 */
	public int getZ() {
		return this.furnace.d;
	}
	
	/**
	 * Updates the furnace
	 */
	public void update() {
		this.furnace.c();
	}
	
	/**
	 * Returns an array of items in the furnace
	 */
	public hj[] get() {
		return this.furnace.get();
	}
	
	/**
	 * Sets the items in the furnace slots
	 */
	public void set(hj[] items) {
		this.furnace.set(items);
	}
	
	/**
	 * Clears the furnace (removes items and stuff)
	 */
	public void Clear() {
		// A fresh all-null array sized to the current slot count.
		hj[] to = new hj[this.get().length];
		for(int i = 0; i < to.length; i++) {
			to[i] = null;
		}
		this.set(to);
	}
	
	/**
	 * Drops all the items around loc
	 */
	public void dropAllItems(Location loc) {
		hj[] items = this.get();
		// The items are read before Clear. Drops then depend on set not emptying that same
		// array.
		Clear();
		for(int i = 0; i < items.length; i++) {
			if(items[i] != null) {
				// Drops one stack per non-null slot at loc.
				World.spawnMiniblock(items[i].c, items[i].a, loc);
			}
		}
	}
}
