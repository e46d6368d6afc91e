package app.loading;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vc.c_2;
import vc.e_2;

/**
 * Checks that the text length lies between the range's i and j, both inclusive.
 */
public final class LengthRangePredicate extends Lambda implements Function1 {
    public final e_2 range;

    public LengthRangePredicate(e_2 range) {
        super(1);
        this.range = range;
    }

    @Override
    public final Object invoke(Object param1) {
        final String it = (String) param1;
        Intrinsics.checkNotNullParameter(it, "it");
        final c_2 progression = this.range;
        final int first = progression.i;
        final int last = progression.j;
        final int length = it.length();
        // With i = 8 and j = 20, lengths 8 and 20 pass while 7 and 21 fail.
        return first <= length && length <= last;
    }
}
