package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class df extends io {

    public int a;

    public df() {
    }

    public df(int entityId) {
        this.a = entityId;
    }

    @Override
    public void a(DataInputStream in) {
        try {
            this.a = in.readInt();
        } catch (Exception ex) {
        }
    }

    @Override
    public void a(DataOutputStream out) {
        // Writing fires MOBDEATH for the mob whose unique id equals a, then removes that mob from
        // Server.mobs. A second write of the same packet finds no mob and fires nothing.
        try {
            out.writeInt(this.a);
            Mob mob = null;
            for (Mob m : Server.mobs) {
                // The loop breaks before the removal, so the list is not changed while it is being
                // iterated.
                if (m.getUniqueId() == this.a) {
                    mob = m;
                    break;
                }
            }
            if (mob != null) {
                ServerEvent.handle(ServerEvent.Events.MOBDEATH,
                        new Object[] { mob });
                Server.mobs.remove(mob);
            }

        } catch (Exception ex) {
        }
    }

    @Override
    public void a(ey handler) {
        handler.a(this);
    }

    @Override
    public int a() {
        // One 4-byte int.
        return 4;
    }
}
