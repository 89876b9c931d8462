/*
 * Runs one of several two-argument jobs, chosen by the kind given at construction. The app kinds
 * re-measure a meeting row, finish a scheduled job, add a provider under a lock, pass an event to
 * a map entry's key, and complete a task from a FirebaseMessaging call; the rest call into library
 * objects. Nothing is checked when the object is made, so a mismatch only fails in run.
 */
package androidx.activity

import android.app.job.JobParameters
import android.widget.LinearLayout
import com.ralrazo.reminder.event.businesscalendars.Adapter.MeetingAdapter
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.vungle.ads.BaseAd
import com.vungle.ads.d1_2
import com.vungle.ads.u_2
import com.vungle.ads.`u_2$a`

/**
 * There is no branch for 1, so kind 1 and anything above 15 fall to the else branch. arg1 and arg2
 * must match the casts of the chosen branch.
 */
class p_2(kind: Int, arg1: Any?, arg2: Any?) : Runnable {

    override fun run() {
        when (kind) {
            // Nothing runs for these kinds.
            0, 3, 4, 5 -> {} // library kinds: LibraryKinds.kt

            2 -> {
                checkNull(arg1)
                arg2 as String
                throw NullPointerException()
            }

            6 -> {
                com.applovin.exoplayer2.d.g_2.a_2.d(
                    arg1 as com.applovin.exoplayer2.d.g_2.a_2,
                    arg2 as com.applovin.exoplayer2.d.g_2
                )
            }

            7 -> {
                com.applovin.exoplayer2.m.n_2.a_2.f(arg1 as com.applovin.exoplayer2.m.n_2.a_2, arg2 as String)
            }

            8 -> {
                com.applovin.exoplayer2.m.n_2.a_2.d(
                    arg1 as com.applovin.exoplayer2.m.n_2.a_2,
                    arg2 as com.applovin.exoplayer2.c.e_2
                )
            }

            9 -> {
                val layout = arg1 as LinearLayout
                val holder = arg2 as MeetingAdapter.MeetingViewHolder
                // Both the row layout and the holder's container are asked to re-measure, since
                // each holds its own size.
                layout.requestLayout()
                (holder.binding.peopleListLayout as LinearLayout).requestLayout()
            }

            // jobFinished with false tells the system the job is done and should not be
            // rescheduled.
            10 -> {
                (arg1 as JobInfoSchedulerService).jobFinished(arg2 as JobParameters, false)
            }

            11 -> {
                val lazySet = arg1 as w5.q_2
                val provider = arg2 as t6.b_2
                // The null check and the add share one lock, so a provider cannot be lost between
                // them.
                synchronized(lazySet) {
                    if (lazySet.b == null) {
                        lazySet.a.add(provider)
                    } else {
                        // When the field is set, provider.get() runs inside the lock, so whatever
                        // it does also holds the lock.
                        lazySet.b.add(provider.get())
                    }
                }
            }

            12 -> {
                // Only the entry's key receives the event; a key that is not a q6.b_2 throws
                // ClassCastException.
                val entry = arg1 as Map.Entry<*, *>
                val event = arg2 as q6.a_2
                (entry.key as q6.b_2).a(event)
            }

            13 -> {
                val messaging = arg1 as FirebaseMessaging
                // The cast is unchecked, so any TaskCompletionSource passes it, whatever its type
                // argument.
                val taskSource = arg2 as TaskCompletionSource<Any?>
                // Any exception from b() completes the task as failed instead of escaping the
                // runnable. Exactly one of setResult or setException is called.
                try {
                    taskSource.setResult(messaging.b())
                } catch (e: Exception) {
                    taskSource.setException(e)
                }
            }

            14 -> {
                com.monetization.ads.exo.drm.f_2.a_2.a(
                    arg1 as com.monetization.ads.exo.drm.f_2.a_2,
                    arg2 as com.monetization.ads.exo.drm.f_2
                )
            }

            15 -> {
                BaseAd.a(arg1 as BaseAd, arg2 as d1_2)
            }

            else -> {
                // Negative kinds end here too, along with those the class comment names.
                `u_2$a`.f(arg1 as u_2, arg2 as d1_2)
            }
        }
    }

    /**
     * Set once at construction, so every run of one instance uses the same kind and arguments.
     */
    val kind: Int = kind
    val arg1: Any? = arg1
    val arg2: Any? = arg2
}
