// Stand-in for a Google data transport internal named by an unreached library branch.
package u3;

/** A transformer from an event to its bytes. */
public interface e_2<T, R> {
    R apply(T value);
}
