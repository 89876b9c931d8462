package androidx.activity

import android.widget.LinearLayout
import com.ralrazo.reminder.event.businesscalendars.Adapter.MeetingAdapter

/**
 * A posted task; kind picks it and arg1 and arg2 must match its casts. Only the app's kind 9 is
 * kept: the other kinds were merged library tasks (back invoker, WorkManager, ExoPlayer, job
 * scheduler, Firebase, ad SDKs) that nothing in the app posts.
 */
class p_2(kind: Int, arg1: Any?, arg2: Any?) : Runnable {

    override fun run() {
        when (kind) {
            9 -> {
                val layout = arg1 as LinearLayout
                val holder = arg2 as MeetingAdapter.MeetingViewHolder
                // Both the row layout and the holder's container are asked to re-measure, since
                // each holds its own size.
                layout.requestLayout()
                (holder.binding.peopleListLayout as LinearLayout).requestLayout()
            }
        }
    }

    val kind: Int = kind
    val arg1: Any? = arg1
    val arg2: Any? = arg2
}
