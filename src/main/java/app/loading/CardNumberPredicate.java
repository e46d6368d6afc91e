/*
 * Checks a 16-character card number in two stages: a prefix test on its first two and first four
 * digits, then the Luhn sum. Input shorter than four characters, or with non-digit leading
 * characters, makes substring or parseInt throw instead of returning false.
 */
package app.loading;

import kotlin.collections.CollectionsKt;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class CardNumberPredicate extends Lambda implements Function1 {

    public static final CardNumberPredicate INSTANCE = new CardNumberPredicate();

    public CardNumberPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        final String rawValue = (String) p1;
        Intrinsics.checkNotNullParameter(rawValue, "rawValue");

        final int bin = Integer.parseInt(rawValue.substring(0, 2));
        final int prefix = Integer.parseInt(rawValue.substring(0, 4));
        // Prefixes 51 to 55 or 2221 to 2720 pass, since both upper bounds are exclusive: "54..."
        // and "2720..." pass, while "56..." and "2721..." fail.
        if (rawValue.length() == 16 && (51 <= bin && bin < 56 || 2221 <= prefix && prefix < 2721)) {
            final ArrayList<Integer> digits = new ArrayList<Integer>(rawValue.length());
            for (int q = 0; q < rawValue.length(); q++) {
                digits.add(Character.getNumericValue(rawValue.charAt(q)));
            }

            final List<Integer> digitsMut = CollectionsKt.toMutableList(digits);

            // Luhn check: double every second digit from the right, starting with the second to last
            final int last = digitsMut.size() - 2;
            // For 16 digits, last is 14 and the progression from 14 down by 2 ends at 0, so
            // indices 14, 12, ..., 0 are doubled.
            final int first = ProgressionUtilKt.getProgressionLastElement(last, 0, -2);
            if (first <= last) {
                int index = last;
                for (;;) {
                    int n = digitsMut.get(index).intValue() * 2;
                    if (n > 9) {
                        // A doubled digit above 9 is replaced by its digit sum, e.g. 8 doubles to
                        // 16, which becomes 6 + 1 = 7.
                        n = n % 10 + 1;
                    }
                    digitsMut.set(index, n);
                    if (index == first) {
                        break;
                    }
                    index -= 2;
                }
            }
            if (CollectionsKt.sumOfInt(digitsMut) % 10 == 0) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }
}
