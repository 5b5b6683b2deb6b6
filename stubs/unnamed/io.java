package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/*
 * Stand-in of the game server: the packet base class.
 */
public abstract class io {
	/**
	 * Reads the fields
	 */
	public abstract void a(DataInputStream in) throws IOException;

	/**
	 * Writes the fields
	 */
	public abstract void a(DataOutputStream out) throws IOException;

	/**
	 * Hands the packet to the handler
	 */
	public abstract void a(ey handler);

	/**
	 * Returns the size of the fields in bytes
	 */
	public abstract int a();
}
