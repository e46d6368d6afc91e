/*
 * Exposes one static int, ZERO, assigned zero when the class initializes.
 */
package app.logging;

public final class ConstantsHolder {
    public ConstantsHolder() {
        throw null;
    }

    static {
        ZERO = 0;
        ConstantsHolder.class.getClassLoader();
    }

    public static final int ZERO;
}
