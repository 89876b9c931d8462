package com.ralrazo.reminder.event.businesscalendars.utils;

import android.view.View;

public final class ClickDebouncer {

    /**
     * Temporarily disables click input to a view for a short period of time.
     */
    public static void debounceClick(View view) {
        //disable the view after a click for a little bit:
        if (!view.isClickable()) {
            return;
        }

        view.setClickable(false);

        // Re-enabled on the view's message queue 1000 ms later.
        view.postDelayed(new Runnable() {
            @Override public void run() {
                view.setClickable(true);
            }
        }, 1000);
    }
}
