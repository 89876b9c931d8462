/*
 * Runs the follow-up for whichever screen or helper it was built with, casting the stored target
 * to the type each entry point needs. onSuccess handles an update check and needs an
 * InAppUpdateManager target. onConfirm handles a delete confirmation and needs one of the four
 * details activities. A delete removes the item from the database and the shared GetEventList,
 * then posts UpdateView, refreshes the widget and closes the screen with RESULT_OK.
 */
package callbacks;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.widget.Toast;

import app.dialog.DeleteEventDialog;
import app.reminders.MenuAdapter;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityEventDetails;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityGoalDetails;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityMeetingDetails;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivitySplash;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityTaskDetails;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;
import com.ralrazo.reminder.event.businesscalendars.services.MeetingNotificationBroadcast;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.ralrazo.reminder.event.businesscalendars.utils.InAppUpdateManager;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;
import com.ralrazo.reminder.event.businesscalendars.widget.NewAppWidget;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

/**
 * One callback for several owners, chosen by the target's type (the kind numbers repeat across
 * targets): the app-update check (kind 7), the drawer menu marker (ActivityHome), the
 * permission-flow marker (ActivityPermission) and the delete confirmations of the event, task,
 * meeting and goal details screens.
 */
public class DialogActionCallback implements OnSuccessListener<AppUpdateInfo>,
        DeleteEventDialog.DeleteConfirmListener, MenuAdapter.MenuCallback, ActivitySplash.SplashMarker {
    /**
     * Kept as Object because one class serves unrelated owners. A method called for the wrong
     * owner type fails with ClassCastException.
     */
    public final Object activity;
    public final int kind;

    public DialogActionCallback(Object target, int kind) {
        this.activity = target;
        this.kind = kind;
    }

    /** Starts a flexible update when one is offered (result comes back as request 500), or asks for a restart once downloaded. */
    @Override
    public void onSuccess(AppUpdateInfo info) {
        InAppUpdateManager manager = (InAppUpdateManager) activity;
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                // 500 is the request code the activity receives with the flow's result. A failure
                // to start the flow is only printed.
                manager.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, manager.activity, 500);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
            manager.showRestartSnackbar();
        }
    }

    @Override
    public void onConfirm() {
        // This cast runs before the try, so a target that is not an Activity throws out of
        // onConfirm instead of being printed.
        Activity host = (Activity) activity;
        try {
            DatabaseHelper helper = OpenHelperManager.getHelper(host, DatabaseHelper.class);
            if (activity instanceof ActivityMeetingDetails) {
                Meeting meeting = ((ActivityMeetingDetails) activity).meeting;
                helper.getMeetingDao().delete(meeting);
                // The meeting also leaves the calendar views (its type-25 entry on the first
                // slot's day), and its alarm is cancelled.
                if (meeting.getAvailibilityTimeList() != null && !meeting.getAvailibilityTimeList().isEmpty()) {
                    // Epoch milliseconds become a day in the device's zone, so a slot at 23:30 UTC
                    // falls on the next day in a zone two hours ahead.
                    LocalDate day = Instant.ofEpochMilli(meeting.getAvailibilityTimeList().get(0).getStartTime()).atZone(ZoneId.systemDefault()).toLocalDate();
                    GetEventList.getInstance(host).removeEvent(new Event(String.valueOf(meeting.getId()), meeting.getMeetingName(), 25, meeting.getAddPeopleList()), day);
                }
                Context app = host.getApplicationContext();
                ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(PendingIntent.getBroadcast(app, meeting.getId(),
                        new Intent(app, MeetingNotificationBroadcast.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            } else if (activity instanceof ActivityGoalDetails) {
                helper.getGoalDao().delete(((ActivityGoalDetails) activity).goal);
            } else {
                // Any other target is treated as the event screen. A target of yet another type
                // throws ClassCastException, which is caught below.
                Event event = activity instanceof ActivityTaskDetails
                        ? ((ActivityTaskDetails) activity).event : ((ActivityEventDetails) activity).event;
                deleteEvent(host, helper, event);
            }
            // These run only when every step above succeeded. Any exception skips them, so the
            // screen stays open and returns no result.
            RxBus.getInstance().post(new UpdateView());
            NewAppWidget.sendUpdateBroadcast(host);
            host.setResult(Activity.RESULT_OK);
            host.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Removes the event from the device calendar (when it came from there), the database and the shared list. */
    private static void deleteEvent(Activity host, DatabaseHelper helper, Event event) throws Exception {
        String calendarId = event.getEventId1();
        // An empty id or "0" means there is no device calendar row, so only the local copy is
        // removed.
        if (!TextUtils.isEmpty(calendarId) && !calendarId.equals("0")) {
            try {
                // A non-numeric id or a provider error is printed, and the local delete still goes
                // on.
                host.getContentResolver().delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong(calendarId)), null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        helper.getEventDao().delete(event);
        // The date string must be in yyyy-MM-dd form, or DateTimeParseException is thrown after
        // the database row is already gone.
        LocalDate date = event.getLocalDate() != null ? event.getLocalDate() : LocalDate.parse(event.getDate());
        GetEventList.getInstance(host).removeEvent(event, date);
        // Type 11 gets the task message; every other type gets the reminder message.
        Toast.makeText(host, host.getString(event.getType() == 11 ? R.string.task_delete_successfully : R.string.reminder_delete_successfully), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent("editTaskBroadCast").setPackage(host.getPackageName());
        intent.putExtra("event_details", event);
        intent.putExtra("isEdit", false);
        host.sendBroadcast(intent);
    }
}
