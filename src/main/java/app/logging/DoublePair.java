package app.logging;

/**
 * Stands in for an ML Kit internal class (shaded, Google-obfuscated name): the barcode scanner's
 * parcelable pair of doubles that DoublePairCreator reads (fields 1 and 2).
 */
public final class DoublePair {
    public final double first;
    public final double second;

    public DoublePair(double first, double second) {
        this.first = first;
        this.second = second;
    }
}
