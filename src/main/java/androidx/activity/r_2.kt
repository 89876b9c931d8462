/*
 * Runs one of many unrelated deferred actions. The action is chosen by the integer c given at
 * construction, and d is cast to the type that action expects. A mismatched d and c fails with
 * ClassCastException only when run executes, not when the object is made. Codes 0 and 4 do
 * nothing. Any code without its own branch, such as 1, 5 or 9, falls to the last branch, which
 * disposes d as an RxJava Disposable.
 */
package androidx.activity

import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Lifecycle

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAllEvents
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityMeeting
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.vungle.ads.internal.omsdk.OMInjector
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout

import io.reactivex.rxjava3.disposables.Disposable

class r_2(@JvmField val d: Any, @JvmField val c: Int) : Runnable {
    override fun run() {
        when (c) {
            0, 4 -> {} // library kinds: LibraryKinds.kt
            2 -> {
                // Makes the bar visible as soon as this runs.
                val progressBar = d as ContentLoadingProgressBar
                System.currentTimeMillis()
                progressBar.visibility = View.VISIBLE
            }
            3 -> {
                val owner = d as androidx.lifecycle.d0_2
                val registry = owner.h
                // Pause once nothing is resumed, stop once nothing is started
                if (owner.d == 0) {
                    // Setting e before sending ON_PAUSE lets the stop check below pass in the same
                    // run. Without it, ON_STOP would wait for a later run.
                    owner.e = true
                    registry.f(Lifecycle.Event.ON_PAUSE)
                }
                // Needs e, so ON_STOP is only sent after ON_PAUSE has gone out in this run or an
                // earlier one. f then records that the stop was sent.
                if (owner.c == 0 && owner.e) {
                    registry.f(Lifecycle.Event.ON_STOP)
                    owner.f = true
                }
            }
            6 -> com.applovin.exoplayer2.ui.f_2.u(d as com.applovin.exoplayer2.ui.f_2)
            7 -> {
                val activity = d as ActivityAllEvents
                activity.refreshEvents()
            }
            8 -> {
                val activity = d as ActivityMeeting
                activity.meetingAdapter.notifyDataSetChanged()
            }
            10 -> {
                val delegate = d as com.google.android.material.textfield.l_2
                // The popup state is handed to t and then stored in j, so j always matches the
                // last value given to t.
                val popupShowing = delegate.e.isPopupShowing
                delegate.t(popupShowing)
                delegate.j = popupShowing
            }
            11 -> {
                val context = (d as FirebaseMessaging).d
                // The preferences lookup prefers the application context and falls back to the
                // original context when that is null.
                val applicationContext = context.applicationContext
                // Set up notification delegation once, as configured in the manifest meta-data
                if (!(applicationContext ?: context)
                        .getSharedPreferences("com.google.firebase.messaging", 0)
                        .getBoolean("proxy_notification_initialized", false)) {
                    // Stays true when the meta-data key is absent, the package manager or
                    // application info is null, or the package is not found.
                    var delegationEnabled = true
                    try {
                        val appContext = context.applicationContext
                        val packageManager = appContext.packageManager
                        if (packageManager != null) {
                            val applicationInfo = packageManager.getApplicationInfo(appContext.packageName, 128)
                            if (applicationInfo != null) {
                                val metaData = applicationInfo.metaData
                                if (metaData != null
                                    && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                                }
                            }
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        // keep the default
                    }
                    // Below Q nothing is configured and an already finished task is made. On Q and
                    // later, t_2 runs at once on this thread with the delegation flag and the
                    // completion source.
                    if (!PlatformVersion.isAtLeastQ()) {
                        Tasks.forResult<Void?>(null)
                    } else {
                        val source = TaskCompletionSource<Void>()
                        com.google.firebase.messaging.t_2(context, delegationEnabled, source).run()
                        source.task
                    }
                }
            }
            12 -> com.monetization.ads.mediation.banner.e_2.b(d as com.monetization.ads.mediation.banner.d_2)
            13 -> com.vungle.ads.internal.b_2.a.b(d as com.vungle.ads.internal.b_2)
            14 -> OMInjector.a(d as OMInjector)
            15 -> {
                val controller = d as e9.c_2
                // Calls a with controller.a and true only while d is set. d is cleared in every
                // case, so a second run does nothing until something sets d again.
                if (controller.d) {
                    controller.a(controller.a, true)
                }
                controller.d = false
            }
            16 -> (d as bd.a_2).invoke()
            17 -> (d as ViewPagerFixedSizeLayout).requestLayout()
            18 -> {
                // Fade the view in
                val view = d as ViewGroup
                // Alpha is reset to 0 before showing, so the view starts invisible even if it was
                // partly faded, then animates to fully opaque over 250 ms. Clearing the listener
                // drops any listener left from an earlier animation on this view's shared
                // animator.
                view.alpha = 0.0f
                view.visibility = View.VISIBLE
                val animator = view.animate()
                animator.alpha(1.0f)
                animator.setDuration(250L)
                animator.setListener(null)
                animator.start()
            }
            else -> (d as Disposable).dispose()
        }
    }
}
