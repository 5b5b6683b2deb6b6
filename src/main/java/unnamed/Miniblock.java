package unnamed;

/**
 * Built either around a world object (first constructor) or from plain values. In the value-only
 * case miniblock stays null, which changes getLocation, getDamage and remove.
 */
public class Miniblock {
	private int uniqueId;
	private int blockId;
	private int amount;
	private gh miniblock;
	/**
	 * -1 stays when no damage is given and there is no wrapped object.
	 */
	private int damage = -1;
	
	public Miniblock(gh mini, int uid, int id, int count) {
		this.miniblock = mini;
		this.uniqueId = uid;
		this.blockId = id;
		this.amount = count;
	}
	
	public Miniblock(int id, int count) {
		this.blockId = id;
		this.amount = count;
	}
	
	public Miniblock(int id, int count, int damage) {
		this.blockId = id;
		this.amount = count;
		this.damage = damage;
	}
	
	/**
	 * Returns the unique id of the miniblock.  Support for more than one miniblock type of the same type.
	 */
	public int getUniqueId() {
		return this.uniqueId;
	}
	
	/**
	 * Returns the blockId of the miniblock, even if it is for an entity or not
	 */
	public int getBlockId() {
		return this.blockId;
	}
	
	/**
	 * Returns the miniblock entity object
	 */
	public gh getMiniblock() {
		return this.miniblock;
	}
	
	/**
	 * Returns the amount of the miniblock
	 */
	public int getAmount() {
		return this.amount;
	}
	
	/**
	 * Returns the x, y, z of the miniblock
	 */
	public Location getLocation() {
	  // Value-only miniblocks have no position.
	  if(miniblock == null) { return null; }
		return new Location(this.miniblock.m, this.miniblock.n, this.miniblock.o);
	}
	
	public int getDamage() {
	  if(miniblock == null) { return this.damage; }
	  return this.miniblock.a.d;
	}
   /**
    * Remove the miniblock
    */
  public void remove() {
    // Value-only miniblocks have nothing to remove.
    if(miniblock == null) { return; }
    miniblock.l();
    
  }
	public boolean isBlock() {
		// Every id up to 91, including 0 and negatives, counts as a block. Only higher ids reach
		// getEntityEnum.
		if(this.blockId <= 91) {
			return true;
		}
		return false;
	}
	
	/**
	 * Returns a BlockTypeEnum of the miniblock
	 */
	public BlockTypeEnum getBlockEnum() {
		// Non-block ids never match here.
		if(!this.isBlock()) {
			return null;
		}
		for(BlockTypeEnum b : BlockTypeEnum.values()) {
			if(b.getId() == this.blockId) {
				return b;
			}
		}
		return null;
	}
	
	/**
	 * Returns an EntityTypeEnum of the miniblock
	 */
	public EntityTypeEnum getEntityEnum() {
		if(this.isBlock()) {
			return null;
		}
		for(EntityTypeEnum e : EntityTypeEnum.values()) {
			if(e.getId() == this.blockId) {
				return e;
			}
		}
		return null;
	}
}
