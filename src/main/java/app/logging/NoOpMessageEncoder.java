/*
 * A Firebase ObjectEncoder for x2_2 with one field descriptor, tag 1 using DEFAULT encoding. The
 * descriptor is registered through MessageSchemas.putTag while the class loads, and instance is
 * the shared encoder.
 */
package app.logging;

import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import schema.MessageSchemas;

import app.logging.x2_2;

public final class NoOpMessageEncoder implements ObjectEncoder {
    public static final NoOpMessageEncoder instance = new NoOpMessageEncoder();

    // Field descriptor for tag 1
    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        FieldTag tag = new FieldTag(1, encoding);
        HashMap map = new HashMap<>();
        MessageSchemas.putTag(tag, map, tag, map);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        x2_2 message = (x2_2) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
