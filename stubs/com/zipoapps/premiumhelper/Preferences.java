// Stand-in for the premium helper's own preferences (rate intent and timestamps).
package com.zipoapps.premiumhelper;

import android.content.Context;
import android.content.SharedPreferences;

public final class Preferences {
    public final SharedPreferences a;

    public Preferences(Context context) {
        this.a = context.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE);
    }

    /** Records the answer the user gave to the rate prompt ("positive" / "negative"). */
    public void m(String rateIntent) {
        a.edit().putString("rate_intent", rateIntent).apply();
    }

    public void n(long value, String key) {
        a.edit().putLong(key, value).apply();
    }
}
