/*
 * Callback with one method that takes no arguments and returns nothing.
 */
package app.loading;

public interface VoidCallback {
    void execute();
}
