/*
 * Wraps a value with a flag marking it as already delivered once.
 */
package app.loading;

public final class ConsumableValue<T> {
    public final T content;
    public boolean consumed;

    public ConsumableValue(final T content) {
        super();
        this.content = content;
    }
}
