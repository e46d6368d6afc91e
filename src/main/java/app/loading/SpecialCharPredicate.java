/*
 * Passes when any character is neither a letter nor a digit by Character.isLetterOrDigit, so
 * spaces count: "ab c" and "a!" pass, while "abc1" and "" fail; ValidationRules uses it for
 * AT_LEAST_ONE_SPECIAL_CHAR.
 */
package app.loading;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpecialCharPredicate extends Lambda implements Function1 {

    public static final SpecialCharPredicate INSTANCE = new SpecialCharPredicate();

    public SpecialCharPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        String it = (String)p1;
        Intrinsics.checkNotNullParameter(it, "it");
        final int size = it.length();
        for (int i = 0; i < size; i++) {
            if (!Character.isLetterOrDigit(it.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
