/*
 * Handles back presses on the home screen in a fixed order: showing back button, open drawer, open
 * floating menu, rate prompt, then finishing. Each step that acts returns at once, so one press
 * does one thing. The callback is created enabled, so it receives every back press while it is
 * registered.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity

import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.FloatingAction.FloatingActionMenu
import com.zipoapps.premiumhelper.Preferences

/**
 * Handles back press inside the home activity.
 */
class HomeBackCallback(
    val home: ActivityHome
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val activityHome: ActivityHome = this.home
        // When a back button is shown, back returns to menu item 0 instead of going further.
        if (activityHome.showingBackButton) {
            activityHome.currentMenu = 0
            activityHome.selectMenuItem(0)
            return
        } else {
            if ((activityHome.binding.contentLayout as DrawerLayout).isDrawerOpen(GravityCompat.START)) {
                (activityHome.binding.contentLayout as DrawerLayout).closeDrawers()
                return
            }
            val floatingActionMenu: FloatingActionMenu = activityHome.binding.confirmButton as FloatingActionMenu
            if (floatingActionMenu.isOpened) {
                floatingActionMenu.close(true)
                return
            }
            val premiumHelper = com.zipoapps.premiumhelper.d_2.a_2.a()
            val rateHelper = premiumHelper.o
            val configuration = rateHelper.a
            if (configuration.h(vb.b_2.C)) {
                val rateMode: com.zipoapps.premiumhelper.ui.rate.h_2.b_2 = configuration.g(vb.b_2.w)
                // Decides from the configured rate mode whether the rate dialog is shown instead of leaving
                val showRateDialog = when (rateMode) {
                    com.zipoapps.premiumhelper.ui.rate.h_2.b_2.VALIDATE_INTENT -> {
                        val preferences: Preferences = rateHelper.b
                        // VALIDATE_INTENT shows the prompt only if the stored "rate_intent" is
                        // "positive"; ALL always shows it; NONE never does.
                        vb.a_2.a_3.a(preferences, "rate_intent", "") == "positive"
                    }
                    com.zipoapps.premiumhelper.ui.rate.h_2.b_2.ALL -> true
                    com.zipoapps.premiumhelper.ui.rate.h_2.b_2.NONE -> false
                }
                if (showRateDialog) {
                    com.zipoapps.premiumhelper.ui.rate.h_2.d(activityHome, app.premium.RateFlowListener(activityHome, premiumHelper))
                    return
                }
            }
            // The activity finishes only when premiumHelper.z.i returns true; otherwise the press
            // is consumed and nothing happens.
            if (premiumHelper.z.i(activityHome)) {
                activityHome.finish()
            }
        }
    }
}
