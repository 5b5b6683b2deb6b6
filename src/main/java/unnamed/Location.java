/*
 * Holds one point as three double coordinates, which are set once in the constructor and never
 * changed; the World, Player and Mob calls take and return it.
 */
package unnamed;

public class Location {
	private double x;
	private double y;
	private double z;
	
	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	/**
	 * Returns the x coord
	 */
	public double getX() {
		return this.x;
	}
	
	/**
	 * Returns the y coord
	 */
	public double getY() {
		return this.y;
	}
	
	/**
	 * Returns the z coord
	 */
	public double getZ() {
		return this.z;
	}
}
