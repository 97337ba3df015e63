package app.provider;

/**
 * Gives a value of type T on each call.
 */
public interface ValueProvider<T> {
    T get();
}
