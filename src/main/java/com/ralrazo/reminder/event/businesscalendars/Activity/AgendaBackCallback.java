/*
 * Back-press handler, enabled from construction, that asks the runtime for garbage collection and
 * then finishes the agenda activity it holds.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import androidx.activity.OnBackPressedCallback;

public final class AgendaBackCallback extends OnBackPressedCallback {
    public final ActivityAgenda agenda;
    public AgendaBackCallback(ActivityAgenda agenda) {
        super(true);
        this.agenda = agenda;
    }
    @Override
    public final void handleOnBackPressed() {
        System.gc();
        Runtime.getRuntime().gc();
        this.agenda.finish();
    }
}
