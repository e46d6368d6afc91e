/*
 * Single-method callback that is handed one int index.
 */
package app.loading;

public interface IntCallback {
    void onIndexChanged(final int p0);
}
