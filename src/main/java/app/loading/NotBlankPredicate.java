/*
 * Passes text with at least one non-whitespace character: "" and "   " fail, while " a" passes;
 * ValidationRules.notBlankRule wraps it as NOT_BLANK.
 */
package app.loading;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class NotBlankPredicate extends Lambda implements Function1 {

    public static final NotBlankPredicate INSTANCE = new NotBlankPredicate();

    public NotBlankPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        String it = (String)p1;
        Intrinsics.checkNotNullParameter(it, "it");
        return !StringsKt.isBlank(it);
    }
}
