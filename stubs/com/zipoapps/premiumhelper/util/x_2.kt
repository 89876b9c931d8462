// Stand-in for the premium helper's "open the store page to rate" coroutine block.
package com.zipoapps.premiumhelper.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Tries the market URI, then the https page; if both fail it still returns Unit, and completion
 * and fromRelaunch go unused.
 */
class x_2(
    private val activity: Activity,
    completion: Continuation<*>?,
    private val fromRelaunch: Boolean
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val pkg = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg")))
        } catch (e: ActivityNotFoundException) {
            try {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$pkg"))
                )
            } catch (ignored: ActivityNotFoundException) {
            }
        }
        return Unit
    }
}
