package androidx.activity

import android.view.View
import android.view.ViewGroup

import androidx.core.widget.ContentLoadingProgressBar

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAllEvents
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityMeeting

import io.reactivex.rxjava3.disposables.Disposable

/**
 * c picks the action and d is cast to the type that case expects. Any c without its own case needs
 * d to be a Disposable. (The merged library cases that nothing in the app posts, for dialogs,
 * lifecycle, WorkManager, Material, Firebase and ad SDKs, are left out.)
 */
class r_2(@JvmField val d: Any, @JvmField val c: Int) : Runnable {
    override fun run() {
        when (c) {
            2 -> {
                val progressBar = d as ContentLoadingProgressBar
                System.currentTimeMillis()
                progressBar.visibility = View.VISIBLE
            }
            7 -> {
                val activity = d as ActivityAllEvents
                activity.refreshEvents()
            }
            8 -> {
                val activity = d as ActivityMeeting
                activity.meetingAdapter.notifyDataSetChanged()
            }
            18 -> {
                // Fade the view in
                val view = d as ViewGroup
                // Alpha is zeroed before the view is shown, so it never shows a frame at full
                // opacity.
                view.alpha = 0.0f
                view.visibility = View.VISIBLE
                val animator = view.animate()
                animator.alpha(1.0f)
                animator.setDuration(250L)
                // Removes any earlier listener so its callbacks don't fire when this fade ends.
                animator.setListener(null)
                animator.start()
            }
            else -> (d as Disposable).dispose()
        }
    }
}
