package app.logging;

/**
 * Stands in for an ML Kit internal class (its shaded Guava Preconditions).
 */
public final class o_2 {
    private o_2() {
    }

    /** checkPositionIndex: index must lie in 0..size, both included; returns it. */
    public static int c(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in 0.." + size);
        }
        return index;
    }
}
