/*
 * Defines the shared encoder for StatsRecord, whose schema has five numbered field tags that all
 * use the default int encoding. The tags are built once at class load, and callers use the single
 * INSTANCE. The encode method casts its untyped arguments to the record and the context.
 */
package app.logging;

import java.util.HashMap;

import schema.MessageSchemas;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for {@link StatsRecord}.
 */
public final class FiveFieldSchema implements ObjectEncoder {
  public static final FiveFieldSchema INSTANCE = new FiveFieldSchema();

  static {
    // Tags 1 to 5 are made in order, each with its own new HashMap passed to putTag together with
    // the tag.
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
  }

  @Override
  public final void encode(Object untypedObj, Object untypedContext) {
    // Any argument that is not a StatsRecord fails here with a ClassCastException.
    StatsRecord obj = (StatsRecord) untypedObj;
    ObjectEncoderContext ctx = (ObjectEncoderContext) untypedContext;
    throw null;
  }
}
