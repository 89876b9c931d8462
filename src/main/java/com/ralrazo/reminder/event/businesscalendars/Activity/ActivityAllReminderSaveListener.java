/*
 * Runs when ActivityAddNewReminder reports a saved event. It logs the "plus_reminder_saved"
 * analytics event and an info line naming the activity class. It then sets a flag on the instance
 * fetched from the premium helper and launches a HappyMomentTask through CoroutineLauncher with
 * that same instance and activity.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.AnalyticsUtils;

import coroutines.CoroutineLauncher;
import logging.AppLogger;
import premium.HappyMomentTask;

public final class ActivityAllReminderSaveListener implements ActivityAddNewReminder.EventCallback {
    public final ActivityAllReminder activity;

    public ActivityAllReminderSaveListener(ActivityAllReminder activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelect(Event it) {
        AnalyticsUtils.logEvent("plus_reminder_saved");
        AppLogger.info("onHappyMoment: Activity=%s", activity.getClass().getSimpleName());
        com.zipoapps.premiumhelper.d_2 instance = com.zipoapps.premiumhelper.d_2.a_2.a();
        instance.n.h = true;
        CoroutineLauncher.launch(
                androidx.activity.s0_2.C(activity), null, null,
                new HappyMomentTask(500, instance, activity, -1, null, null), 3
        );
    }
}
