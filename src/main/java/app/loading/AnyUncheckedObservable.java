/*
 * Reports true only when the validation group's touched flag is set and its aggregate collection
 * is non-empty; the given observables are handed to the ErrorFlag superclass.
 */
package app.loading;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import java.util.Collection;

public final class AnyUncheckedObservable extends ErrorFlag {
    public final ValidationGroup<?> sources;

    public AnyUncheckedObservable(final ValidationGroup<?> validationGroup, final Observable... array) {
        super(array);
        this.sources = validationGroup;
    }

    @Override
    public final boolean get() {
        return this.sources.touched.get() && !((Collection)this.sources.aggregate.get()).isEmpty();
    }
}
