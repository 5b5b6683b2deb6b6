/*
 * Pairs an addon's "Jar.Class" name with its Mod instance, both fixed at construction; tests place
 * these in Server.addons and look them up by name.
 */
package unnamed;

/**
 * A loaded addon: its "Jar.Class" name and its mod.
 */
public class Addon {
	private String name;
	private Mod mod;
	
	public Addon(String name, Mod mod) {
		this.name = name;
		this.mod = mod;
	}
	
	/**
	 * Returns the name of the addon, as "Jar.Class"
	 */
	public String getName() {
		return this.name;
	}
	
	/**
	 * Returns the mod of the addon
	 */
	public Mod getMod() {
		return this.mod;
	}
}
