/*
 * Declares a final class that overrides both equals and hashCode.
 */
package app.logging;

public final class ValueKey {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
