/*
 * Numbers the four crafting-grid slots 0 to 3; PlayerTest expects SLOT_4 to land at index 3 of
 * Player.getCraftingTable.
 */
package unnamed;

/**
 * The four crafting square slots, see Player.setCraftingTableSlot
 */
public enum CraftingSlot {
	SLOT_1(0), SLOT_2(1), SLOT_3(2), SLOT_4(3);
	
	private int id;
	
	CraftingSlot(int id) {
		this.id = id;
	}
	
	/**
	 * Returns the id of the slot, from 0 to 3
	 */
	public int getId() {
		return this.id;
	}
}
