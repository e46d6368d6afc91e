/*
 * Accepts a string when it is blank or when the whole of it matches the regex passed in, returning
 * a boxed Boolean as a one-argument Kotlin function.
 */
package app.loading;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class AllowedSymbolsPredicate extends Lambda implements Function1 {
    public final Regex regex;

    public AllowedSymbolsPredicate(Regex regex) {
        super(1);
        this.regex = regex;
    }

    @Override
    public final Object invoke(Object param1) {
        final String str = (String) param1;
        Intrinsics.checkNotNullParameter(str, "it");
        return StringsKt.isBlank(str) || this.regex.matches(str);
    }
}
