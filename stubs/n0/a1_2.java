// Stand-in for core's WindowInsetsControllerCompat and its impls (R8 names).
package n0;

import android.view.Window;

public class a1_2 {
    /**
     * Both setters do nothing, while core's controller changes how the bars look.
     */
    public abstract static class e_2 {
        /** Light status bar. */
        public void d(boolean light) {
        }

        /** Light navigation bar. */
        public void c(boolean light) {
        }
    }

    public static class c_2 extends e_2 {
        public c_2(Window window, y_2 view) {
        }
    }

    public static class d_2 extends e_2 {
        public d_2(Window window, y_2 view) {
        }
    }
}
