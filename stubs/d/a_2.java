// Stand-in for activity's ActivityResultCallback (R8 name).
package d;

/**
 * Single-method result callback.
 */
public interface a_2<O> {
    void onActivityResult(O result);
}
