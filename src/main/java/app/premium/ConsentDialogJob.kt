/*
 * Calls e on premiumHelper.z.c() only while its c is null, then calls a with a callback that logs
 * the event's code and message and invokes onDone if given.
 */
package app.premium

import androidx.appcompat.app.AppCompatActivity
import com.zipoapps.premiumhelper.PremiumHelper
import fb.z_2

internal suspend fun showConsentDialog(
    premiumHelper: PremiumHelper,
    activity: AppCompatActivity,
    onDone: (() -> Unit)?
) {
    premiumHelper.z.c().apply {
        if (c == null) e(activity, null, z_2.e)
    }
    premiumHelper.z.c().a(activity, true) { event ->
        me.a_2.a("On contest done. Code: ${event.a} Message: ${event.b}")
        onDone?.invoke()
    }
}
