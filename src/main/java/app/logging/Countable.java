/*
 * Declares a single method through which implementers report a count.
 */
package app.logging;

public interface Countable {

    int count();
}
