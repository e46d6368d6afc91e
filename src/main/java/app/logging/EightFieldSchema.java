/*
 * Defines the shared encoder for EventRecord, whose schema has eight numbered field tags that all
 * use the default int encoding. The tags are built once, when the class loads, and callers use the
 * single INSTANCE. The encode method takes the record and the encoder context as plain Objects and
 * casts each one to its concrete type.
 */
package app.logging;

import java.util.HashMap;

import schema.MessageSchemas;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for {@link EventRecord}.
 */
public final class EightFieldSchema implements ObjectEncoder {
  public static final EightFieldSchema INSTANCE = new EightFieldSchema();

  static {
    // Tags 1 to 8 are made in ascending order. Each tag gets its own new HashMap, and putTag
    // receives that tag and map twice.
    FieldTag tag1 = new FieldTag(1, IntEncoding.DEFAULT);
    HashMap map1 = new HashMap<>();
    MessageSchemas.putTag(tag1, map1, tag1, map1);
    FieldTag tag2 = new FieldTag(2, IntEncoding.DEFAULT);
    HashMap map2 = new HashMap<>();
    MessageSchemas.putTag(tag2, map2, tag2, map2);
    FieldTag tag3 = new FieldTag(3, IntEncoding.DEFAULT);
    HashMap map3 = new HashMap<>();
    MessageSchemas.putTag(tag3, map3, tag3, map3);
    FieldTag tag4 = new FieldTag(4, IntEncoding.DEFAULT);
    HashMap map4 = new HashMap<>();
    MessageSchemas.putTag(tag4, map4, tag4, map4);
    FieldTag tag5 = new FieldTag(5, IntEncoding.DEFAULT);
    HashMap map5 = new HashMap<>();
    MessageSchemas.putTag(tag5, map5, tag5, map5);
    FieldTag tag6 = new FieldTag(6, IntEncoding.DEFAULT);
    HashMap map6 = new HashMap<>();
    MessageSchemas.putTag(tag6, map6, tag6, map6);
    FieldTag tag7 = new FieldTag(7, IntEncoding.DEFAULT);
    HashMap map7 = new HashMap<>();
    MessageSchemas.putTag(tag7, map7, tag7, map7);
    FieldTag tag8 = new FieldTag(8, IntEncoding.DEFAULT);
    HashMap map8 = new HashMap<>();
    MessageSchemas.putTag(tag8, map8, tag8, map8);
  }

  @Override
  public final void encode(Object untypedObj, Object untypedContext) {
    // Passing anything other than an EventRecord fails here with a ClassCastException.
    EventRecord obj = (EventRecord) untypedObj;
    // The context must be an ObjectEncoderContext, or this cast fails the same way.
    ObjectEncoderContext ctx = (ObjectEncoderContext) untypedContext;
    throw null;
  }
}
