// Stand-in for the premium helper's rate dialog fragment (never shown by the stand-in helper).
package com.zipoapps.premiumhelper.ui.rate;

import androidx.fragment.app.DialogFragment;

/**
 * d starts false; nothing here sets it.
 */
public class e_2 extends DialogFragment {
    /** Set once the user has answered. */
    public boolean d;
}
