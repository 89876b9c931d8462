/*
 * Combines a kind code and two captured values into one callback object that serves several
 * listener interfaces. The two invoke methods cast the captured values and pass them, with the
 * listener, to static methods of a_2. The preference click handler instead reads the values as a
 * preference and the listener it wraps, and debounces clicks before delegating.
 */
package com.applovin.exoplayer2.a;

import androidx.preference.Preference;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.m_2;
import com.zipoapps.premiumhelper.ui.preferences.common.SafeClickPreference;

public final class c_2 implements com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.l.p_2.a_2,
        Preference.OnPreferenceClickListener {
    /**
     * Read only by invoke(Object); the flagged invoke and the click handler ignore it.
     */
    public final int c;
    public final Object d;
    public final Object e;

    @Override
    public final void invoke(Object listener) {
        int kind = c;
        Object argument = this.e;
        // Kind 1 routes to a_2.V with an ac_2 argument, and any other kind, including 0, routes to
        // a_2.R with an e_2.
        b_2.a_2 eventTime = (b_2.a_2) this.d;
        switch (kind) {
            case 1:
                a_2.V(eventTime, (ac_2) argument, (b_2) listener);
                return;
            default:
                a_2.R(eventTime, (e_2) argument, (b_2) listener);
                return;
        }
    }

    @Override
    public final void invoke(Object listener, m_2 flags) {
        a_2.M((a_2) d, (an) e, (b_2) listener, flags);
    }

    public c_2(int kind, Object d, Object e) {
        c = kind;
        this.d = d;
        this.e = e;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SafeClickPreference safeClickPreference = (SafeClickPreference) this.d;
        Preference.OnPreferenceClickListener onSafeClickListener = (Preference.OnPreferenceClickListener) this.e;
        // O holds the last accepted click time in epoch milliseconds; for example, a click 900 ms
        // after it gives elapsed 900, below 1500, so false is returned and the wrapped listener is
        // never called.
        long elapsed = System.currentTimeMillis() - safeClickPreference.O;
        boolean handled = false;
        // Clicks closer than 1500 ms to the previous one are ignored.
        if (elapsed >= 1500L) {
            // The timestamp moves only on accepted clicks, so denied clicks do not extend the
            // waiting window.
            safeClickPreference.O = System.currentTimeMillis();
            me.a_2.a("Preference click interval is ok, click allowed & lastClickTime updated.");
            // The handled result is whatever the wrapped listener returns.
            handled = onSafeClickListener.onPreferenceClick(safeClickPreference);
        } else {
            me.a_2.a("Preference click is less than 1 seconds from the last click. Click denied.");
        }
        return handled;
    }
}
