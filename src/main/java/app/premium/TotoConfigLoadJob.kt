/*
 * Stamps start and end times on the startup tracker, when it exists, around
 * premiumHelper.q.getConfig(). The e block stores the current time in premiumHelper.y.b and in
 * premiumHelper.h under "toto_get_config_timestamp". The d block instead sets the caller's shared
 * Ref to false.
 */
package app.premium

import com.zipoapps.premiumhelper.PremiumHelper
import com.zipoapps.premiumhelper.performance.StartupPerformanceTracker
import com.zipoapps.premiumhelper.util.d
import com.zipoapps.premiumhelper.util.e
import kotlin.jvm.internal.Ref

/**
 * Loads toto config
 */
internal suspend fun loadTotoConfig(premiumHelper: PremiumHelper, loadedConfig: Ref.BooleanRef) {
    StartupPerformanceTracker.a_2.a().a?.apply {
        totoConfigStartTimestamp = System.currentTimeMillis()
    }

    val result = premiumHelper.q.getConfig()
    result.e {
        StartupPerformanceTracker.a_2.a().a?.apply {
            totoConfigEndTimestamp = System.currentTimeMillis()
        }
        premiumHelper.y.b = System.currentTimeMillis()
        // A separate currentTimeMillis call, so this value can differ slightly from the one stored
        // in y.b.
        premiumHelper.h.n(System.currentTimeMillis(), "toto_get_config_timestamp")
    }
    result.d {
        StartupPerformanceTracker.a_2.a().a?.apply {
            totoConfigEndTimestamp = System.currentTimeMillis()
        }
        loadedConfig.element = false
    }
}
