package unnamed;

public class Block {
	private int blockId;
	private Location location;
	
	public Block(int id, Location loc) {
		this.blockId = id;
		this.location = loc;
	}
	
	/**
	 * Returns the blockId for this block
	 */
	public int getId() {
		return this.blockId;
	}
	
	/**
	 * Returns the location for this block
	 */
	public Location getLocation() {
		return this.location;
	}
	
	/**
	 * If the block is placeable
	 */
	public boolean isPlaceable() {
		// Ids 1 to 85 inclusive count as placeable. 0 and negatives do not.
		if(this.blockId > 0 && this.blockId <= 85) {
			return true;
		}
		return false;
	}
	
	/**
	 * Returns a BlockTypeEnum block
	 */
	public BlockTypeEnum getEnum() {
		for(BlockTypeEnum b : BlockTypeEnum.values()) {
			if(b.getId() == this.blockId) {
				return b;
			}
		}
		// Returns null when no enum entry has this id.
		return null;
	}
}
