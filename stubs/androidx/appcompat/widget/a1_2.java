// Stand-in for an AppCompat tooltip/popup lambda target (R8 name) named by an unreached branch.
package androidx.appcompat.widget;

public class a1_2 {
    public void a() {
    }
}
