/*
 * A Firebase ObjectEncoder for ia_2 messages. Its static initializer registers two field
 * descriptors, tags 1 and 2, both using DEFAULT encoding, through MessageSchemas.putTag while the
 * class loads.
 */
package app.logging;

import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import schema.MessageSchemas;

import app.logging.ia_2;

public final class TwoFieldEncoder implements ObjectEncoder {
    public static final TwoFieldEncoder instance = new TwoFieldEncoder();

    // Field descriptors for tags 1 and 2
    static {
        IntEncoding encoding1 = IntEncoding.DEFAULT;
        FieldTag tag1 = new FieldTag(1, encoding1);
        HashMap map1 = new HashMap<>();
        MessageSchemas.putTag(tag1, map1, tag1, map1);
        // Each tag gets its own HashMap. A third field would follow the same pattern with tag 3.
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        FieldTag tag2 = new FieldTag(2, encoding2);
        HashMap map2 = new HashMap<>();
        MessageSchemas.putTag(tag2, map2, tag2, map2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // encode casts its first argument to the message type and its second to the encoder
        // context.
        ia_2 message = (ia_2) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
