package app.logging;

import java.util.HashMap;

import app.logging.r1_2;
import app.logging.x2_2;

/**
 * Encoder for x2_2 with one field descriptor, tag 1 with DEFAULT encoding. Tag numbers must stay
 * unique within a message.
 */
public final class NoOpMessageEncoder implements t5.d_2 {
    public static final NoOpMessageEncoder instance = new NoOpMessageEncoder();

    // Field descriptor for tag 1
    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        r1_2 tag = new r1_2(1, encoding);
        HashMap map = new HashMap<>();
        q.h0_2.b(tag, map, tag, map);
    }

    @Override
    public final void a(Object obj, Object obj2) {
        x2_2 message = (x2_2) obj;
        t5.e_2 context = (t5.e_2) obj2;
        throw null;
    }
}
