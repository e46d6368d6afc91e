/*
 * Walks a w0_2 in both directions from a start position, with a cursor in index between 0 and the
 * size captured at construction. Forward moves read at index and then advance, while backward
 * moves step back and then read. As a result, next followed by previous returns the same element.
 */
package app.logging;

import java.util.NoSuchElementException;

import app.logging.o_2;
import app.logging.q1_2;
import app.logging.w0_2;

public final class IndexedListIterator extends q1_2 {
    /**
     * This is a snapshot of list.size() taken at construction. Bounds checks compare against it
     * rather than the list's current size.
     */
    public final int size;
    public int index;
    public final w0_2 list;

    public IndexedListIterator(w0_2 list, int start) {
        super();
        int size = list.size();
        o_2.c(start, size);
        this.size = size;
        this.index = start;
        this.list = list;
    }

    public final Object takeNext() {
        if (!hasMoreForward()) {
            throw new NoSuchElementException();
        }
        // Example: with size 3 and index 2, this returns element 2 and leaves index at 3, after
        // which hasMoreForward is false.
        int current = this.index;
        this.index = current + 1;
        return this.list.get(current);
    }

    public final Object takePrevious() {
        if (!hasMoreBackward()) {
            throw new NoSuchElementException();
        }
        int current = this.index - 1;
        this.index = current;
        return this.list.get(current);
    }

    public final boolean hasMoreForward() {
        return this.index < this.size;
    }

    public final boolean hasMoreBackward() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        return hasMoreForward();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return hasMoreBackward();
    }

    @Override // java.util.ListIterator
    public final Object next() {
        return takeNext();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        return takePrevious();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.index - 1;
    }
}
