/*
 * Reads its position from the wrapped ji's fields b, c and d, and forwards update to that object's
 * c method, keeping no other state. WorldTest expects World.getSign to give one only where a sign
 * block stands.
 */
package unnamed;

/**
 * Thin wrapper with the same shape as Chest: every call goes straight to the wrapped object.
 */
public class Sign {
	private ji sign;
	
	public Sign(ji sign) {
		this.sign = sign;
	}

	/**
	 * Returns the x position of the sign
	 */
	public int getX() {
		return this.sign.b;
	}
	
	/**
	 * Returns the y position of the sign
	 */
	public int getY() {
		return this.sign.c;
	}

	/**
	 * Returns the z position of the sign
	 */
	public int getZ() {
		return this.sign.d;
	}
	
	/**
	 * Updates the sign
	 */
	public void update() {
		this.sign.c();
	}
}
