package app.loading;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import app.logging.Helpers;

/**
 * Stores each value as a fresh ConsumableValue in consumable. Observers are attached to consumable
 * through SingleEventObserver wrappers, so each value is delivered to at most one observer call in
 * total.
 */
public final class SingleEventLiveData<T> extends androidx.lifecycle.y_2<T> {
    public final androidx.lifecycle.y_2<ConsumableValue<T>> consumable;

    public final WeakHashMap<androidx.lifecycle.Observer<?>, WeakReference<SingleEventObserver<T>>> observerMap;

    @Override
    public final void e(final androidx.lifecycle.LifecycleOwner lifecycleOwner, final androidx.lifecycle.Observer<? super T> observer) {
        j5.e_2.k(lifecycleOwner, "owner");
        j5.e_2.k(observer, "observer");
        // With several observers, whichever runs first consumes the value and the others see
        // nothing. This is why the warning is logged.
        if (this.consumable.b.l > 0) {
            Helpers.requireMessageNonNull(this, "Registering multiple observers - only unpredictable one will be notified!");
        }
        // A new wrapper is made on every registration, even for an observer that is already
        // registered.
        final SingleEventObserver<T> value = new SingleEventObserver<T>(observer);
        this.consumable.e(lifecycleOwner, (androidx.lifecycle.Observer<? super ConsumableValue<T>>)value);
        // Only the first wrapper for an observer is remembered. If the same observer is registered
        // twice, the second wrapper cannot be reached for removal.
        if (this.observerMap.get(observer) == null) {
            this.observerMap.put(observer, new WeakReference<SingleEventObserver<T>>(value));
        }
    }

    @Override
    public final void f(final androidx.lifecycle.Observer<? super T> observer) {
        j5.e_2.k(observer, "observer");
        if (this.consumable.b.l > 0) {
            Helpers.requireMessageNonNull(this, "Registering multiple observers - only unpredictable one will be notified!");
        }
        final SingleEventObserver<T> value = new SingleEventObserver<T>(observer);
        this.consumable.f(value);
        if (this.observerMap.get(observer) == null) {
            this.observerMap.put(observer, new WeakReference<SingleEventObserver<T>>(value));
        }
    }

    @Override
    public final T d() {
        final T content;
        final ConsumableValue consumableValue = (ConsumableValue)this.consumable.d();
        if (consumableValue != null) {
            content = (T)consumableValue.content;
        }
        else {
            content = null;
        }
        return (T)content;
    }

    @Override
    public final void i(final androidx.lifecycle.Observer<? super T> observer) {
        j5.e_2.k(observer, "observer");
        // Keys and values are both weak. If either has been collected, nothing is removed.
        final Reference<SingleEventObserver<T>> o = this.observerMap.get(observer);
        if (o != null) {
            final SingleEventObserver singleEventObserver = o.get();
            if (singleEventObserver != null) {
                this.consumable.i((androidx.lifecycle.Observer)singleEventObserver);
            }
        }
    }

    @Override
    public final void j(final T t) {
        // A new ConsumableValue every time, so setting an equal value again is delivered again.
        this.consumable.j(new ConsumableValue<T>(t));
    }

    @Override
    public final void k(final T t) {
        this.consumable.k(new ConsumableValue<T>(t));
    }

    public SingleEventLiveData() {
        super();
        this.consumable = new androidx.lifecycle.y_2<ConsumableValue<T>>();
        this.observerMap = new WeakHashMap<androidx.lifecycle.Observer<?>, WeakReference<SingleEventObserver<T>>>();
    }
}
