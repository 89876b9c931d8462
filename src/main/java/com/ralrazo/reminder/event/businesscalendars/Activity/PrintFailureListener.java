package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failures are only printed to the log. There is no retry and no message to the user.
 */
public final class PrintFailureListener implements OnFailureListener {
    public PrintFailureListener() {
    }

    @Override
    public final void onFailure(Exception exception) {
        exception.printStackTrace();
    }
}
