/*
 * Generic supplier: each get call returns a T, and any caching is left to implementations.
 */
package inject;

/** Supplies an instance on request (the provider shape the app/di caching classes build on). */
public interface InstanceProvider<T> {
    T get();
}
