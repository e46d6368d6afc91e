package app.logging;

/**
 * Stands in for an ML Kit internal class (its shaded Guava AbstractMapBasedMultimap): totalSize
 * counts the values of all keys, which the key view and the wrapped lists keep up to date.
 */
public abstract class CollectionMultimap {
    public int totalSize;
}
