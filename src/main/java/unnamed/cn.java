/*
 * Carries three ints, a, b and c, which are read and written in that order. a() returns 12, equal
 * to the bytes written by three writeInt calls, and a(ey) passes the object itself to the handler.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class cn extends io {

    public int a;
    public int b;
    public int c;

    public cn() {

    }

    public cn(int x, int y, int z) {
        this.a = x;
        this.b = y;
        this.c = z;
    }

    @Override
    public void a(DataInputStream in) throws IOException {
        this.a = in.readInt();
        this.b = in.readInt();
        this.c = in.readInt();
    }

    @Override
    public void a(DataOutputStream out) throws IOException {
        out.writeInt(this.a);
        out.writeInt(this.b);
        out.writeInt(this.c);
    }

    @Override
    public void a(ey handler) {
        handler.a(this);
    }

    @Override
    public int a() {
        return 12;
    }
}
