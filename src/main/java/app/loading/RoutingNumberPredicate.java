/*
 * Validates a routing number: it must be exactly nine characters, all digits, and pass the
 * weighted checksum; every failure returns false.
 */
package app.loading;

import android.text.TextUtils;

import app.logging.Helpers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoutingNumberPredicate extends Lambda implements Function1 {
    public static final RoutingNumberPredicate INSTANCE = new RoutingNumberPredicate();

    public RoutingNumberPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        final String value = (String)p1;
        Intrinsics.checkNotNullParameter(value, "rn");
        // isDigitsOnly("") is true, so the length test is what rejects empty input.
        if (!TextUtils.isDigitsOnly(value)
                || value.length() != 9) {
            return false;
        }

        // ABA routing number checksum with weights 3, 7, 1
        try {
            // Example: "111000025" gives 3+7+1+0+0+0+0+14+5 = 30, which passes; changing the last
            // digit to 6 gives 31, which fails.
            final int total = Integer.parseInt(String.valueOf(value.charAt(0))) * 3
                    + Integer.parseInt(String.valueOf(value.charAt(1))) * 7
                    + Integer.parseInt(String.valueOf(value.charAt(2)))
                    + Integer.parseInt(String.valueOf(value.charAt(3))) * 3
                    + Integer.parseInt(String.valueOf(value.charAt(4))) * 7
                    + Integer.parseInt(String.valueOf(value.charAt(5)))
                    + Integer.parseInt(String.valueOf(value.charAt(6))) * 3
                    + Integer.parseInt(String.valueOf(value.charAt(7))) * 7
                    + Integer.parseInt(String.valueOf(value.charAt(8)));

            return total % 10 == 0;

        } catch (Exception e) {
            // Reached if parsing throws; it reports through Helpers.requireMessageNonNull with
            // ContainsValidationRule as the class, then rejects the value.
            Helpers.requireMessageNonNull(ContainsValidationRule.class, "routing number parsing error");
            return false;
        }
    }
}
