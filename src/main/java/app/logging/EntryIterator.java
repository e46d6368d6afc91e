package app.logging;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Stands in for an ML Kit internal class (the key iterator of its shaded Guava
 * AbstractMapBasedMultimap.KeySet): walks the keys; remove drops the key with all its values.
 */
public final class EntryIterator implements Iterator {
    private final MultimapKeys keys;
    private final Iterator entries;
    private Map.Entry entry;

    public EntryIterator(MultimapKeys keys, Iterator entries) {
        this.keys = keys;
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        entry = (Map.Entry) entries.next();
        return entry.getKey();
    }

    @Override
    public void remove() {
        Collection values = (Collection) entry.getValue();
        entries.remove();
        keys.multimap.totalSize -= values.size();
        values.clear();
        entry = null;
    }
}
