/*
 * Observer wrapper that forwards a ConsumableValue's content to the wrapped observer only when the
 * value has not been consumed yet, marking it consumed first.
 */
package app.loading;

import kotlin.jvm.internal.Intrinsics;

public final class SingleEventObserver<T> implements androidx.lifecycle.Observer {
    public final androidx.lifecycle.Observer<? super T> observer;

    @Override
    public final void onChanged(final Object o) {
        final ConsumableValue consumableValue = (ConsumableValue) o;
        Intrinsics.checkNotNullParameter(consumableValue, "consumableValue");
        // Setting the flag before forwarding means any other wrapper, including one registered
        // later that receives the same latest value, skips it.
        if (!consumableValue.consumed) {
            consumableValue.consumed = true;
            this.observer.onChanged((T) consumableValue.content);
        }
    }

    public SingleEventObserver(final androidx.lifecycle.Observer<? super T> observer) {
        super();
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.observer = observer;
    }

    /**
     * Equality and hash code follow the wrapped observer, so two wrappers around the same observer
     * count as equal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SingleEventObserver)) {
            return false;
        }
        final SingleEventObserver singleEventObserver = (SingleEventObserver)o;
        return Intrinsics.areEqual(this.observer, singleEventObserver.observer);
    }

    @Override
    public final int hashCode() {
        return this.observer.hashCode();
    }

    @Override
    public final String toString() {
        return "SingleConsumeObserver(observer=" + this.observer + ")";
    }

}
