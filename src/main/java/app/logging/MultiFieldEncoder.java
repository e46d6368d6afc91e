package app.logging;

import java.util.HashMap;

import app.logging.qa_2;
import app.logging.r1_2;

/**
 * Encoder for qa_2 with ten descriptors, tags 1 through 10, all DEFAULT encoding. Each tag gets
 * its own r1_2 and HashMap. A new field needs an unused tag, because reusing a number would give
 * two fields the same identity.
 */
public final class MultiFieldEncoder implements t5.d_2 {
    public static final MultiFieldEncoder instance = new MultiFieldEncoder();

    // Field descriptors for tags 1 to 10
    static {
        // The blocks below repeat one pattern per tag. Keep tag numbers consecutive and unchanged,
        // because existing encoded data depends on them.
        IntEncoding encoding1 = IntEncoding.DEFAULT;
        r1_2 tag1 = new r1_2(1, encoding1);
        HashMap map1 = new HashMap<>();
        q.h0_2.b(tag1, map1, tag1, map1);
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        r1_2 tag2 = new r1_2(2, encoding2);
        HashMap map2 = new HashMap<>();
        q.h0_2.b(tag2, map2, tag2, map2);
        IntEncoding encoding3 = IntEncoding.DEFAULT;
        r1_2 tag3 = new r1_2(3, encoding3);
        HashMap map3 = new HashMap<>();
        q.h0_2.b(tag3, map3, tag3, map3);
        IntEncoding encoding4 = IntEncoding.DEFAULT;
        r1_2 tag4 = new r1_2(4, encoding4);
        HashMap map4 = new HashMap<>();
        q.h0_2.b(tag4, map4, tag4, map4);
        IntEncoding encoding5 = IntEncoding.DEFAULT;
        r1_2 tag5 = new r1_2(5, encoding5);
        HashMap map5 = new HashMap<>();
        q.h0_2.b(tag5, map5, tag5, map5);
        IntEncoding encoding6 = IntEncoding.DEFAULT;
        r1_2 tag6 = new r1_2(6, encoding6);
        HashMap map6 = new HashMap<>();
        q.h0_2.b(tag6, map6, tag6, map6);
        IntEncoding encoding7 = IntEncoding.DEFAULT;
        r1_2 tag7 = new r1_2(7, encoding7);
        HashMap map7 = new HashMap<>();
        q.h0_2.b(tag7, map7, tag7, map7);
        IntEncoding encoding8 = IntEncoding.DEFAULT;
        r1_2 tag8 = new r1_2(8, encoding8);
        HashMap map8 = new HashMap<>();
        q.h0_2.b(tag8, map8, tag8, map8);
        IntEncoding encoding9 = IntEncoding.DEFAULT;
        r1_2 tag9 = new r1_2(9, encoding9);
        HashMap map9 = new HashMap<>();
        q.h0_2.b(tag9, map9, tag9, map9);
        IntEncoding encoding10 = IntEncoding.DEFAULT;
        r1_2 tag10 = new r1_2(10, encoding10);
        HashMap map10 = new HashMap<>();
        q.h0_2.b(tag10, map10, tag10, map10);
    }

    @Override
    public final void a(Object obj, Object obj2) {
        qa_2 message = (qa_2) obj;
        t5.e_2 context = (t5.e_2) obj2;
        throw null;
    }
}
