/*
 * Handles three clicks on the meeting edit screen, chosen by action. Action 0 clears the
 * description, action 1 saves the edited meeting, and any other value opens AddPeopleActivity with
 * the current attendee list as JSON. Saving reads the form, writes a Meeting with the loaded
 * meeting's id through MeetingDao, reschedules reminders and swaps the old calendar Event for a
 * new one. It then notifies other code by broadcast, activity result, RxBus and a widget update,
 * and finally shows the email dialog or finishes. The listener reads and writes
 * ActivityMeetingEdit fields directly, including the static availabilityTimes.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Intent;
import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.database.MeetingDao;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;
import com.ralrazo.reminder.event.businesscalendars.widget.NewAppWidget;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.sql.SQLException;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.List;

public final class MeetingEditClickListener2 implements View.OnClickListener {
    public final int action;
    public final ActivityMeetingEdit activity;

    public MeetingEditClickListener2(ActivityMeetingEdit activityMeetingEdit, int action) {
        this.action = action;
        this.activity = activityMeetingEdit;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ActivityMeetingEdit activityMeetingEdit = this.activity;
        switch (action) {
            case 0:
                activityMeetingEdit.binding.edtDescription.setText("");
                return;
            case 1:
                // Title, description and note are trimmed, while the notification and location
                // text are kept as typed.
                String title = activityMeetingEdit.binding.edtTitle.getText().toString().trim();
                String description = activityMeetingEdit.binding.edtDescription.getText().toString().trim();
                String notification = activityMeetingEdit.binding.txtNotification.getText().toString();
                String note = activityMeetingEdit.binding.edtNote.getText().toString().trim();
                String location = activityMeetingEdit.binding.edtLocation.getText().toString();
                // A blank title skips saving and falls through to the prompt snackbar after the
                // try block.
                if (title != null && !title.isEmpty()) {
                    try {
                        // The database helper is fetched on the first save and kept on the
                        // activity for later saves.
                        if (activityMeetingEdit.databaseHelper == null) {
                            activityMeetingEdit.databaseHelper = (DatabaseHelper) OpenHelperManager.getHelper(activityMeetingEdit, DatabaseHelper.class);
                        }
                        MeetingDao meetingDao = activityMeetingEdit.databaseHelper.getMeetingDao();
                        // Availability comes from the static ActivityMeetingEdit.availabilityTimes
                        // list, not from the loaded meeting, so it reflects whatever that shared
                        // list holds at click time.
                        Meeting meeting = new Meeting(title, activityMeetingEdit.binding.durationText.getText().toString(), notification, note, ActivityMeetingEdit.availabilityTimes);
                        // Copying the loaded meeting's id makes update overwrite the existing row.
                        meeting.setId(activityMeetingEdit.meeting.getId());
                        meeting.setLocation(location);
                        meeting.setAddPeopleList(activityMeetingEdit.addPeopleList);
                        LatLng latLng = activityMeetingEdit.latLng;
                        // Coordinates are set only when latLng holds a value. Otherwise latitude
                        // and longitude are not set here.
                        if (latLng != null) {
                            meeting.setLatitude(latLng.latitude);
                            meeting.setLongitude(activityMeetingEdit.latLng.longitude);
                        }
                        meeting.setLocationTag(activityMeetingEdit.locationTag);
                        // The row is written before reminders and calendar events change. If this
                        // throws SQLException, none of the later steps run.
                        meetingDao.update(meeting);
                        activityMeetingEdit.dateHelper.scheduleReminders(activityMeetingEdit, meeting);
                        Event oldEvent;
                        // The old event is built from the meeting as it was loaded, before the
                        // edits, so replaceEvent gets both versions. Only the first availability
                        // time supplies the date and times.
                        if (activityMeetingEdit.meeting.getAvailibilityTimeList() != null && !activityMeetingEdit.meeting.getAvailibilityTimeList().isEmpty()) {
                            // Calendar.getInstance uses the device's default time zone, so the
                            // derived date depends on that zone.
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(((Meeting.AvailibilityTime) activityMeetingEdit.meeting.getAvailibilityTimeList().get(0)).getStartTime());
                            // MONTH is zero-based, so January arrives as 0 and becomes 1 for
                            // LocalDate.
                            LocalDate date = LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                            oldEvent = new Event(String.valueOf(activityMeetingEdit.meeting.getId()), activityMeetingEdit.meeting.getMeetingName(), 25, date, ((Meeting.AvailibilityTime) activityMeetingEdit.meeting.getAvailibilityTimeList().get(0)).getStartTime(), ((Meeting.AvailibilityTime) activityMeetingEdit.meeting.getAvailibilityTimeList().get(0)).getEndTime(), ((Meeting.AvailibilityTime) activityMeetingEdit.meeting.getAvailibilityTimeList().get(0)).getStartTime(), ((Meeting.AvailibilityTime) activityMeetingEdit.meeting.getAvailibilityTimeList().get(0)).getEndTime(), activityMeetingEdit.meeting.getAddPeopleList());
                        } else {
                            // Without availability times, the Event is built without a date or
                            // times.
                            oldEvent = new Event(String.valueOf(activityMeetingEdit.meeting.getId()), activityMeetingEdit.meeting.getMeetingName(), 25, activityMeetingEdit.meeting.getAddPeopleList());
                        }
                        Event newEvent;
                        // The new Event is built from the saved meeting by the same rules used for
                        // the old one.
                        if (meeting.getAvailibilityTimeList() != null && !meeting.getAvailibilityTimeList().isEmpty()) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(((Meeting.AvailibilityTime) meeting.getAvailibilityTimeList().get(0)).getStartTime());
                            LocalDate date = LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                            newEvent = new Event(String.valueOf(meeting.getId()), meeting.getMeetingName(), 25, date, ((Meeting.AvailibilityTime) meeting.getAvailibilityTimeList().get(0)).getStartTime(), ((Meeting.AvailibilityTime) meeting.getAvailibilityTimeList().get(0)).getEndTime(), ((Meeting.AvailibilityTime) meeting.getAvailibilityTimeList().get(0)).getStartTime(), ((Meeting.AvailibilityTime) meeting.getAvailibilityTimeList().get(0)).getEndTime(), meeting.getAddPeopleList());
                        } else {
                            newEvent = new Event(String.valueOf(meeting.getId()), meeting.getMeetingName(), 25, meeting.getAddPeopleList());
                        }
                        // oldEvent comes from activityMeetingEdit.meeting, which this method never
                        // modifies, so it still describes the meeting as loaded.
                        GetEventList.getInstance(activityMeetingEdit).replaceEvent(oldEvent, newEvent);
                        // A duration of -1 is Snackbar.LENGTH_SHORT.
                        Snackbar.make(activityMeetingEdit.binding.rootView, activityMeetingEdit.getString(R.string.meeting_edit_successfully), -1).show();
                        // The same Intent, carrying the saved meeting, is sent as the broadcast
                        // and also used as the result data.
                        Intent intent2 = new Intent("editMeetingBroadCast");
                        intent2.putExtra("meeting_details", meeting);
                        activityMeetingEdit.sendBroadcast(intent2);
                        // -1 is Activity.RESULT_OK.
                        activityMeetingEdit.setResult(-1, intent2);
                        RxBus.getInstance().post(new UpdateView());
                        NewAppWidget.sendUpdateBroadcast(activityMeetingEdit);
                        // With attendees, the email dialog opens and the activity is not finished
                        // here. With none, the screen closes at once.
                        if (!activityMeetingEdit.addPeopleList.isEmpty()) {
                            activityMeetingEdit.showSendEmailDialog(title);
                            return;
                        } else {
                            activityMeetingEdit.finish();
                            return;
                        }
                    } catch (SQLException e) {
                        // On a database error the stack trace is printed, and the screen stays
                        // open without any message to the user.
                        e.printStackTrace();
                        return;
                    }
                }
                Snackbar.make(activityMeetingEdit.binding.rootView, activityMeetingEdit.getString(R.string.please_enter_meeting_title), -1).show();
                return;
            default:
                List<Meeting.AvailibilityTime> list = ActivityMeetingEdit.availabilityTimes;
                // The current attendees are serialized with Gson, and the intent is started
                // through addPeopleLauncher.
                Intent putExtra = new Intent(activityMeetingEdit, AddPeopleActivity.class).putExtra("addPeopleList", new Gson().toJson(activityMeetingEdit.addPeopleList));
                activityMeetingEdit.addPeopleLauncher.launch(putExtra);
                return;
        }
    }
}
