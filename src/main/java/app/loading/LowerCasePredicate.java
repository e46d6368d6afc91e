/*
 * Passes when at least one character is lower case by Character.isLowerCase, stopping at the
 * first: "ABc" passes, while "ABC", "123" and "" fail; ValidationRules uses it for
 * AT_LEAST_ONE_LOWERCASE.
 */
package app.loading;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LowerCasePredicate extends Lambda implements Function1 {
    public static final LowerCasePredicate INSTANCE =  new LowerCasePredicate();

    public LowerCasePredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        String it = (String)p1;
        Intrinsics.checkNotNullParameter(it, "it");
        final int size = it.length();
        for (int i = 0; i < size; i++) {
            if (Character.isLowerCase(it.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
