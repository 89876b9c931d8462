/*
 * Returns early when f_2.a(activity) is true or the activity is a RelaunchPremiumActivity, and
 * acts only on an AppCompatActivity by setting premiumHelper.n.h and launching happyMoment.
 */
package app.premium

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zipoapps.premiumhelper.PremiumHelper
import com.zipoapps.premiumhelper.f_2
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity
import kotlinx.coroutines.launch

internal class HappyMomentTrigger(private val premiumHelper: PremiumHelper) :
    Function1<Activity, Unit> {
    /**
     * Used as happyMoment's first delay, together with request code -1 and no onDone.
     */
    private val delayMillis = 500

    override fun invoke(activity: Activity) {
        if (f_2.a(activity) || activity is RelaunchPremiumActivity) return
        if (activity is AppCompatActivity) {
            premiumHelper.n.h = true
            // The job is bound to the activity's lifecycleScope, so if it is cancelled during a
            // delay, the reset of n.h at the end of happyMoment does not run.
            activity.lifecycleScope.launch {
                happyMoment(delayMillis, premiumHelper, activity, -1, null)
            }
        }
    }
}
