/*
 * Waits the given number of milliseconds, then uses the value from b.g(vb.b_2.x) to pick a pair of
 * cc objects to pass to a, or only calls onDone for NONE. One more second later it sets
 * premiumHelper.n.h back to false, which HappyMomentTrigger sets to true before launching this.
 */
package app.premium

import androidx.appcompat.app.AppCompatActivity
import com.zipoapps.premiumhelper.PremiumHelper
import kotlinx.coroutines.delay

internal suspend fun happyMoment(
    delay: Int,
    premiumHelper: PremiumHelper,
    activity: AppCompatActivity,
    happyMomentRequestCode: Int,
    onDone: (() -> Unit)?
) {
    delay(delay.toLong())
    with(premiumHelper.p) {
        // Inside with, this is premiumHelper.p. Each of the six cases is handled, and only the two
        // VALIDATE_INTENT variants and DEFAULT also receive happyMomentRequestCode.
        when (val type = b.g(vb.b_2.x)) {
            cc.a_2.a_3.IN_APP_REVIEW -> a(cc.e_2(type, this, activity, onDone), cc.f_2(onDone))
            cc.a_2.a_3.IN_APP_REVIEW_WITH_AD -> a(
                cc.j_2(type, this, activity, onDone),
                cc.k_2(activity, onDone)
            )
            cc.a_2.a_3.VALIDATE_INTENT -> a(
                cc.g_2(type, this, activity, happyMomentRequestCode, onDone),
                cc.h_2(onDone)
            )
            cc.a_2.a_3.VALIDATE_INTENT_WITH_AD -> a(
                cc.n_2(type, this, activity, happyMomentRequestCode, onDone),
                cc.b_2(activity, onDone)
            )
            cc.a_2.a_3.DEFAULT -> a(
                cc.c_2(type, this, activity, happyMomentRequestCode, onDone),
                cc.d_2(activity, onDone)
            )
            cc.a_2.a_3.NONE -> onDone?.invoke()
        }
    }
    delay(1000L)
    premiumHelper.n.h = false
}
