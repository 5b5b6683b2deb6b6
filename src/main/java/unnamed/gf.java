/*
 * Holds one long, read and written as 8 bytes, which matches the 8 returned by a(). Only the
 * constructor that takes a value fires TICK with null args, and it discards the merged mod result.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class gf extends io {

    public long a;

    public gf() {
    }

    public gf(long time) {
        this.a = time;
        ServerEvent.handle(ServerEvent.Events.TICK, null);
    }

    @Override
    public void a(DataInputStream in) throws IOException {
        this.a = in.readLong();
    }

    @Override
    public void a(DataOutputStream out) throws IOException {
        out.writeLong(this.a);
    }

    @Override
    public void a(ey handler) {
        handler.a(this);
    }

    @Override
    public int a() {
        return 8;
    }
}
