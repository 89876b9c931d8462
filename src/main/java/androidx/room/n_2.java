/*
 * Runnable that carries a kind code and three untyped arguments, and on run casts the arguments
 * for that kind to make a single call. Kinds 2 and 3 update a view's layout on a WindowManager
 * with the given params, and the remaining kinds pass the three objects to static methods of other
 * classes. Every kind outside 1 to 11 goes to vf0.s. The fields are final, so running the same
 * task again repeats the same call.
 */
package androidx.room;

import android.graphics.RectF;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.view.CallControlsHolder;

import com.ralrazo.reminder.event.businesscalendars.caller.SetupFragmentReceiver;
import com.vungle.ads.internal.load.c_2$a;
import com.vungle.ads.internal.load.d_2$b;
import com.yandex.mobile.ads.impl.f60;
import com.yandex.mobile.ads.impl.hp0;
import com.yandex.mobile.ads.impl.mh0;
import com.yandex.mobile.ads.impl.oe;
import com.yandex.mobile.ads.impl.pu;
import com.yandex.mobile.ads.impl.sp0;
import com.yandex.mobile.ads.impl.sp1;
import com.yandex.mobile.ads.impl.vf0;
import com.yandex.mobile.ads.impl.w02;

import java.io.File;
import java.util.Set;

public final class n_2 implements Runnable {

    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;

    /**
     * kind selects the branch in run(), and the three objects must have the types that branch
     * casts them to, or run throws ClassCastException.
     */
    public n_2(int kind, Object first, Object second, Object third) {
        this.c = kind;
        this.d = first;
        this.e = second;
        this.f = third;
    }

    @Override
    public final void run() {
        int kind = this.c;
        Object third = this.f;
        Object second = this.e;
        Object first = this.d;
        switch (kind) {
            case 1:
                com.applovin.exoplayer2.b.g_2.a_2.f((com.applovin.exoplayer2.b.g_2.a_2) first,
                        (com.applovin.exoplayer2.v_2) second, (com.applovin.exoplayer2.c.h_2) third);
                break;
            case 2: {
                ViewManager manager = (WindowManager) first;
                // A null holder makes updateViewLayout receive a null view.
                CallControlsHolder holder = (CallControlsHolder) second;
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) third;
                int state = SetupFragmentReceiver.state;
                manager.updateViewLayout(holder != null ? holder.root : null, params);
                break;
            }
            case 3:
                ((WindowManager) first).updateViewLayout((FrameLayout) second, (WindowManager.LayoutParams) third);
                break;
            case 4:
                com.monetization.ads.exo.drm.f_2.a_2.e((com.monetization.ads.exo.drm.f_2.a_2) first, (com.monetization.ads.exo.drm.f_2) second, (Exception) third);
                break;
            case 5:
                com.vungle.ads.internal.downloader.b_2.a((com.vungle.ads.internal.downloader.b_2) first, (com.vungle.ads.internal.downloader.c_2) second, (com.vungle.ads.internal.downloader.a_2) third);
                break;
            case 6:
                c_2$a.a((com.vungle.ads.internal.load.c_2) first, (y7.j_2) second, (com.vungle.ads.internal.network.d_2) third);
                break;
            case 7:
                d_2$b.b((File) first, (File) second, (File) third);
                break;
            case 8:
                com.vungle.ads.internal.util.g_2.a((String) first, (com.vungle.ads.internal.util.g_2) second, (bd.l_2) third);
                break;
            case 9:
                oe.a_2.i((oe.a_2) first, (f60) second, (pu) third);
                break;
            case 10:
                sp0.a_2.a((sp0.a_2) first, (sp0) second, (hp0) third);
                break;
            case 11:
                sp1.b((sp1) first, (RectF) second, (ImageView) third);
                break;
            // Reached by every kind below 1 or above 11, which treats the arguments as a Set, an
            // mh0 and a w02.
            default:
                vf0.s((Set) first, (mh0) second, (w02) third);
                break;
        }
    }
}
