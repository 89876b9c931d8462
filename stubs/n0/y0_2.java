// Stand-in for core's WindowCompat (R8 name).
package n0;

import android.view.Window;

public final class y0_2 {
    /**
     * Does nothing, while WindowCompat sets whether the decor fits system windows.
     */
    public static void a(Window window, boolean decorFitsSystemWindows) {
    }
}
