/*
 * Passes when at least one character is a digit by Character.isDigit, stopping at the first hit:
 * "ab3" passes, while "abc" and "" fail; ValidationRules uses it for AT_LEAST_ONE_DIGIT.
 */
package app.loading;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DigitPredicate extends Lambda implements Function1 {
    public static final DigitPredicate INSTANCE = new DigitPredicate();

    public DigitPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        String it = (String)p1;
        Intrinsics.checkNotNullParameter(it, "it");
        final int size = it.length();
        for (int i = 0; i < size; i++) {
            if (Character.isDigit(it.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
