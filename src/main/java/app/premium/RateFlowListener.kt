/*
 * Handles the h_2.a_2 callback by finishing the activity at once when the in-app review UI was
 * shown, and otherwise only if premiumHelper.z.i(activity) returns true. The constructor takes an
 * ActivityHome, but init stores it as a plain Activity.
 */
package app.premium

import android.app.Activity
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome
import com.zipoapps.premiumhelper.PremiumHelper
import com.zipoapps.premiumhelper.ui.rate.h_2

internal class RateFlowListener(activity: ActivityHome, premiumHelper: PremiumHelper) : h_2.a_2 {
    private val activity: Activity
    private val premiumHelper: PremiumHelper
    override fun a(reviewUiShown: h_2.c_2) {
        if (reviewUiShown == h_2.c_2.IN_APP_REVIEW) activity.finish() else if (premiumHelper.z.i(
                activity
            )
        ) activity.finish()
    }

    init {
        this.activity = activity
        this.premiumHelper = premiumHelper
    }
}
