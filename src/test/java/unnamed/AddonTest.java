/*
 * Compiles a one-class addon, Rec, from source text once for the class, packs it into
 * addons/Rec.jar, and then drives it through AddonUtils, console lines and the server loop. Rec
 * appends every activate, deactivate and server command it sees to calls, which is emptied before
 * each test. Each test can therefore assert the exact order in which the loader and the console
 * reached the addon.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.tools.ToolProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Loads a real addon jar from addons/ in the tests' working directory. Its class is not on the
 * test class path; it records its calls in this class's list.
 */
public class AddonTest extends ServerTestBase {
	/**
	 * This list is public and static so that Rec, loaded from the jar, can reach it by its full
	 * name unnamed.AddonTest.calls.
	 */
	public static List<String> calls = new ArrayList<String>();

	@BeforeClass
	public static void buildAddonJar() throws Exception {
		File src = Files.createDirectories(new File("addon-src").toPath()).toFile();
		try (FileWriter out = new FileWriter(new File(src, "Rec.java"))) {
			// Rec records the words of a command joined with |, so "load Rec.Rec" shows as
			// "load|Rec.Rec". It answers true only when the first word is hello.
			out.write("public class Rec extends unnamed.Mod {\n"
					+ "public void activate() { unnamed.AddonTest.calls.add(\"activate\"); }\n"
					+ "public void deactivate() { unnamed.AddonTest.calls.add(\"deactivate\"); }\n"
					+ "public boolean onServerCommand(String[] c) {\n"
					+ "  unnamed.AddonTest.calls.add(String.join(\"|\", c)); return c[0].equals(\"hello\"); }\n}\n");
		}
		// Rec extends unnamed.Mod and names AddonTest, so the compiler needs both the main
		// classes' location and the test classes' location on its class path.
		String classPath = new File(Mod.class.getProtectionDomain().getCodeSource().getLocation().toURI()) + File.pathSeparator
				+ new File(AddonTest.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		// A non-zero exit code from the system compiler fails the whole class before any test
		// runs.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
				"-cp", classPath, "-d", src.getPath(), new File(src, "Rec.java").getPath()));
		new File("addons").mkdirs();
		try (JarOutputStream jar = new JarOutputStream(new FileOutputStream("addons/Rec.jar"))) {
			// The entry has no folder, matching Rec's default package. Jar Rec with class Rec
			// gives the addon name Rec.Rec.
			jar.putNextEntry(new ZipEntry("Rec.class"));
			jar.write(Files.readAllBytes(new File(src, "Rec.class").toPath()));
		}
	}

	@Before
	public void clearCalls() {
		calls.clear();
	}

	@Test
	public void loadsTheListedAddonsAtStart() throws Exception {
		File cfg = new File("addons.cfg");
		// The empty entry and the jar that does not exist are expected to be skipped. Only Rec.Rec
		// should end up active, and it should be activated once.
		Files.write(cfg.toPath(), "addons=Rec.Rec,,Missing.Rec\n".getBytes());
		Server.properties = new dd(cfg);
		new AddonUtils().load();
		assertEquals(Arrays.asList("Rec.Rec"), Server.getActiveAddons());
		assertEquals(Arrays.asList("activate"), calls);
		// A class loader other than the test's shows that the mod came from the jar and not from
		// the test class path.
		assertFalse(Server.addons.get(0).getMod().getClass().getClassLoader() == getClass().getClassLoader());
	}

	@Test
	public void loadUnloadAndReloadAtTheConsole() {
		// Loading an addon that has no jar, and unloading one that is not loaded, are both
		// expected to change nothing and reach no addon.
		new an("load Missing.Rec", server);
		new an("unload Rec.Rec", server);
		assertTrue(Server.addons.isEmpty());
		new an("load Rec.Rec", server);
		// A second load of an addon that is already loaded must neither add a duplicate nor
		// activate it again. Rec only receives that line as a command, "load|Rec.Rec".
		new an("load Rec.Rec", server);
		assertEquals(1, Server.addons.size());
		Mod first = Server.addons.get(0).getMod();
		new an("reload Rec.Rec", server);
		// The lookup here uses lower case, so getAddon is expected to match names without regard
		// to case.
		Mod second = Server.getAddon("rec.rec").getMod();
		// Two Class objects of the same name can only come from different loaders, so reload must
		// read the jar again rather than reuse the first class.
		assertNotSame(first.getClass(), second.getClass());
		new an("unload Rec.Rec", server);
		assertTrue(Server.addons.isEmpty());
		// The two SERVERCOMMAND calls while loaded, then what the load, reload and unload did.
		assertEquals(Arrays.asList("activate", "load|Rec.Rec", "reload|Rec.Rec", "deactivate", "activate",
				"unload|Rec.Rec", "deactivate"), calls);
	}

	@Test(timeout = 10000)
	public void stopDeactivatesTheAddonsAndStopsTheServer() {
		new an("load Rec.Rec", server);
		// server.a only queues the line, and server.run handles it on its first pass. The timeout
		// fails the test if run never leaves its loop.
		server.a("stop", server);
		server.run();
		assertEquals(Arrays.asList("activate", "stop", "deactivate"), calls);
	}

	@Test
	public void consoleCommandsReachTheAddons() {
		new an("load Rec.Rec", server);
		// A command that an addon answers true to is expected to become list, while "say hi",
		// which no addon claims, keeps its text. The field a is the line that server.run hands to
		// its command method.
		assertEquals("list", new an("hello there", server).a);
		assertEquals("say hi", new an("say hi", server).a);
		assertEquals(Arrays.asList("activate", "hello|there", "say|hi"), calls);
	}
}
