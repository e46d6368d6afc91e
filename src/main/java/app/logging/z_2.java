package app.logging;

import java.util.AbstractList;
import java.util.List;

/**
 * Stands in for an ML Kit internal class (its shaded Guava AbstractMapBasedMultimap.WrappedList):
 * the values of one key as a list over delegate; additions and removals update the multimap's
 * totalSize.
 */
public class z_2 extends AbstractList<Object> {
    private final CollectionMultimap owner;
    private final List delegate;

    public z_2(CollectionMultimap owner, Object key, List delegate, x_2 parent) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Object set(int index, Object element) {
        return delegate.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        delegate.add(index, element);
        owner.totalSize++;
    }

    @Override
    public Object remove(int index) {
        Object removed = delegate.remove(index);
        owner.totalSize--;
        return removed;
    }
}
