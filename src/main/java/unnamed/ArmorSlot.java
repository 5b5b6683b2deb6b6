/*
 * Numbers the four armour slots 100 to 103, from boots up to helmet, and indexes 0 to 3 of
 * Player.getArmor are expected to follow that order.
 */
package unnamed;

/**
 * The armour slots, see Player.setArmorSlot
 */
public enum ArmorSlot {
	BOOTS(100), LEGGINGS(101), CHESTPLATE(102), HELMET(103);
	
	private int id;
	
	ArmorSlot(int id) {
		this.id = id;
	}
	
	/**
	 * Returns the id of the slot, from 100 to 103
	 */
	public int getId() {
		return this.id;
	}
}
