package app.logging;

import java.util.AbstractSet;
import java.util.Map;

/**
 * Stands in for an ML Kit internal class (its shaded Guava Maps.KeySet): the key set of
 * backingMap, as a view.
 */
public abstract class MapBackedCollection extends AbstractSet<Object> {
    protected final Map backingMap;

    protected MapBackedCollection(Map backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public int size() {
        return backingMap.size();
    }
}
