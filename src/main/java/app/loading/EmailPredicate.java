/*
 * Passes only when Android's Patterns.EMAIL_ADDRESS matches the entire string, so surrounding
 * spaces or extra text make an otherwise valid address fail.
 */
package app.loading;

import android.util.Patterns;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailPredicate extends Lambda implements Function1 {

    public static final EmailPredicate INSTANCE = new EmailPredicate();

    public EmailPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        String it = (String)p1;
        Intrinsics.checkNotNullParameter(it, "it");
        return Patterns.EMAIL_ADDRESS.matcher(it).matches();
    }
}
