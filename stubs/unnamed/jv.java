package unnamed;

/*
 * Stand-in of the game server: a living entity: a mob, or a player.
 */
public class jv extends Entity {
	/**
	 * The entity name, as hl makes it
	 */
	public String type;
	/**
	 * The item id dropped on death, 0 for none
	 */
	public int loot;
	/**
	 * The rotation and the pitch
	 */
	public float v, w;
	/**
	 * The entity this one rides, or null
	 */
	public Entity riding;

	public jv(et world, String type, int loot) {
		super(world);
		this.type = type;
		this.loot = loot;
	}

	/**
	 * Moves the entity
	 */
	public void b(double x, double y, double z, float rotation, float pitch) {
		this.m = x;
		this.n = y;
		this.o = z;
		this.v = rotation;
		this.w = pitch;
	}

	/**
	 * Places the entity
	 */
	public void c(double x, double y, double z, float rotation, float pitch) {
		this.b(x, y, z, rotation, pitch);
	}

	/**
	 * Dies, dropping the loot where it stood
	 */
	public void f(Entity killer) {
		if (this.loot != 0) {
			// Always one item; the game drops a random zero to two.
			this.world.a(new gh(this.world, this.m, this.n, this.o, new hj(this.loot, 1)));
		}
		this.l();
	}

	/**
	 * Mounts vehicle
	 */
	public void e(Entity vehicle) {
		this.riding = vehicle;
	}
}
