/*
 * Wraps a HashSet as a Set that is also a java.util.Observable, notifying observers after the
 * contents change. Queries and iteration read the delegate directly. add, addAll, remove and
 * removeAll notify only when the delegate reports a change, while clear notifies on every call,
 * even when the set was already empty. retainAll, removal through the iterator and writes to the
 * public delegate field change the contents without notifying.
 */
package app.loading;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Observable;
import java.util.Set;

public final class ObservableSet<T> extends Observable implements Set<T>, KMappedMarker {

    public final Set<T> delegate;

    public ObservableSet(HashSet<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean add(T element) {
        boolean result = delegate.add(element);
        if (result) {
            // setChanged must come first: notifyObservers does nothing unless the changed flag is
            // set, notifies with a null argument, and clears the flag afterwards.
            setChanged();
            notifyObservers();
        }
        return result;
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        boolean result = delegate.addAll(collection);
        if (result) {
            setChanged();
            notifyObservers();
        }
        return result;
    }

    @Override
    public void clear() {
        delegate.clear();
        setChanged();
        notifyObservers();
    }

    @Override
    public boolean contains(Object element) {
        return delegate.contains(element);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return delegate.containsAll(collection);
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public Iterator<T> iterator() {
        return delegate.iterator();
    }

    @Override
    public boolean remove(Object element) {
        boolean result = delegate.remove(element);
        if (result) {
            setChanged();
            notifyObservers();
        }
        return result;
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // The argument is turned into a set first so that membership checks against it are hash
        // lookups.
        boolean result = delegate.removeAll(CollectionsKt.toSet(collection));
        if (result) {
            setChanged();
            notifyObservers();
        }
        return result;
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return delegate.retainAll(collection);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Object[] toArray() {
        // Both toArray versions fill the array from this set's size and iterator through Kotlin's
        // CollectionToArray.
        return CollectionToArray.toArray(this);
    }

    @Override
    public <T> T[] toArray(T[] ts) {
        Intrinsics.checkNotNullParameter(ts, "array");
        return (T[]) CollectionToArray.toArray(this, ts);
    }
}
