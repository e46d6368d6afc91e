package app.logging;

import java.util.HashMap;

import app.logging.ia_2;
import app.logging.r1_2;

/**
 * Encoder for ia_2 with two descriptors, tags 1 and 2, both DEFAULT encoding. Each tag has its own
 * map, and tag numbers must stay unique.
 */
public final class TwoFieldEncoder implements t5.d_2 {
    public static final TwoFieldEncoder instance = new TwoFieldEncoder();

    // Field descriptors for tags 1 and 2
    static {
        IntEncoding encoding1 = IntEncoding.DEFAULT;
        r1_2 tag1 = new r1_2(1, encoding1);
        HashMap map1 = new HashMap<>();
        q.h0_2.b(tag1, map1, tag1, map1);
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        r1_2 tag2 = new r1_2(2, encoding2);
        HashMap map2 = new HashMap<>();
        q.h0_2.b(tag2, map2, tag2, map2);
    }

    @Override
    public final void a(Object obj, Object obj2) {
        ia_2 message = (ia_2) obj;
        t5.e_2 context = (t5.e_2) obj2;
        throw null;
    }
}
