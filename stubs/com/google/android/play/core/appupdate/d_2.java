// Stand-in for an old Play Core app-update internal named by an unreached library branch (the app
// itself uses the real app-update library).
package com.google.android.play.core.appupdate;

public class d_2 {
    /** Edge-to-edge bar setup (activity's EdgeToEdgeImpl shares this R8 name). */
    public void c(androidx.activity.o0_2 statusBarStyle, androidx.activity.o0_2 navigationBarStyle,
            android.view.Window window, android.view.View view, boolean statusBarDark, boolean navigationBarDark) {
    }

    public void a(android.view.Window window) {
    }
}
