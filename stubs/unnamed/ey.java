package unnamed;

/*
 * Stand-in of the game server: the packet handler. A packet hands itself to it; the packets it does not handle are ignored.
 */
public class ey {
	public void a(cn packet) {
	}

	public void a(df packet) {
	}

	public void a(gf packet) {
	}
}
