/*
 * Broadcast receiver that ActivityAllTasks registers for "addTaskBroadCast"; its onReceive ignores
 * every intent.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AddTaskReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
