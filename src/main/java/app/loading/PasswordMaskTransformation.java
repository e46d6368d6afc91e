/*
 * Password transformation that shows a field's last four characters in clear and bullets in front
 * of them; one shared instance is exposed.
 */
package app.loading;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordMaskTransformation extends PasswordTransformationMethod {
    public static final PasswordMaskTransformation INSTANCE = new PasswordMaskTransformation();

    @Override
    public final CharSequence getTransformation(final CharSequence source, final View view) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Each call returns a new wrapper that reads from the source, so later edits to the text
        // are reflected.
        return new MaskedCharSequence(source);
    }

    // Masks every character except the last four with a bullet.
    public static final class MaskedCharSequence implements CharSequence {
        public final CharSequence source;

        public MaskedCharSequence(final CharSequence source) {
            super();
            Intrinsics.checkNotNullParameter(source, "source");
            this.source = source;
        }

        @Override
        public final char charAt(final int i) {
            // The cut-off comes from the current length on each call, e.g. for 8 characters
            // indexes 0 to 3 are bullets and 4 to 7 show; four or fewer characters show in full.
            return i >= (this.length() - 4) ? this.source.charAt(i) : '\u2022';
        }

        @Override
        public final int length() {
            return this.source.length();
        }

        @Override
        public final CharSequence subSequence(final int n, final int n2) {
            return this.source.subSequence(n, n2);
        }
    }
}
