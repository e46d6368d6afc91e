/*
 * A z_2 subclass that only adds the RandomAccess marker. It passes owner, key, backing list and
 * parent through unchanged.
 */
package app.logging;

import java.util.List;
import java.util.RandomAccess;

import app.logging.x_2;
import app.logging.z_2;

public final class RandomAccessList extends z_2 implements RandomAccess {
    public RandomAccessList(CollectionMultimap owner, Object key, List delegate, x_2 parent) {
        super(owner, key, delegate, parent);
    }
}
