package app.auth;

/** One stored session value (token, key or user info) that can be read, replaced or cleared. */
public interface AuthTokenProvider<T> {
    T get();

    void set(T value);

    void clear(boolean commit);
}
