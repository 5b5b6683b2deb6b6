package unnamed;

public class Mob {
	private jv mob;
	private int uniqueId;
	private int type;
	
	public Mob(jv mob, int uniqueId, int type) {
		this.mob = mob;
		this.uniqueId = uniqueId;
		this.type = type;
	}
	
	/**
	 * Returns the underlying jv mob object.
	 */
	public jv getMob() {
		return this.mob;
	}
	
	/**
	 * Returns the unique id of this mob - Each mob has a diffrent id (Pigs, chickens, ects)
	 */
	public int getUniqueId() {
		return this.uniqueId;
	}
	
	/**
	 * Returns the type of this mob, see MobType
	 */
	public int getType() {
		return this.type;
	}
	
	/**
	 * Returns the location of the mob, x, y, z coords
	 */
	public Location getLocation() {
		return new Location(this.mob.m, this.mob.n, this.mob.o);
	}
	
	/**
	 * Sets the location of the mob
	 */
	public void setLocation(Location l) {
		// Rotation and pitch are passed as 0 along with the move.
		this.mob.b(l.getX(), l.getY(), l.getZ(), 0f, 0f);
	}
	
	/**
	 * Kills the mob
	 */
	public void Kill() {
		this.mob.l();
	}
	
	/**
	 * This will drop the mobs loot items
	 */
	public void dropLoot() {
		// No killer is given.
		this.mob.f(null);
	}
	
	/**
	 * Returns the mobs rotation, from 0 to 360
	 */
	public float getRotation() {
		// Folds the raw value into [0, 360): -30 becomes 330, and 725 becomes 5. Very large values
		// take one loop pass per 360.
		float rotation = this.mob.v;
		while(rotation >= 360) {
			rotation -= 360;
		}
		while(rotation < 0) {
			rotation += 360;
		}
		return rotation;
	}
	
	/**
	 * Returns the pitch of the mob
	 */
	public float getPitch() {
		return this.mob.w;
	}
}
