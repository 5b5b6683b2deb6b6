/*
 * Loads addon jars and keeps Server.addons in step with them. Each name has the form "Jar.Class".
 * The text before the last dot picks addons/Jar.jar, and the text after it is the class loaded
 * from that jar. Each jar gets a fresh URLClassLoader whose parent is this class's loader. The
 * class is cast to Mod and activated, then recorded as an Addon under the full name; unloading
 * calls deactivate and drops that entry.
 */
package unnamed;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;

public class AddonUtils {

	/**
	 * Replaces Server.addons with an empty list, then loads each comma-separated entry of the
	 * "addons" setting. Blank entries, such as from a trailing comma or an empty value, are
	 * skipped. A failure on one entry prints a trace and the rest still load.
	 */
	@SuppressWarnings("unchecked")
	/**
	 * Loads plugins on server startup
	 */
	public void load() {
		Server.addons = new ArrayList<Addon>();
		String[] classes = Server.properties.a("addons", "").split(",");
		for(String sclass : classes) {
			if(sclass.equals("")) {
				continue;
			}
			// For "tools.Greeter" this gives class Greeter and jar tools; with no dot, as in
			// "Greeter", both are Greeter.
			String classname = sclass.contains(".") ? sclass.substring(sclass.lastIndexOf(".") + 1) : sclass;
			sclass = sclass.contains(".") ? sclass.substring(0, sclass.lastIndexOf(".")) : sclass;
			try {
				File jar = new File("addons/" + sclass + ".jar");
				URLClassLoader child = new URLClassLoader(new URL[]{jar.toURL()}, getClass().getClassLoader());
				Class clazz = Class.forName(classname, true, child);
				Mod mod = (Mod) clazz.newInstance();
				Addon addon = new Addon(sclass + "." + classname, mod);
				mod.activate();
				Server.addons.add(addon);
			} catch (Exception e) {
				System.out.println("ERROR - ADDON '" + sclass + "." + classname + "' COULD NOT BE LOADED");
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * The mod is instantiated before the duplicate check, so its constructor runs even when that
	 * name is already loaded; any failure prints a trace and returns false.
	 */
	@SuppressWarnings("unchecked")
	/**
	 * Loads a plugin
	 * /load <javaname>
	 */
	public boolean activateMod(String name) {
		String classname = name.contains(".") ? name.substring(name.lastIndexOf(".") + 1) : name;
		try {
			if(!doesModExist(name)) {
				throw new Exception("MOD NON-EXISTANT");
			}
			name = name.contains(".") ? name.substring(0, name.lastIndexOf(".")) : name;
			File myJar = new File("addons/" + name + ".jar");
			URLClassLoader child = new URLClassLoader(new URL[]{myJar.toURL()}, getClass().getClassLoader());
			Class clazz = Class.forName(classname, true, child);
			Mod mod = (Mod) clazz.newInstance();
			if(isModLoaded(name + "." + classname)) {
				throw new Exception("MOD ALREDY LOADED. USE '/unload <name>' FIRST");
			}
			mod.activate();
			Server.addons.add(new Addon(name + "." + classname, mod));
			System.out.println("ADDON '" + name + "." + classname + "' LOADED SUCCESSFULLY.");
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Unloads a plugin
	 * /unload <javaname>
	 */
	public boolean deactivateMod(String name) {
		// If deactivate throws, the addon stays in Server.addons and false is returned.
		try {
			if(!isModLoaded(name)) {
				throw new Exception("MOD NOT LOADED. USE '/load <name>' FIRST");
			}
			Addon addon = Server.getAddon(name);
			if(addon == null) {
				throw new Exception("MOD NULL!!");
			}
			Mod mod = addon.getMod();
			mod.deactivate();
			Server.addons.remove(addon);
			System.out.println("ADDON '" + name + "' UNLOADED SUCCESSFULLY.");
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Reloads a plugin
	 * /reload <javaname>
	 */
	public void reactivateMod(String name) {
		if (deactivateMod(name)) {
			activateMod(name);
		}
	}
	
	/**
	 * This only checks that the jar file exists. The name is the full "Jar.Class" form.
	 */
	private static boolean doesModExist(String name) {
		name = name.contains(".") ? name.substring(0, name.lastIndexOf(".")) : name;
		File myJar = new File("addons/" + name + ".jar");
		return myJar.exists();
	}
	
	/**
	 * Returns true if the mod is loaded
	 */
	public static boolean isModLoaded(String name) {
		for (Addon addon : Server.addons) {
			if (addon.getName().equalsIgnoreCase(name)) {
				return true;
			}
		}
		return false;
	}
}
