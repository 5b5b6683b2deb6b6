package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/*
 * Stand-in of the game server: a properties file, such as addons.cfg.
 */
public class dd {
	private Properties properties = new Properties();

	public dd(File file) {
		try (FileInputStream in = new FileInputStream(file)) {
			this.properties.load(in);
		} catch (IOException ex) {
			// A file that can't be read gives the default of every key.
			System.out.println("Could not read " + file + ": " + ex);
		}
	}

	/**
	 * Returns the value of key, or def when the file lacks it
	 */
	public String a(String key, String def) {
		return this.properties.getProperty(key, def);
	}
}
