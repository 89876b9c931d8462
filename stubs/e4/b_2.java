// Stand-in for a Google data transport internal named by an unreached library branch.
package e4;

public final class b_2 {
    public b_2(long id, x3.s_2 context, x3.h_2 event) {
    }
}
