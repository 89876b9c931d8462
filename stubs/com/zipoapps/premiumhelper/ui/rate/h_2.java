// Stand-in for the premium helper's rate helper. The rate dialog is not rebuilt: asking to show it
// reports at once that no review UI was shown.
package com.zipoapps.premiumhelper.ui.rate;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.zipoapps.premiumhelper.Preferences;

/**
 * Both show requests call back at once with c_2.NONE and show nothing; a null callback is skipped.
 */
public final class h_2 {
    /** When the rate dialog may be shown. */
    public enum b_2 { VALIDATE_INTENT, ALL, NONE }

    /** Which review UI was shown. */
    public enum c_2 { NONE, DIALOG, IN_APP_REVIEW }

    public interface a_2 {
        void a(c_2 reviewUiShown);
    }

    public final vb.b_2 a;
    public final Preferences b;

    public h_2(vb.b_2 configuration, Preferences preferences) {
        this.a = configuration;
        this.b = preferences;
    }

    public static void d(Activity activity, a_2 callback) {
        if (callback != null) callback.a(c_2.NONE);
    }

    public void f(FragmentManager fragmentManager, int theme, String source, a_2 callback) {
        if (callback != null) callback.a(c_2.NONE);
    }
}
