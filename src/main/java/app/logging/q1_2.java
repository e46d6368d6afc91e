package app.logging;

import java.util.ListIterator;

/**
 * Stands in for an ML Kit internal class (its shaded Guava UnmodifiableListIterator): a list
 * iterator that refuses every change.
 */
public abstract class q1_2 implements ListIterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
