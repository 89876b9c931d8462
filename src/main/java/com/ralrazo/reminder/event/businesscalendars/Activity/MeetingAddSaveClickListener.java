/*
 * Handles three clicks on ActivityMeetingAdd, chosen by type. Type 0 shows a single-choice dialog
 * of Constant.DURATIONS with the activity's defaultIndex preselected, and a
 * MeetingOptionClickListener handles the pick. Type 1 saves the meeting: it requires a title and
 * at least one availability time, stores a Meeting through the ORMLite MeetingDao, schedules its
 * reminders and adds a matching Event to GetEventList. It then notifies the rest of the app before
 * either offering to email the invitees or closing. Any other type reveals the extra-fields layout
 * and hides its More button.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.database.MeetingDao;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;
import com.ralrazo.reminder.event.businesscalendars.utils.AnalyticsUtils;
import com.ralrazo.reminder.event.businesscalendars.utils.Constant;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;
import com.ralrazo.reminder.event.businesscalendars.widget.NewAppWidget;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;

public final class MeetingAddSaveClickListener implements View.OnClickListener
{
    public final int type;
    public final ActivityMeetingAdd activity;

    public MeetingAddSaveClickListener(ActivityMeetingAdd acitivity, int type)
    {
        this.type = type;
        this.activity = acitivity;
    }

    @Override
    public final void onClick(View view)
    {
        final ActivityMeetingAdd this_ = this.activity;
        switch (this.type) {
            case 0 -> {
                ArrayList arraylist = ActivityMeetingAdd.availabilityTimes;
                final AlertDialog.Builder builder = new AlertDialog.Builder(this_, R.style.AlertDialogTheme);
                builder.setTitle(this_.getString(R.string.title_set_duration));
                builder.setSingleChoiceItems(Constant.DURATIONS, this_.defaultIndex, new MeetingOptionClickListener(this_));
                // The background is set on the dialog returned by show(), because the builder
                // itself has no window.
                builder.show().getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog);
            }
            case 1 -> {
                // Title, description and tag are trimmed, but the note keeps its spaces and line
                // breaks as typed.
                final String title = this_.binding.etTitle.getText().toString().trim();
                final String description = this_.binding.etDescription.getText().toString().trim();
                final String note = this_.binding.etNote.getText().toString();
                final String tag = this_.binding.etTag.getText().toString().trim();
                String l = this_.binding.tvLocation.getText().toString();
                // After trimming, a title made only of spaces counts as empty and is rejected with
                // a toast before anything is stored.
                if (title == null || title.isEmpty()) {
                    Toast.makeText(this_, this_.getString(R.string.please_enter_meeting_title), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The times come from a static field on ActivityMeetingAdd, shared by all its
                // instances. A null or empty list stops the save here.
                ArrayList arraylist = ActivityMeetingAdd.availabilityTimes;
                if (arraylist == null || arraylist.isEmpty()) {
                    Toast.makeText(this_, this_.getString(R.string.please_select_meeting_time), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // The ORMLite helper is fetched from OpenHelperManager only when missing and
                    // then kept on the activity, so later saves reuse it.
                    if (null == this_.databaseHelper) {
                        this_.databaseHelper = (DatabaseHelper)OpenHelperManager.getHelper(this_, DatabaseHelper.class);
                    }
                    MeetingDao meetingDao = this_.databaseHelper.getMeetingDao();
                    // The constructor takes name, duration, notification, notes: the duration and alert rows
                    // fill the middle two.
                    Meeting meeting = new Meeting(title, this_.binding.durationText.getText().toString(),
                            this_.binding.notificationText.getText().toString(), note, ActivityMeetingAdd.availabilityTimes);
                    meeting.setLocation(l);
                    meeting.setAddPeopleList(this_.addedPeople);
                    // Latitude and longitude are set only when a location object exists; otherwise
                    // they are left as the Meeting constructor set them.
                    if (null != this_.location) {
                         meeting.setLatitude(this_.location.latitude);
                         meeting.setLongitude(this_.location.longitude);
                    }
                    meeting.setLocationTag(this_.locationTag);
                    // create() runs before getId() is read below, so an id generated by the insert
                    // is the one the Event carries.
                    meetingDao.create(meeting);
                    this_.reminderScheduler.scheduleReminders(this_, meeting);
                    Event eventList;
                    // Only the first availability time feeds the Event: it supplies the date and
                    // both start/end pairs.
                    if (meeting.getAvailibilityTimeList() != null && !meeting.getAvailibilityTimeList().isEmpty()) {
                        // Calendar.getInstance() uses the device's time zone, so the LocalDate is
                        // the local day of the start time. For example, a start at 00:30 local
                        // time stays on that day even if it is still the previous day in UTC.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(meeting.getAvailibilityTimeList().get(0).getStartTime());
                        // Calendar's month is zero-based, so January's 0 becomes 1 for LocalDate.
                        LocalDate localDate = LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                        // The first slot's start and end millis are passed twice, as two identical
                        // start/end pairs.
                        eventList = new Event(String.valueOf(meeting.getId()),meeting.getMeetingName(),25,localDate,meeting.getAvailibilityTimeList().get(0).getStartTime(),meeting.getAvailibilityTimeList().get(0).getEndTime(),meeting.getAvailibilityTimeList().get(0).getStartTime(),meeting.getAvailibilityTimeList().get(0).getEndTime(),meeting.getAddPeopleList());
                    } else {
                        // This fallback Event has no date or times and is used when the meeting
                        // has no availability list.
                        eventList = new Event(String.valueOf(meeting.getId()),meeting.getMeetingName(),25,meeting.getAddPeopleList());
                    }
                    // The Event goes into the object returned by GetEventList.getInstance, in
                    // addition to the database row written above.
                    GetEventList.getInstance(this_).addEvent(eventList);
                    Toast.makeText(this_, this_.getString(R.string.meeting_create_successfully), Toast.LENGTH_SHORT).show();

                    // Three notifications follow. The first is a broadcast with the
                    // addMeetingBroadCast action carrying the Meeting as an extra. The second is
                    // an UpdateView on RxBus, the item type AllReminderUpdateConsumer answers by
                    // reloading. The third is a widget update.
                    Intent intent = new Intent("addMeetingBroadCast");
                    intent.putExtra("meeting_details", meeting);
                    this_.sendBroadcast(intent);
                    RxBus.getInstance().post(new UpdateView());
                    NewAppWidget.sendUpdateBroadcast(this_);
                    AnalyticsUtils.logEvent("plus_meeting_saved");
                    AnalyticsUtils.onItemSaved(this_);
                    // With invitees the activity stays open to show the email dialog; without any,
                    // it finishes at once.
                    if (!this_.addedPeople.isEmpty()) {
                        this_.showSendEmailDialog(title);
                    } else {
                        this_.finish();
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            default -> {
                // This acts only while the extra layout is hidden, and it hides the More button
                // itself.
                if (this_.binding.layoutMore.getVisibility() == View.GONE) {
                    this_.binding.btnMore.setVisibility(View.GONE);
                    this_.binding.layoutMore.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
