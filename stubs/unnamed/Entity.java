package unnamed;

/*
 * Stand-in of the game server: the entity base class.
 */
public class Entity {
	public et world;
	/**
	 * The position
	 */
	public double m, n, o;

	public Entity(et world) {
		this.world = world;
	}

	/**
	 * Removes the entity from its world
	 */
	public void l() {
		this.world.entities.remove(this);
	}
}
