/*
 * Callback that returns an Object each time invoke is called, with no declared result type.
 */
package function;

/** Supplies a value when invoked. */
public interface ValueProvider {
    Object invoke();
}
