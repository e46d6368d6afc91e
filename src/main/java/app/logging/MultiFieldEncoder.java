/*
 * A Firebase ObjectEncoder for qa_2 messages. Its static initializer builds ten field descriptors
 * and registers each one through MessageSchemas.putTag while the class loads. encode casts its
 * arguments to the message and an ObjectEncoderContext.
 */
package app.logging;

import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import schema.MessageSchemas;

import app.logging.qa_2;

/**
 * Encoder for qa_2 with ten descriptors, tags 1 through 10, all DEFAULT encoding. Each tag gets
 * its own FieldTag and HashMap. A new field needs an unused tag, because reusing a number would give
 * two fields the same identity.
 */
public final class MultiFieldEncoder implements ObjectEncoder {
    /**
     * The shared instance is created during class initialization, just before the static block
     * runs. Both finish before any other class can read the field.
     */
    public static final MultiFieldEncoder instance = new MultiFieldEncoder();

    // Field descriptors for tags 1 to 10
    static {
        // Every descriptor here passes DEFAULT. A field needing SIGNED or FIXED integer encoding
        // would pass that constant instead.
        IntEncoding encoding1 = IntEncoding.DEFAULT;
        FieldTag tag1 = new FieldTag(1, encoding1);
        HashMap map1 = new HashMap<>();
        MessageSchemas.putTag(tag1, map1, tag1, map1);
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        FieldTag tag2 = new FieldTag(2, encoding2);
        HashMap map2 = new HashMap<>();
        MessageSchemas.putTag(tag2, map2, tag2, map2);
        IntEncoding encoding3 = IntEncoding.DEFAULT;
        FieldTag tag3 = new FieldTag(3, encoding3);
        HashMap map3 = new HashMap<>();
        MessageSchemas.putTag(tag3, map3, tag3, map3);
        IntEncoding encoding4 = IntEncoding.DEFAULT;
        FieldTag tag4 = new FieldTag(4, encoding4);
        HashMap map4 = new HashMap<>();
        MessageSchemas.putTag(tag4, map4, tag4, map4);
        IntEncoding encoding5 = IntEncoding.DEFAULT;
        FieldTag tag5 = new FieldTag(5, encoding5);
        HashMap map5 = new HashMap<>();
        MessageSchemas.putTag(tag5, map5, tag5, map5);
        IntEncoding encoding6 = IntEncoding.DEFAULT;
        FieldTag tag6 = new FieldTag(6, encoding6);
        HashMap map6 = new HashMap<>();
        MessageSchemas.putTag(tag6, map6, tag6, map6);
        IntEncoding encoding7 = IntEncoding.DEFAULT;
        FieldTag tag7 = new FieldTag(7, encoding7);
        HashMap map7 = new HashMap<>();
        MessageSchemas.putTag(tag7, map7, tag7, map7);
        IntEncoding encoding8 = IntEncoding.DEFAULT;
        FieldTag tag8 = new FieldTag(8, encoding8);
        HashMap map8 = new HashMap<>();
        MessageSchemas.putTag(tag8, map8, tag8, map8);
        IntEncoding encoding9 = IntEncoding.DEFAULT;
        FieldTag tag9 = new FieldTag(9, encoding9);
        HashMap map9 = new HashMap<>();
        MessageSchemas.putTag(tag9, map9, tag9, map9);
        IntEncoding encoding10 = IntEncoding.DEFAULT;
        FieldTag tag10 = new FieldTag(10, encoding10);
        HashMap map10 = new HashMap<>();
        // Tag 10 is the highest number in use, so a new field would take 11.
        MessageSchemas.putTag(tag10, map10, tag10, map10);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        qa_2 message = (qa_2) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
