package app.logging;

import java.util.HashMap;

import schema.MessageSchemas;
import t5.d_2;
import t5.e_2;

/**
 * Encoder for {@link ScoreRecord}.
 */
public final class ThreeFieldSchema implements d_2 {
  /**
   * Built before the tags below are registered, since static initializers run top to bottom.
   */
  public static final ThreeFieldSchema INSTANCE = new ThreeFieldSchema();

  static {
    // Tags 1 to 3 are registered in order, each with a separate new map.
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
  public final void a(Object untypedObj, Object untypedContext) {
    ScoreRecord obj = (ScoreRecord) untypedObj;
    e_2 ctx = (e_2) untypedContext;
    throw null;
  }
}
