// Stand-in for activity 1.8's EdgeToEdge display-cutout helper (R8 name).
package androidx.activity;

import android.view.WindowManager;

public final class u_2 {
    public static void i(WindowManager.LayoutParams attributes) {
    }
}
