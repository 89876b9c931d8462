package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterYearView;

/**
 * Clears AdapterYearView.isNavigating. It is posted with a delay after navigation so that the flag
 * stays set briefly.
 */
public final class ResetYearFlagRunnable implements Runnable {

    public ResetYearFlagRunnable() {
    }

    @Override
    public final void run() {
        AdapterYearView.isNavigating = false;
    }
}
