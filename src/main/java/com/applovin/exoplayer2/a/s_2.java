/*
 * Acts as one callback object that implements many listener interfaces around a single captured
 * value d and a kind code c. Most callbacks cast d and forward straight to one method. The kind
 * code splits only the preference click and impression callbacks into two cases each. The apply
 * callback has its own logic, folding cursor rows into a map of sets.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Display;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.Preference;

import com.applovin.exoplayer2.m.m_2;
import com.vungle.ads.NativeAd;
import com.vungle.ads.VungleBannerView;
import com.vungle.ads.internal.ImpressionTracker;
import com.yandex.mobile.ads.impl.sg1;
import com.zipoapps.premiumhelper.util.w_2;

import e4.o_2;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import coroutines.CoroutineLauncher;

public final class s_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.exoplayer2.c.i_2.a_2, m_2.b_2.a_2,
        f4.b_2.a_2, o_2.a_2, z5.a_2, sg1.b_2, ImpressionTracker.b_2, Preference.OnPreferenceClickListener {
    /**
     * Read only by onPreferenceClick, where 11 differs from the rest, and by onImpression, where 9
     * differs from the rest.
     */
    public final int c;
    public final Object d;

    /**
     * The argument order is (value, kind), the reverse of the (kind, d, e) order that c_2 and k_2
     * take.
     */
    public s_2(Object d, int kind) {
        c = kind;
        this.d = d;
    }

    @Override
    public final void a(sg1 sg, int i) {
        com.monetization.ads.exo.offline.c_2.b((com.monetization.ads.exo.offline.c_2) d, sg, i);
    }

    // Groups the key/value rows of the cursor into sets keyed by the row id in the first column.
    @Override
    public final Object apply(Object o) {
        Map byId = (Map) d;
        Cursor cursor = (Cursor) o;
        u3.b_2 encoding = o_2.h;
        // Each row adds one o_2.b_2 built from columns 1 and 2 to the set for its id; for example,
        // rows (7,a,x), (7,b,y) and (8,c,z) leave id 7 with two entries and id 8 with one.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // A set is created the first time an id appears, so each id maps to exactly one set.
            Set set = (Set) byId.get(id);
            if (set == null) {
                set = new HashSet<>();
                byId.put(id, set);
            }
            set.add(new o_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        // The result lives in the passed-in map and the return value is always null; the cursor is
        // left open here.
        return null;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        int kind = c;
        Activity activity = null;
        Object target = d;
        switch (kind) {
            case 11:
                {
                    Context context = (Context) target;
                    com.zipoapps.premiumhelper.c_2.a().getClass();
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    }
                    if (activity != null) {
                        // With a non-Activity context nothing opens, yet the click is still
                        // reported as handled.
                        w_2.o(activity, com.zipoapps.premiumhelper.d_2.a_2.a().i.h(vb.b_2.y));
                    }
                    return true;
                }
            default:
                {
                    com.zipoapps.premiumhelper.ui.settings.b_2 settings = (com.zipoapps.premiumhelper.ui.settings.b_2) target;
                    int m = com.zipoapps.premiumhelper.ui.settings.b_2.m;
                    // The default kind launches the settings block in the settings' scope and still
                    // reports the click as handled.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(settings), null, null, new gc.d_2(settings, null), 3);
                    return true;
                }
        }
    }

    @Override
    public final void e(Bundle bundle) {
        ((x5.a_2) d).a.e(bundle);
    }

    @Override
    public final Object execute() {
        return ((e4.c_2) d).d();
    }

    @Override
    public final void invoke(Object listener) {
        a_2.c0((b_2.a_2) d, (b_2) listener);
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        m_2.a((m_2) d, display);
    }

    @Override
    public final void onImpression(View view) {
        int kind = c;
        Object target = d;
        switch (kind) {
            case 9:
                // Kind 9 treats d as a NativeAd, and every other kind treats it as a
                // VungleBannerView.
                NativeAd.c((NativeAd) target, view);
                return;
            default:
                VungleBannerView.a((VungleBannerView) target, view);
                return;
        }
    }

    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        // The buffer must actually be an exoplayer2.i.k_2, or the cast throws.
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) d, (com.applovin.exoplayer2.i.k_2) buffer);
    }
}
