/*
 * Offsets items by the first value above and below and by the second left and right.
 */
package app.loading;

public final class SquareSpaceDecoration extends RectOffsetDecoration {
    public SquareSpaceDecoration(final int n, final int n2) {
        super(n, n2, n, n2);
    }
}
