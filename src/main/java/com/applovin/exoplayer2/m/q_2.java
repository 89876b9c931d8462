package com.applovin.exoplayer2.m;

import android.content.Context;
import android.widget.Toast;

import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * Main-thread follow-up once the after-call screen has stored its quick task (kind 1): tells the
 * user the task was added.
 */
public final class q_2 implements Runnable {
    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;

    public q_2(int kind, Object receiver, Object controls, Object context) {
        this.c = kind;
        this.d = receiver;
        this.e = controls;
        this.f = context;
    }

    @Override
    public final void run() {
        Context context = (Context) f;
        Toast.makeText(context, context.getString(R.string.task_add_successfully), Toast.LENGTH_SHORT).show();
    }
}
