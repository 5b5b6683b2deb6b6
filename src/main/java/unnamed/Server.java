/*
 * Holds static state shared across the API: the running server, the settings object, and lists of
 * players, dropped items, mobs and loaded addons that other classes read and change directly.
 * Lookups by name scan a list and compare names ignoring case.
 */
package unnamed;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.minecraft.server.MinecraftServer;

public class Server {
	public static final String version = "V2.4";
	
	public static MinecraftServer server;
	public static dd properties;

	public static ArrayList<Player> players = new ArrayList<Player>();
	public static ArrayList<Miniblock> miniblocks = new ArrayList<Miniblock>();
	public static ArrayList<Mob> mobs = new ArrayList<Mob>();
	public static ArrayList<Addon> addons = new ArrayList<Addon>();
	public static boolean minecartFix = false;
	
	public static String getVersion() {
	  return Server.version;
	}
	public static MinecraftServer getInstance() {
		return server;
	}

	public static void runCommand(String command) {
		Server.getInstance().a(command, Server.getInstance());

	}

	/**
	 * Builds a new list of names, so changing the result leaves addons untouched.
	 */
	public static ArrayList<String> getActiveAddons() {
		ArrayList<String> names = new ArrayList<String>();
		for (Addon addon : addons) {
			names.add(addon.getName());
		}
		return names;
	}

	/**
	 * Sends a message to all of the players
	 */
	public static void sendGlobalMessage(String s) {
		for (Player player : players) {
			player.sendChat(s);
		}
	}

	/**
	 * Returns the first player whose name matches ignoring case, or null if none does.
	 */
	public static Player getPlayer(String name) {
		for (Player p : players) {
			if (p.getName().equalsIgnoreCase(name)) {
				return p;
			}
		}
		return null;
	}

	/**
	 * Bans the string ip, for example: 127.0.0.1
	 */
	public static void banIp(String ip) {
		// The event fires after the ban call, with the ip as its only argument.
		Server.getInstance().f.c(ip);
		ServerEvent.handle(ServerEvent.Events.IPBAN, new Object[] { ip });
	}

	public static void log(Level lvl, String s) {
		Logger logger = Logger.getLogger("Minecraft");
		logger.log(lvl, s);

	}
	
	/**
	 * Outputs logger.info to command prompt
	 */
	public static void log(String s) {
		Logger logger = Logger.getLogger("Minecraft");
		logger.info(s);

	}

	/**
	 * Uses the same first-match, case-insensitive rule as isModLoaded, so deactivateMod finds the
	 * entry that check found.
	 */
	public static Addon getAddon(String name) {
		for (Addon addon : addons) {
			if (addon.getName().equalsIgnoreCase(name)) {
				return addon;
			}
		}
		return null;
	}
}
