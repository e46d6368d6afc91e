package app.logging;

import java.util.AbstractList;

/**
 * Stands in for an ML Kit internal class (its shaded Guava ImmutableList): a list read by index
 * that refuses every change.
 */
public abstract class w0_2 extends AbstractList<Object> {
}
