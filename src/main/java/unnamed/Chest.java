package unnamed;

/**
 * Thin wrapper: every call goes straight to the wrapped object.
 */
public class Chest {
	private hx chest;
	
	public Chest(hx chest) {
		this.chest = chest;
	}

	/**
	 * Returns the x position of the chest
	 */
	public int getX() {
		return this.chest.b;
	}
	
	/**
	 * Returns the y position of the chest
	 */
	public int getY() {
		return this.chest.c;
	}

	/**
	 * Returns the z position of the chest
	 */
	public int getZ() {
		return this.chest.d;
	}
	
	/**
	 * Updates the chest
	 */
	public void update() {
		this.chest.c();
	}
	
	/**
	 * Returns an array of items in the chest
	 */
	public hj[] get() {
		return this.chest.get();
	}
	
	/**
	 * Sets the items in the chest slots
	 */
	public void set(hj[] items) {
		this.chest.set(items);
	}
	
	/**
	 * Clears the chest
	 */
	public void Clear() {
		// A fresh array of the same length, every slot null.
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
		// The loop reads items after Clear, so they drop only if set replaces the array rather than
		// emptying the one get returned.
		Clear();
		for(int i = 0; i < items.length; i++) {
			if(items[i] != null) {
				World.spawnMiniblock(items[i].c, items[i].a, loc);
			}
		}
	}
}
