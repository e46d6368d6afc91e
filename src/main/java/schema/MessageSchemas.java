package schema;

import java.util.HashMap;

import app.logging.FieldTag;

/**
 * Stands in for an ML Kit internal helper (an R8 outline in its shaded encoders): files a field's
 * tag annotation in the property map of the field descriptor being built, under its type.
 */
public final class MessageSchemas {
    private MessageSchemas() {
    }

    public static void putTag(FieldTag tag, HashMap properties, FieldTag sameTag, HashMap sameProperties) {
        properties.put(tag.annotationType(), tag);
    }
}
