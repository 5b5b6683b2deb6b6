/*
 * Entry point: needs minecraft_server.jar in the working directory and reads addons.cfg into
 * Server.properties before addons load, since loading reads that setting, then starts the server.
 */
package unnamed;

import java.io.File;

import javax.swing.JOptionPane;

import net.minecraft.server.MinecraftServer;

public class Api {
	/**
	 * Loads the addons and starts the server
	 */
	public static void main(String[] args) {
		if(new File("minecraft_server.jar").exists()) {
			Server.properties = new dd(new File("addons.cfg"));
			System.out.println("SMP API " + Server.getVersion());
			new AddonUtils().load();
			MinecraftServer.main(args);
		} else {
			JOptionPane.showMessageDialog(null, "Missing minecraft_server.jar!");
		}
	}
}
