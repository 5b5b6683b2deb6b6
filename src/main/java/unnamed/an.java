/*
 * Builds a command-and-sender pair from a console line, giving mods first say. The line, split on
 * spaces, is offered as SERVERCOMMAND, and a true result stores "list" and skips the built-in
 * handling.
 */
package unnamed;

public class an {

    public final String a;
    public final eu b;

    public an(String line, eu sender) {
        if ((Boolean) ServerEvent.handle(ServerEvent.Events.SERVERCOMMAND,
                new Object[] { line.split(" ") })) {
            this.a = "list";
            this.b = sender;
        } else {
            this.b = sender;
            this.a = line;
            // "stop" matches in any case, while the prefixes below are case-sensitive.
            if (line.equalsIgnoreCase("stop")) {
                for (Addon addon : Server.addons) {
                    Mod mod = addon.getMod();
                    mod.deactivate();
                }

            } else if (line.startsWith("reload ")) {
                String name = line.substring("reload ".length());

                new AddonUtils().reactivateMod(name);

            } else if (line.startsWith("load ")) {

                String name = line.substring("load ".length());

                new AddonUtils().activateMod(name);
            } else if (line.startsWith("unload ")) {

                String name = line.substring("unload ".length());
                new AddonUtils().deactivateMod(name);

            }
        }
    }
}
