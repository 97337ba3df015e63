/*
 * Caches the first value its delegate supplies and hands back that same object on every later
 * get(). It uses double-checked locking, so only calls made before a value exists take the lock.
 * Once a value is stored, the delegate is released. provider() returns an existing DoubleCheck as
 * it is instead of wrapping it again.
 */
package app.inject;

import app.provider.ValueProvider;

public final class DoubleCheck implements ValueProvider {

    /**
     * Sentinel meaning no value has been computed yet, so a null from the delegate is still cached
     * as a real value.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile ValueProvider delegate;
    /**
     * Volatile, so the unlocked read in get() sees a value only after it is fully published.
     */
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheck(ValueProvider delegate) {
        this.delegate = delegate;
    }

    public static <P extends ValueProvider<T>, T> ValueProvider<T> provider(P delegate) {
        if (delegate instanceof DoubleCheck) {
            return delegate;
        }
        return new DoubleCheck(delegate);
    }

    /**
     * A value other than the sentinel means a recursive get() on the same thread (Java locks are
     * reentrant) already stored a result. The new result must then be that same object, or the
     * call fails.
     */
    public static Object reentrantCheck(Object currentInstance, Object newInstance) {
        boolean isReentrant = !(currentInstance == UNINITIALIZED);
        if (isReentrant && currentInstance != newInstance) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + currentInstance
                            + " & "
                            + newInstance
                            + ". This is likely due to a circular dependency.");
        }
        return newInstance;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    instance = reentrantCheck(instance, result);

                    // Cleared only after a value is stored, so a throwing delegate.get() leaves
                    // instance unset and the next call retries.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
