// Stand-in for the premium helper's rate callback on Home's back press: once the rate flow is
// over, the back press goes on and Home closes.
package tb;

import android.app.Activity;

import com.zipoapps.premiumhelper.d_2;
import com.zipoapps.premiumhelper.ui.rate.h_2;

public final class q_2 implements h_2.a_2 {
    private final Activity activity;

    public q_2(Activity activity, d_2 premiumHelper) {
        this.activity = activity;
    }

    @Override
    public void a(h_2.c_2 reviewUiShown) {
        activity.finish();
    }
}
