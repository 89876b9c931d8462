/*
 * A Runnable holding four captured values and a selector c. run casts the values to match c, then
 * either forwards them to q_2.a_2.b, stores a Task and posts follow-up work to the main thread, or
 * forwards them to xx.d.
 */
package com.applovin.exoplayer2.h

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ralrazo.reminder.event.businesscalendars.caller.SetupFragmentReceiver
import com.example.mycallstate.reminder.Task
import com.yandex.mobile.ads.impl.xx
import app.view.CallControlsHolder

class e0_2(
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val c: Int,
) : Runnable {
    override fun run() {
        // Every c other than 0 or 1 takes the xx.d branch.
        when (this.c) {
            0 -> q_2.a_2.b(d as q_2.a_2, e as q_2, f as j_2, g as m_2)
            1 -> {
                val receiver = d as SetupFragmentReceiver
                val task = e as Task
                val callback = f as CallControlsHolder
                val context = g as Context

                // Stores the task, then continues on the main thread.
                receiver.database.taskDao().insertTask(task)
                // The insert runs on whichever thread calls run, and only after it returns is
                // TaskAddedToast posted to the main looper. If insertTask throws, nothing is
                // posted.
                Handler(Looper.getMainLooper()).post(
                    com.applovin.exoplayer2.m.TaskAddedToast(
                        1, receiver,
                        callback,
                        context
                    )
                )
            }
            else -> {
                xx.d(d as kotlin.jvm.internal.y_2, e as xx, f as String, g as t8.c_2)
            }
        }
    }
}
