package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Carries three ints, written and read in the order a, b, c.
 */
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
    public void a(DataInputStream in) {
        // Exceptions are swallowed, so fields not yet read keep their previous values.
        try {
            this.a = in.readInt();
            this.b = in.readInt();
            this.c = in.readInt();
        } catch (Exception ex) {
        }
    }

    @Override
    public void a(DataOutputStream out) {
        try {
            out.writeInt(this.a);
            out.writeInt(this.b);
            out.writeInt(this.c);
        } catch (Exception ex) {
        }
    }

    @Override
    public void a(ey handler) {
        handler.a(this);
    }

    @Override
    public int a() {
        // 12 bytes, for three 4-byte ints.
        return 12;
    }
}
