/*
 * Wraps a Factory so that its value is computed at most once, and every later caller on any thread
 * gets that same object.
 */
package app.di;

import inject.InstanceProvider;

public final class DoubleCheck<T> implements InstanceProvider<T> {
    /**
     * Sentinel for "nothing cached yet", compared by identity so that a null result can still be
     * cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile InstanceProvider<T> delegate;
    public volatile Object instance;

    public static InstanceProvider provider(Factory factory) {
        if ((Object) factory instanceof DoubleCheck) {
            return factory;
        }
        DoubleCheck doubleCheck = new DoubleCheck<>();
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.delegate = factory;
        return doubleCheck;
    }

    // Computes the delegate's value once, using double-checked locking
    @Override
    public final T get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.delegate.get();
                    Object current = this.instance;
                    // A recursive call through the delegate may already have stored a value, and a
                    // different object here signals a dependency cycle.
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Dropping the delegate lets it be garbage collected once the value is cached.
                    this.delegate = null;
                }
            }
        }
        return (T) result;
    }
}
