/*
 * Defines the shared encoder for TimeRecord, whose schema has four numbered field tags that all
 * use the default int encoding. The tags are built once at class load, and callers use the single
 * INSTANCE. The encode method casts its untyped arguments to their concrete types.
 */
package app.logging;

import java.util.HashMap;

import schema.MessageSchemas;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for {@link TimeRecord}.
 */
public final class FourFieldSchema implements ObjectEncoder {
  public static final FourFieldSchema INSTANCE = new FourFieldSchema();

  static {
    // Tags 1 to 4 are made in order, each paired with a new HashMap of its own.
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
  }

  @Override
  public final void encode(Object untypedObj, Object untypedContext) {
    // A non-TimeRecord argument fails here with a ClassCastException.
    TimeRecord obj = (TimeRecord) untypedObj;
    ObjectEncoderContext ctx = (ObjectEncoderContext) untypedContext;
    throw null;
  }
}
