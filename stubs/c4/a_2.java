// Stand-in for a Google data transport internal named by an unreached library branch.
package c4;

public class a_2 {
    public static final class Store {
        public void N(x3.s_2 context, x3.n_2 event) {
        }
    }

    public static final class Scheduler {
        public void a(x3.s_2 context, int attempt) {
        }
    }

    public final Store d = new Store();
    public final Scheduler a = new Scheduler();
}
