/*
 * List field recomputed on every get from the group's state map; the given observables are passed
 * on as its dependencies. It walks the map's entries in iteration order and collects the names of
 * the validators whose flag reads false.
 */
package app.loading;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.collections.CollectionsKt;

// Names of all validators whose state is currently false.
public final class UncheckedKeysObservable extends ObservableField {
    public final ValidationGroup<?> sources;

    public UncheckedKeysObservable(final ValidationGroup<?> validationGroup, final Observable... array) {
        super((Observable[])array);
        this.sources = validationGroup;
    }

    @Override
    public final Object get() {
        final Iterable iterable = this.sources.stateMap.entrySet();
        final Collection<Map.Entry<FieldValidator, ObservableBoolean>> list = new ArrayList<Map.Entry<FieldValidator, ObservableBoolean>>();
        // First pass keeps only the entries whose flag reads false.
        for (final Object next : iterable) {
            if (((ObservableBoolean)((Map.Entry)next).getValue()).get()) {
                continue;
            }
            list.add((Map.Entry<FieldValidator, ObservableBoolean>)next);
        }
        // Second pass maps the kept entries to validator names; duplicates are possible when
        // validators share a name, e.g. two failing NUMBER rules give ["NUMBER", "NUMBER"].
        final Collection<String> collection = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(list, 10));
        final Iterator<Map.Entry<FieldValidator, ObservableBoolean>> iterator2 = list.iterator();
        while (iterator2.hasNext()) {
            collection.add(iterator2.next().getKey().getName());
        }
        return collection;
    }
}
