// Stand-in for the premium helper's settings screen fragment; never shown.
package com.zipoapps.premiumhelper.ui.settings;

import androidx.fragment.app.Fragment;

/**
 * Empty fragment; m is a shared static int starting at zero.
 */
public class b_2 extends Fragment {
    public static int m;
}
