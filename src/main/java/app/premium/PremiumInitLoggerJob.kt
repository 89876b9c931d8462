/*
 * Installs me.a_2.b_2() as the logging tree when debug mode is on or yb.e_2.a(premiumHelper.a) is
 * true, and a FirebaseCrashReportTree otherwise.
 */
package app.premium

import com.zipoapps.premiumhelper.PremiumHelper
import com.zipoapps.premiumhelper.log.FirebaseCrashReportTree

internal suspend fun initLogger(premiumHelper: PremiumHelper) {
    val isDebug = premiumHelper.i.b.isDebugMode || yb.e_2.a(premiumHelper.a)
    val tree = if (isDebug) me.a_2.b_2() else FirebaseCrashReportTree(premiumHelper.a)
    me.a_2.d(tree)
}
