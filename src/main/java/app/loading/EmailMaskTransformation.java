/*
 * Masks the text an EditText shows. getTransformation wraps the field's text in a
 * MaskedCharSequence, whose characters come from TypeSystemUtils.maskEmail applied to the current
 * text.
 */
package app.loading;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.typesystem.TypeSystemUtils;

public final class EmailMaskTransformation extends PasswordTransformationMethod {
    /**
     * Shared instance. The class holds no per-field state, so one object can serve every field.
     */
    public static final EmailMaskTransformation instance = new EmailMaskTransformation();

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedCharSequence(source);
    }

    /**
     * charAt reads from the masked text, recomputed whenever the source text changes. length and subSequence read
     * the source directly.
     */
    public static final class MaskedCharSequence implements CharSequence {
        public final CharSequence source;

        public String masked;

        /**
         * The source text the current mask was made from. charAt compares the live text against it
         * with equals, so maskEmail runs once per distinct text instead of once per character.
         */
        private String maskedFrom;

        public MaskedCharSequence(CharSequence source) {
            this.source = source;
            maskedFrom = source.toString();
            masked = String.valueOf(TypeSystemUtils.maskEmail(maskedFrom));
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            String current = source.toString();
            if (!current.equals(maskedFrom)) {
                maskedFrom = current;
                masked = String.valueOf(TypeSystemUtils.maskEmail(current));
            }
            return masked.charAt(index);
        }

        @Override
        public CharSequence subSequence(int startIndex, int endIndex) {
            return source.subSequence(startIndex, endIndex);
        }
    }
}
