// Stand-in for a Google data transport internal named by an unreached library branch.
package d4;

/**
 * Store.w ignores its items.
 */
public class j_2 {
    public static final class Store {
        public void w(Iterable<?> items) {
        }
    }

    public final Store c = new Store();
}
