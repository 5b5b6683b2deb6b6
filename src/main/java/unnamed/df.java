package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class df extends io {

    public int a;

    public df() {
    }

    public df(int entityId) {
        this.a = entityId;
    }

    @Override
    public void a(DataInputStream in) throws IOException {
        this.a = in.readInt();
    }

    @Override
    public void a(DataOutputStream out) throws IOException {
        // Writing fires MOBDEATH for the mob whose unique id equals a, then removes that mob from
        // Server.mobs. A second write of the same packet finds no mob and fires nothing. A failed
        // write throws before either.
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
