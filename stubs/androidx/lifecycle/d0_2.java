// Stand-in for lifecycle-process's ProcessLifecycleOwner (R8 names): counters, flags and registry.
package androidx.lifecycle;

public class d0_2 {
    public static class Registry {
        public void f(Lifecycle.Event event) {
        }
    }

    public int c;
    public int d;
    public boolean e;
    public boolean f;
    public final Registry h = new Registry();
}
