// Stand-in for a Firebase component holder named by an unreached library branch.
package x5;

public class a_2 {
    public final z5.a_2 a;

    public a_2(z5.a_2 delegate) {
        this.a = delegate;
    }
}
