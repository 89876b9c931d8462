// Stand-in for Firebase Messaging's notification delegation setup; completes at once.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class t_2 implements Runnable {
    private final TaskCompletionSource<Void> source;

    public t_2(Context context, boolean enabled, TaskCompletionSource<Void> source) {
        this.source = source;
    }

    @Override
    public void run() {
        source.trySetResult(null);
    }
}
