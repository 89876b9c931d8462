// Stand-in for the premium helper's star rate dialog fragment (never shown by the stand-in helper).
package com.zipoapps.premiumhelper.ui.rate;

import androidx.fragment.app.DialogFragment;

/**
 * i keeps nothing and never sets d.
 */
public class RateBarDialog extends DialogFragment {
    /** Set once the user has answered. */
    public boolean d;

    /** Records the chosen rating and where it came from. */
    public void i(int rating, String source) {
    }
}
