/*
 * Shows a short toast saying the task was added, using the context field.
 */
package com.applovin.exoplayer2.m;

import android.content.Context;
import android.widget.Toast;

import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * Main-thread follow-up once the after-call screen has stored its quick task (kind 1): tells the
 * user the task was added.
 */
public final class TaskAddedToast implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object controls;
    public final Object context;

    public TaskAddedToast(int kind, Object receiver, Object controls, Object context) {
        this.kind = kind;
        this.receiver = receiver;
        this.controls = controls;
        this.context = context;
    }

    @Override
    public final void run() {
        // The context field must hold a Context, or this cast throws ClassCastException. A toast
        // needs a thread with a Looper, which the main thread has.
        Context context = (Context) this.context;
        Toast.makeText(context, context.getString(R.string.task_add_successfully), Toast.LENGTH_SHORT).show();
    }
}
