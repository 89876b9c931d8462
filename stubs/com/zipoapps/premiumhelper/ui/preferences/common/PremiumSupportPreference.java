// Stand-in for the premium helper's "contact support" preference (support and VIP e-mails).
package com.zipoapps.premiumhelper.ui.preferences.common;

import android.content.Context;

import androidx.preference.Preference;

/**
 * Plain Preference plus two public strings, both null at first.
 */
public class PremiumSupportPreference extends Preference {
    public String S;
    public String T;

    public PremiumSupportPreference(Context context) {
        super(context);
    }
}
