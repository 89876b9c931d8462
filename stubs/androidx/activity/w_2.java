// Stand-in for activity 1.8's EdgeToEdge API 29 window helper (R8 name).
package androidx.activity;

import android.view.Window;

public final class w_2 {
    public static void g(Window window) {
    }
}
