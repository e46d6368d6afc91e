/*
 * Stores a property's value, starting from the constructor argument. Reads return it unchanged,
 * and each write calls beforeChange with the property before storing the new value, so subclasses
 * can override that hook to react to a change; the default only checks that the property is
 * non-null.
 */
package property.delegate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public abstract class ObservableDelegate<V> {

    public V value;

    public ObservableDelegate(V value) {
        this.value = value;
    }

    @Nullable
    public final Object getValue(@NonNull KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return value;
    }

    public final void setValue(@Nullable Object v, @NonNull KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        beforeChange(property);
        value = (V) v;
    }

    public void beforeChange(@NonNull KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
    }
}
