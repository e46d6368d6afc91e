/*
 * Defines the shared encoder for ScoreRecord, whose schema has three numbered field tags that all
 * use the default int encoding. The tags are built once at class load, and callers use the single
 * INSTANCE. The encode method casts its untyped arguments to the record and the context.
 */
package app.logging;

import java.util.HashMap;

import schema.MessageSchemas;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for {@link ScoreRecord}.
 */
public final class ThreeFieldSchema implements ObjectEncoder {
  public static final ThreeFieldSchema INSTANCE = new ThreeFieldSchema();

  static {
    // Tags 1 to 3 are made in order, each paired with its own new HashMap.
    FieldTag tag1 = new FieldTag(1, IntEncoding.DEFAULT);
    HashMap map1 = new HashMap<>();
    MessageSchemas.putTag(tag1, map1, tag1, map1);
    FieldTag tag2 = new FieldTag(2, IntEncoding.DEFAULT);
    HashMap map2 = new HashMap<>();
    MessageSchemas.putTag(tag2, map2, tag2, map2);
    FieldTag tag3 = new FieldTag(3, IntEncoding.DEFAULT);
    HashMap map3 = new HashMap<>();
    MessageSchemas.putTag(tag3, map3, tag3, map3);
  }

  @Override
  public final void encode(Object untypedObj, Object untypedContext) {
    // Any argument that is not a ScoreRecord fails here with a ClassCastException.
    ScoreRecord obj = (ScoreRecord) untypedObj;
    ObjectEncoderContext ctx = (ObjectEncoderContext) untypedContext;
    throw null;
  }
}
