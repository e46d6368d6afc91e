package app.loading;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.typesystem.TypeSystemUtils;

/**
 * Single shared instance. Every call wraps the text in a new MaskedCharSequence.
 */
public final class PasswordMaskTransformation2 extends PasswordTransformationMethod {
    public static final PasswordMaskTransformation2 instance = new PasswordMaskTransformation2();

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedCharSequence(source);
    }

    /**
     * charAt reads from the masked text computed once at construction. length and subSequence read
     * the source directly.
     */
    public static final class MaskedCharSequence implements CharSequence {
        public final CharSequence source;

        public String masked;

        public MaskedCharSequence(CharSequence source) {
            this.source = source;
            masked = String.valueOf(TypeSystemUtils.maskEmail(source.toString()));
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            return masked.charAt(index);
        }

        @Override
        public CharSequence subSequence(int startIndex, int endIndex) {
            return source.subSequence(startIndex, endIndex);
        }
    }
}
