/*
 * Presents the keys of a CollectionMultimap's backing map as a collection, handing containsAll,
 * equals and hashCode to the map's key set. The remove method drops a key and its values and keeps
 * the multimap's shared totalSize counter in step, and clear walks the iterator, removing entry by
 * entry.
 */
package app.logging;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * Key view of a {@link CollectionMultimap}; removing a key drops all of its values.
 */
public final class MultimapKeys extends MapBackedCollection {

    public final CollectionMultimap multimap;

    public MultimapKeys(CollectionMultimap multimap, Map backingMap) {
        super(backingMap);
        this.multimap = multimap;
    }

    @Override
    public final void clear() {
        Iterator iterator = this.iterator();
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return super.backingMap.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        // Equality is that of the backing key set, so any set holding the same keys compares equal
        // to this view.
        return (this == obj) || super.backingMap.keySet().equals(obj);
    }

    @Override
    public final int hashCode() {
        return super.backingMap.keySet().hashCode();
    }

    @Override
    public final Iterator iterator() {
        // The iterator runs over the backing map's entries, not its keys, and is wrapped together
        // with this view.
        return new EntryIterator(this, super.backingMap.entrySet().iterator());
    }

    @Override
    public final boolean remove(@CheckForNull Object keyObj) {
        Collection removedValues = (Collection) super.backingMap.remove(keyObj);
        if (removedValues != null) {
            // The size is read before clearing, because clear would bring it to zero.
            int numValues = removedValues.size();
            removedValues.clear();

            // Example: a key holding 3 values lowers totalSize by 3 and returns true.
            multimap.totalSize -= numValues;
            // A key mapped to an empty collection is still removed, but the method reports false.
            if (numValues > 0) {
                return true;
            }
        }

        return false;
    }
}
