/*
 * Request type whose constructor always passes true to LoadableRequest.
 */
package app.loading;

public final class NonNullRule<T> extends LoadableRequest<T> {
    public NonNullRule() {
        super(true);
    }
}
