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
	public void set(hj[] x) {
		this.chest.set(x);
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
	 * Drops all the items around Location x
	 */
	public void dropAllItems(Location x) {
		hj[] to = this.get();
		// The loop reads to after Clear, so items drop only if set replaces the array rather than
		// emptying the one get returned.
		Clear();
		for(int i = 0; i < to.length; i++) {
			if(to[i] != null) {
				World.spawnMiniblock(to[i].c, to[i].a, x);
			}
		}
	}
}
