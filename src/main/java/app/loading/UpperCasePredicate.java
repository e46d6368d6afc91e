/*
 * Passes when at least one character is upper case by Character.isUpperCase, stopping at the
 * first: "abC" passes, while "abc", "123" and "" fail; ValidationRules uses it for
 * AT_LEAST_ONE_UPPERCASE.
 */
package app.loading;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpperCasePredicate extends Lambda implements Function1 {
    public static final UpperCasePredicate INSTANCE =  new UpperCasePredicate();

    public UpperCasePredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        String it = (String)p1;
        Intrinsics.checkNotNullParameter(it, "it");
        final int size = it.length();
        for (int i = 0; i < size; i++) {
            if (Character.isUpperCase(it.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
