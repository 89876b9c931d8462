// Stand-in for a Google data transport internal named by an unreached library branch.
package f4;

public class b_2 {
    /** A critical section run under the transport's lock. */
    public interface a_2 {
        Object execute();
    }
}
