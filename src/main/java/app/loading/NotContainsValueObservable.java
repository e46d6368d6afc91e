/*
 * Boolean observable that is true while the validation group's aggregate list does not contain the
 * given value. It is recomputed on each get, and the given observables are registered as its
 * dependencies.
 */
package app.loading;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NotContainsValueObservable extends ObservableBoolean {
    public final ValidationGroup<?> sources;

    public final String value;

    public NotContainsValueObservable(final ValidationGroup<?> validationGroup, final String value, final Observable... array) {
        super(array);
        this.sources = validationGroup;
        this.value = value;
    }

    @Override
    public final boolean get() {
        final List list = (List)this.sources.aggregate.get();
        final String s = this.value;
        boolean b = true;
        // An empty list yields true at once; otherwise the loop stops at the first element equal
        // to the value, e.g. ["A", "NUMBER"] with the value "NUMBER" gives false.
        if (!list.isEmpty()) {
            final boolean b2 = true;
            final Iterator iterator = list.iterator();
            while (true) {
                b = b2;
                if (!iterator.hasNext()) {
                    break;
                }
                if (!Intrinsics.areEqual(iterator.next(), s)) {
                    continue;
                }
                b = false;
                break;
            }
        }
        return b;
    }
}
