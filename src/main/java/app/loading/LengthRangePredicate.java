package app.loading;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

/**
 * Checks that the text length lies between the range's first and last, both inclusive.
 */
public final class LengthRangePredicate extends Lambda implements Function1 {
    public final IntRange range;

    public LengthRangePredicate(IntRange range) {
        super(1);
        this.range = range;
    }

    @Override
    public final Object invoke(Object param1) {
        final String it = (String) param1;
        Intrinsics.checkNotNullParameter(it, "it");
        final IntProgression progression = this.range;
        final int first = progression.getFirst();
        final int last = progression.getLast();
        final int length = it.length();
        // With first = 8 and last = 20, lengths 8 and 20 pass while 7 and 21 fail.
        return first <= length && length <= last;
    }
}
