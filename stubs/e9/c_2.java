// Stand-in for a library controller (R8 name) named by an unreached branch.
package e9;

public class c_2 {
    public Object a;
    public boolean d;

    public void a(Object value, boolean animate) {
    }
}
