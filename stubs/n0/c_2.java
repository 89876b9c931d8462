// Stand-in for a library lambda (data transport bytes reader) named by an unreached branch.
package n0;

public final class c_2 {
    public final int a;

    public c_2(int kind) {
        this.a = kind;
    }
}
