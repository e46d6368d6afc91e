/*
 * Backs a property that must be assigned before it is read: getValue returns the stored value, or
 * throws IllegalStateException naming the property while it is still null, so null always means
 * unset.
 */
package property.delegate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class LateinitDelegate<T> {

    @Nullable
    public T value;

    @NonNull
    public final Object getValue(@NonNull KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        T obj = value;
        if (obj != null) {
            return obj;
        } 
        throw new IllegalStateException(new StringBuilder("Property ").append(property.getName()).append(" should be initialized before get.").toString());
    }
}
