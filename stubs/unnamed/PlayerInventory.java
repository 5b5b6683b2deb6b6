package unnamed;

/*
 * Stand-in of the game server: a player's inventory.
 */
public class PlayerInventory {
	/**
	 * The main slots
	 */
	public hj[] a = new hj[36];
	/**
	 * The armour slots
	 */
	public hj[] b = new hj[4];
	/**
	 * The crafting slots
	 */
	public hj[] c = new hj[4];

	/**
	 * Puts the stack in the first empty main slot; false when there is none
	 */
	public boolean a(hj stack) {
		for (int i = 0; i < this.a.length; i++) {
			if (this.a[i] == null) {
				this.a[i] = stack;
				return true;
			}
		}
		return false;
	}
}
