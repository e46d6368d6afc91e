package app.logging;

import java.lang.annotation.Annotation;

/**
 * Stands in for an ML Kit internal class (its shaded copy of firebase-encoders-proto's
 * AtProtobuf.ProtobufImpl): the @Protobuf(tag, intEncoding) annotation instance of one field.
 */
public final class FieldTag implements Annotation {
    public final int tag;
    public final IntEncoding intEncoding;

    public FieldTag(int tag, IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldTag.class;
    }
}
