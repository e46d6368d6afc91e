package app.logging;

/**
 * Stands in for an ML Kit internal class (its shaded Guava AbstractMapBasedMultimap
 * .WrappedCollection): the value collection of one key, ancestor of the lists wrapped under it.
 * The tree only passes it on.
 */
public class x_2 {
}
