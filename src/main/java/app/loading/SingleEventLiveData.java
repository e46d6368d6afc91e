/*
 * LiveData that delivers each value at most once: every set or post wraps the value in a new
 * ConsumableValue held by an inner LiveData, and each registered observer is wrapped in a
 * SingleEventObserver that marks the value consumed on first delivery. Because that flag sits on
 * the shared wrapper, only one observer receives a given value, which is why a second registration
 * is reported. A weak map links each caller's observer to its wrapper so removeObserver can find
 * it.
 */
package app.loading;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import app.logging.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class SingleEventLiveData<T> extends androidx.lifecycle.MutableLiveData<T> {
    public final androidx.lifecycle.MutableLiveData<ConsumableValue<T>> consumable;

    /**
     * Keys are weakly held and values are weak references, so the map keeps neither the caller's
     * observer nor its wrapper alive; the inner LiveData holds the wrapper while it is registered.
     */
    public final WeakHashMap<androidx.lifecycle.Observer<?>, WeakReference<SingleEventObserver<T>>> observerMap;

    @Override
    public final void observe(final androidx.lifecycle.LifecycleOwner lifecycleOwner, final androidx.lifecycle.Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        if (this.consumable.hasObservers()) {
            Helpers.requireMessageNonNull(this, "Registering multiple observers - only unpredictable one will be notified!");
        }
        final SingleEventObserver<T> value = new SingleEventObserver<T>(observer);
        this.consumable.observe(lifecycleOwner, (androidx.lifecycle.Observer<? super ConsumableValue<T>>)value);
        // When the same observer is registered again, the first wrapper stays in the map, so
        // removeObserver looks up only that first one.
        if (this.observerMap.get(observer) == null) {
            this.observerMap.put(observer, new WeakReference<SingleEventObserver<T>>(value));
        }
    }

    @Override
    public final void observeForever(final androidx.lifecycle.Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        if (this.consumable.hasObservers()) {
            Helpers.requireMessageNonNull(this, "Registering multiple observers - only unpredictable one will be notified!");
        }
        final SingleEventObserver<T> value = new SingleEventObserver<T>(observer);
        this.consumable.observeForever(value);
        if (this.observerMap.get(observer) == null) {
            this.observerMap.put(observer, new WeakReference<SingleEventObserver<T>>(value));
        }
    }

    @Override
    public final T getValue() {
        final T content;
        // Returns the current wrapper's content whether or not it has been consumed, and null
        // before any value is set.
        final ConsumableValue consumableValue = (ConsumableValue)this.consumable.getValue();
        if (consumableValue != null) {
            content = (T)consumableValue.content;
        }
        else {
            content = null;
        }
        return (T)content;
    }

    @Override
    public final void removeObserver(final androidx.lifecycle.Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        final Reference<SingleEventObserver<T>> o = this.observerMap.get(observer);
        if (o != null) {
            final SingleEventObserver singleEventObserver = o.get();
            if (singleEventObserver != null) {
                this.consumable.removeObserver((androidx.lifecycle.Observer)singleEventObserver);
            }
        }
    }

    @Override
    public final void setValue(final T t) {
        // A fresh wrapper on every call means even an equal value is delivered again as a new,
        // unconsumed event.
        this.consumable.setValue(new ConsumableValue<T>(t));
    }

    /** {@link #setValue} under the name the edit-dependent save dispatcher uses. */
    public final void send(final T t) {
        setValue(t);
    }

    @Override
    public final void postValue(final T t) {
        // Posting goes through the inner LiveData's postValue, so it may be called off the main
        // thread, and of several posts made before dispatch only the last wrapper is delivered.
        this.consumable.postValue(new ConsumableValue<T>(t));
    }

    public SingleEventLiveData() {
        super();
        this.consumable = new androidx.lifecycle.MutableLiveData<ConsumableValue<T>>();
        this.observerMap = new WeakHashMap<androidx.lifecycle.Observer<?>, WeakReference<SingleEventObserver<T>>>();
    }
}
