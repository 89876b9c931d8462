/*
 * Builds the screen for creating or editing a reminder and writes it to the device calendar
 * through the CalendarContract provider. onCreate inflates the layout and seeds startDate,
 * startTime and alertTime from the launch extras or the current time. When from is 1 it fills the
 * form from a passed Event, and it wires click listeners that live in separate classes. Those
 * listeners and the picker callbacks share state with the screen by writing its public fields
 * (repeat, alert, startDate, startTime, alertTime, locationTag, latLong). insertEvent and
 * updateEvent read those fields and the form views, so they need binding to have been set up by
 * onCreate.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.Constant;
import com.ralrazo.reminder.event.businesscalendars.utils.DialogUtils;
import com.google.android.gms.maps.model.LatLng;

import databinding.ActivityAddNewReminderBinding;
import app.reminder.AlertHelper;
import viewutils.ViewBinder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.joda.time.DateTime;

public class ActivityAddNewReminder extends BaseLocaleActivity {

    /**
     * Built by hand in onCreate and null before it runs; the listener classes and the insert and
     * update methods reach the form through it.
     */
    public ActivityAddNewReminderBinding binding;
    /**
     * repeat and alert hold option labels as displayed, since the save methods compare repeat with
     * localized strings. selectDate is a yyyy-MM-dd string and selectTime an epoch-millisecond
     * count written as a decimal string.
     */
    public String repeat = "", selectDate = "", selectTime = "", alert = "";
    /**
     * 1 opens the screen in edit mode with the Event from the extras; any other value creates a
     * new reminder.
     */
    public int from = 0;

    public AlertHelper optionsDialog;


    /**
     * Passes empty selectDate and selectTime, so onCreate falls back to the current time. The
     * callback goes into a static field, so a later call replaces it even for a screen that is
     * still open.
     */
    public static void start(Activity activity, int from, Event event, EventCallback eventCallback) {
        ActivityAddNewReminder.eventCallback = eventCallback;
        Intent intent = new Intent(activity, ActivityAddNewReminder.class);
        intent.putExtra("selectDate", "");
        intent.putExtra("selectTime", "");
        intent.putExtra("from", from);
        intent.putExtra("event_details", event);
        activity.startActivity(intent);
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1004 && resultCode == RESULT_OK) {
            if (data != null) {
                String location = data.getStringExtra("location_url");
                if (!TextUtils.isEmpty(location)) {
                    binding.tvLocation.setText(location);
                }
                locationTag = data.getStringExtra("location_tag");
                latLong = data.getParcelableExtra("location_lat_long");
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each child is looked up with findRequiredView, so a missing ID fails here with its
        // resource name rather than later with a bare null.
        View view = getLayoutInflater().inflate(R.layout.activity_add_new_reminder, null, false);
        // The banner is only checked for presence; it is not kept in the binding.
        findRequiredView(R.id.banner, view);
        EditText etDescription = (EditText) findRequiredView(R.id.etDescription, view);
        EditText etEventName = (EditText) findRequiredView(R.id.etEventName, view);
        ImageView ivBack = (ImageView) findRequiredView(R.id.ivBack, view);
        LinearLayout llAllDay = (LinearLayout) findRequiredView(R.id.llAllDay, view);
        LinearLayout llLocation = (LinearLayout) findRequiredView(R.id.llLocation, view);
        LinearLayout llReminder = (LinearLayout) findRequiredView(R.id.llReminder, view);
        LinearLayout llRepeat = (LinearLayout) findRequiredView(R.id.llRepeat, view);
        SwitchCompat switchAllDay = (SwitchCompat) findRequiredView(R.id.switchAllDay, view);
        TextView tvAllDay = (TextView) findRequiredView(R.id.tvAllDay, view);
        TextView tvDescriptionHeading = (TextView) findRequiredView(R.id.tvDescriptionHeading, view);
        TextView tvEventNameHeading = (TextView) findRequiredView(R.id.tvEventNameHeading, view);
        TextView tvLocation = (TextView) findRequiredView(R.id.tvLocation, view);
        TextView tvReminder = (TextView) findRequiredView(R.id.tvReminder, view);
        TextView tvReminderHeading = (TextView) findRequiredView(R.id.tvReminderHeading, view);
        TextView tvRepeat = (TextView) findRequiredView(R.id.tvRepeat, view);
        TextView tvRepeatHeading = (TextView) findRequiredView(R.id.tvRepeatHeading, view);
        TextView tvSave = (TextView) findRequiredView(R.id.tvSave, view);
        TextView tvStartDate = (TextView) findRequiredView(R.id.tvStartDate, view);
        TextView tvStartTime = (TextView) findRequiredView(R.id.tvStartTime, view);
        TextView tvTitle = (TextView) findRequiredView(R.id.tvTitle, view);
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new ActivityAddNewReminderBinding(root, etDescription, etEventName, ivBack,
                llAllDay, llLocation, llReminder, llRepeat,
                switchAllDay, tvAllDay, tvDescriptionHeading, tvEventNameHeading, tvLocation,
                tvReminder, tvReminderHeading, tvRepeat, tvRepeatHeading, tvSave,
                tvStartDate, tvStartTime, tvTitle);
        setContentView(root);

        getOnBackPressedDispatcher().addCallback(this, new AddReminderBackCallback(this));

        binding.ivBack.setOnClickListener(new ReminderActionClickListener(this, 0));

        // One accent color is fetched once and applied to the date, time, all-day, heading,
        // location and save views; the focus listeners fetch it again on each change.
        int color = MyApplication.instance.getRainbowColor(this);
        binding.tvStartDate.setCompoundDrawableTintList(ColorStateList.valueOf(color));
        binding.tvStartTime.setCompoundDrawableTintList(ColorStateList.valueOf(color));

        binding.tvAllDay.setCompoundDrawableTintList(ColorStateList.valueOf(color));
        // ColorStateList uses the first state that matches, listed unchecked first, so the switch
        // track is switch_gray when off and the accent color when on.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };

        int[] thumbColors = new int[]{
                ContextCompat.getColor(this, R.color.switch_gray),
                color
        };

        DrawableCompat.setTintList(binding.switchAllDay.getTrackDrawable(), new ColorStateList(states, thumbColors));

        binding.tvReminderHeading.setCompoundDrawableTintList(ColorStateList.valueOf(color));
        binding.tvRepeatHeading.setCompoundDrawableTintList(ColorStateList.valueOf(color));
        binding.tvLocation.setCompoundDrawableTintList(ColorStateList.valueOf(color));
        binding.tvSave.setBackgroundTintList(ColorStateList.valueOf(color));

        // A missing extra gives 0, which means create mode.
        from = getIntent().getIntExtra("from", 0);

        // The hasExtra checks keep the empty-string defaults of the fields when an extra is
        // absent.
        if (getIntent() != null && getIntent().hasExtra("selectDate")) {
            selectDate = getIntent().getStringExtra("selectDate");
        }

        if (getIntent() != null && getIntent().hasExtra("selectTime")) {
            selectTime = getIntent().getStringExtra("selectTime");
        }

        // Starts at the current moment. When selectDate parses, the day comes from it and the hour
        // and minute come from selectTime, or from now if selectTime is empty; seconds stay those
        // of now. A failure is swallowed and leaves whatever was already set.
        Calendar mcurrentTime = Calendar.getInstance();
        if (getIntent() != null && !TextUtils.isEmpty(selectDate)) {
            try {
                SimpleDateFormat formatfirst = new SimpleDateFormat("yyyy-MM-dd", new Locale(MyApplication.instance.getLanguage()));
                mcurrentTime.setTime(formatfirst.parse(selectDate));

                Calendar selectedTime = Calendar.getInstance();
                if (!TextUtils.isEmpty(selectTime)) {
                    selectedTime.setTimeInMillis(Long.parseLong(selectTime));
                }

                mcurrentTime.set(
                        Calendar.HOUR_OF_DAY,
                        selectedTime.get(Calendar.HOUR_OF_DAY)
                );

                mcurrentTime.set(
                        Calendar.MINUTE,
                        selectedTime.get(Calendar.MINUTE)
                );

            } catch (Exception ex) {
            }
        }

        // On a fresh instance these fields are still 0, so they take the seeded moment, and start
        // and end date get the same instant.
        if (startDate == 0) {
            startDate = mcurrentTime.getTimeInMillis();
        }

        if (endDate == 0) {
            endDate = mcurrentTime.getTimeInMillis();
        }

        // Example: seeded at 09:30, startTime becomes 09:40, then plus one hour minus ten minutes
        // gives alertTime 10:30, fifty minutes after the start.
        mcurrentTime.add(Calendar.MINUTE, 10);
        if (startTime == 0) {
            startTime = mcurrentTime.getTimeInMillis();
        }

        mcurrentTime.add(Calendar.HOUR, 1);
        mcurrentTime.add(Calendar.MINUTE, -10);
        // Unlike the fields above, alertTime is always recomputed here, and in edit mode it is
        // overwritten again.
        alertTime = mcurrentTime.getTimeInMillis();

        // The repeat labels are copied into a list that the repeat row listener receives. The
        // first repeat label and the first alert option are the defaults for a new reminder.
        final List<String> repeatOptionList = new ArrayList<String>();
        for (String ereminderOptions : Constant.repeatOptions) {
            repeatOptionList.add(ereminderOptions);
        }

        optionsDialog = new AlertHelper();

        repeat = repeatOptionList.get(0);
        alert = Constant.alertOptions[0];


        // The focused field and its heading take the accent color, and losing focus restores the
        // border and gray heading colors; hideKeyboard relies on this by clearing focus.
        binding.etEventName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.etEventName.setBackgroundTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(ActivityAddNewReminder.this)));
                    binding.tvEventNameHeading.setTextColor(MyApplication.instance.getRainbowColor(ActivityAddNewReminder.this));
                } else {
                    binding.etEventName.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.addevent_edittext_border)));
                    binding.tvEventNameHeading.setTextColor(getColor(R.color.text_gray212121_54));
                }
            }
        });

        binding.etDescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.etDescription.setBackgroundTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(ActivityAddNewReminder.this)));
                    binding.tvDescriptionHeading.setTextColor(MyApplication.instance.getRainbowColor(ActivityAddNewReminder.this));
                } else {
                    binding.etDescription.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.addevent_edittext_border)));
                    binding.tvDescriptionHeading.setTextColor(getColor(R.color.text_gray212121_54));
                }
            }
        });

        // In edit mode the Event from the extras overwrites the seeded values. If the extra is
        // missing, the form keeps the create-mode values, but the title and button still switch to
        // edit wording.
        if (from == 1) {
            event = (Event) getIntent().getSerializableExtra("event_details");
            if (event != null) {
                binding.etEventName.setText(event.getEventname());
                startDate = event.getEventStartDate();
                endDate = event.getEventEndDate();
                startTime = event.getEventStartTime();
                // The stored end time becomes alertTime, so on save DTEND keeps the stored gap
                // between start time and end time.
                alertTime = event.getEventEndTime();

                binding.switchAllDay.setChecked(event.isAllDay());

                repeat = event.getRepeateEvent();
                alert = event.getAlert();
                locationTag = event.getLocationTag();
                // The coordinates are wrapped in a new LatLng, which is later handed to the
                // location screen.
                latLong = new LatLng(event.getLatitude(), event.getLongitude());
                binding.tvLocation.setText(event.getLocation());

                binding.etDescription.setText(event.getNotes());


            }
            binding.tvTitle.setText(getString(R.string.reminder_edit_reminder));
            binding.tvSave.setText(getString(R.string.title_update));
        }

        // The date label leaves out the year when p0_2.o returns true for the yyyy pattern,
        // startDate and the current year; otherwise it ends with the year. Both date-time pick
        // listeners apply the same rule.
        if (androidx.activity.p0_2.o("yyyy",
                new Date(startDate), String.valueOf(new DateTime().getYear()))) {
            binding.tvStartDate.setText(new SimpleDateFormat("EEE, dd MMM", new Locale(MyApplication.instance.getLanguage())).format(startDate));
        } else {
            binding.tvStartDate.setText(new SimpleDateFormat("EEE, dd MMM, yyyy", new Locale(MyApplication.instance.getLanguage())).format(startDate));
        }


        // The time pattern comes from s0_2.E, and upper-casing with Locale.ROOT shows a lowercase
        // marker such as pm as PM whatever the locale.
        binding.tvStartTime.setText(
                DateFormat.format(androidx.activity.s0_2.E(this),
                        new Date(startTime)).toString().toUpperCase(Locale.ROOT)
        );
        binding.tvReminder.setText(alert);
        binding.tvRepeat.setText(repeat);

        // Each listener class takes this activity and an int, and one class with different ints
        // serves several views: ivBack and llReminder, tvStartTime and llLocation, llAllDay and
        // tvSave.
        binding.tvStartDate.setOnClickListener(new ViewClickDispatcher(this, 1));

        binding.tvStartTime.setOnClickListener(new ReminderLocationClickListener(this, 0));

        binding.llAllDay.setOnClickListener(new SaveReminderClickListener(this, 0));
        binding.llReminder.setOnClickListener(new ReminderActionClickListener(this, 1));

        // The repeat row listener gets the label list built above.
        binding.llRepeat.setOnClickListener(new MultiActionClickListener2(1, this, repeatOptionList));
        binding.llLocation.setOnClickListener(new ReminderLocationClickListener(this, 1));

        binding.tvSave.setOnClickListener(new SaveReminderClickListener(this, 1));

    }


    // Looks up a view of the layout; a missing one aborts with its resource name.
    private static View findRequiredView(int id, View root) {
        View found = ViewBinder.findChildView(id, root);
        if (found == null) {
            // getResourceName renders the ID in its package:type/name form for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 String[] permissions,
                                                 int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length <= 0) {
            // If user interaction was interrupted, the permission request
            // is cancelled and you receive empty arrays.
            return;
        }

        // Only request code 200 is handled; any other code falls through and does nothing.
        switch (requestCode) {


            case 200: {
                // The first two results must both be granted. The location screen then opens with
                // the current address text and coordinates, and its result returns through
                // locationLauncher; a denial does nothing.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // Permission Granted
                    Intent intent = new Intent(this, ActivityLocation.class);
                    intent.putExtra("location", binding.tvLocation.getText().toString());
                    intent.putExtra("location_lat_long", latLong);
                    locationLauncher.launch(intent);
                }
            }
            break;
        }
    }

    /**
     * Set in edit mode and by both location result handlers; latLong stays null for a new reminder
     * until a location comes back.
     */
    public String locationTag = "";
    public LatLng latLong;

    /**
     * Registered while the activity is being constructed, because the Activity Result API requires
     * registration before the activity is STARTED; registering later, for example from a click,
     * would throw.
     */
    public final ActivityResultLauncher<Intent> locationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        String location = data.getStringExtra("location_url");
                        if (!TextUtils.isEmpty(location)) {
                            binding.tvLocation.setText(location);
                        }
                        locationTag = data.getStringExtra("location_tag");
                        latLong = data.getParcelableExtra("location_lat_long");
                    }
                }
            });


    public interface EventCallback {
        void onSelect(Event event);
    }

    /**
     * Static, so it is shared by every instance of this screen and holds the caller's callback
     * until start replaces it.
     */
    public static EventCallback eventCallback;

    /**
     * Set only in edit mode, from the event_details extra.
     */
    public Event event;


    /**
     * startDate supplies the day and startTime the time of day when the save methods build
     * DTSTART; endDate is set alongside startDate.
     */
    public long startDate = 0;
    public long endDate = 0;


    /**
     * The save methods use alertTime only as an offset: DTEND adds alertTime minus startTime to
     * the computed start.
     */
    public long alertTime = 0;
    public long startTime = 0;

    /**
     * Returns the new event ID. It returns 0 when the insert yields no URI or anything throws, and
     * errors are swallowed. The event always goes into calendar 1, in the device's default time
     * zone. DTSTART is startDate's day at startTime's time of day; DTEND keeps the 50 minutes from
     * startTime to alertTime, so a late start ends after midnight.
     */
    public final long insertEvent() {
        long eventID = 0;
        try {
            ContentResolver cr = getContentResolver();
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.DTSTART, DialogUtils.atTimeOf(startDate, startTime));
            values.put(CalendarContract.Events.DTEND, DialogUtils.atTimeOf(startDate, startTime) + alertTime - startTime);
            values.put(CalendarContract.Events.TITLE, binding.etEventName.getText().toString().trim());

            values.put(CalendarContract.Events.DESCRIPTION, binding.etDescription.getText().toString().trim());

            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            values.put(CalendarContract.Events.CALENDAR_ID, 1);
            // ALL_DAY follows the switch. HAS_ALARM is set to 1 because a reminder row is added
            // whenever the insert returns a URI.
            values.put(CalendarContract.Events.ALL_DAY, binding.switchAllDay.isChecked());
            values.put(CalendarContract.Events.EVENT_LOCATION, binding.tvLocation.getText().toString().trim());
            values.put(CalendarContract.Events.HAS_ALARM, 1);

            // The repeat label is matched without regard to case against the localized option
            // strings. A label that matches none leaves RRULE out, so the event does not recur.
            if (repeat.equalsIgnoreCase(getString(R.string.every_day))) {
                values.put(CalendarContract.Events.RRULE, "FREQ=DAILY");
            } else if (repeat.equalsIgnoreCase(getString(R.string.every_week))) {
                values.put(CalendarContract.Events.RRULE, "FREQ=WEEKLY");
            } else if (repeat.equalsIgnoreCase(getString(R.string.every_2_weeks))) {
                values.put(CalendarContract.Events.RRULE, "FREQ=WEEKLY;INTERVAL=2");
            } else if (repeat.equalsIgnoreCase(getString(R.string.every_month))) {
                values.put(CalendarContract.Events.RRULE, "FREQ=MONTHLY");
            } else if (repeat.equalsIgnoreCase(getString(R.string.every_year))) {
                values.put(CalendarContract.Events.RRULE, "FREQ=YEARLY");
            }


            // The new row's ID is the last path segment of the returned URI, and the reminder row
            // can be added only after that because it needs the ID.
            Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
            if (uri != null) {
                eventID = Long.parseLong(Objects.requireNonNull(uri.getLastPathSegment()));

                ContentValues vals = new ContentValues();
                vals.put(CalendarContract.Reminders.EVENT_ID, eventID);
                // Method 1 is CalendarContract.Reminders.METHOD_ALERT, and MINUTES is derived from
                // the chosen alert label.
                vals.put(CalendarContract.Reminders.METHOD, 1);
                vals.put(CalendarContract.Reminders.MINUTES, DialogUtils.getAlertMinutes(alert));
                // If this second insert throws, eventID has already been set, so the caller still
                // receives the event's ID.
                cr.insert(Uri.parse("content://com.android.calendar/reminders"), vals);

            }
        } catch (Exception e) {

        }

        return eventID;

    }


    /**
     * Clearing focus first fires the focus listeners, so both fields return to their unfocused
     * colors before the keyboard is hidden.
     */
    public final void hideKeyboard() {
        binding.etEventName.clearFocus();
        binding.etDescription.clearFocus();
        DialogUtils.hideKeyboard(this);
    }


    /**
     * Rewrites an existing calendar event with the same columns and repeat mapping as insertEvent,
     * then updates its reminder rows. eventId must be a decimal row ID: a non-numeric value throws
     * inside the try and nothing is written. Errors are swallowed, so the event can be updated
     * while the reminder update fails.
     */
    public final void updateEvent(String eventId) {
        try {
            ContentResolver cr = getContentResolver();
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.DTSTART, DialogUtils.atTimeOf(startDate, startTime));
            values.put(CalendarContract.Events.DTEND, DialogUtils.atTimeOf(startDate, startTime) + alertTime - startTime);
            values.put(CalendarContract.Events.TITLE, binding.etEventName.getText().toString().trim());

            values.put(CalendarContract.Events.DESCRIPTION, binding.etDescription.getText().toString().trim());

            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            values.put(CalendarContract.Events.CALENDAR_ID, 1);
            values.put(CalendarContract.Events.ALL_DAY, binding.switchAllDay.isChecked());
            values.put(CalendarContract.Events.EVENT_LOCATION, binding.tvLocation.getText().toString().trim());

            values.put(CalendarContract.Events.HAS_ALARM, 1);

            if (repeat.equalsIgnoreCase(getString(R.string.every_day))) {
                values.put(CalendarContract.Events.RRULE, "FREQ=DAILY");
            } else if (repeat.equalsIgnoreCase(getString(R.string.every_week))) {
                values.put(CalendarContract.Events.RRULE, "FREQ=WEEKLY");
            } else if (repeat.equalsIgnoreCase(getString(R.string.every_2_weeks))) {
                values.put(CalendarContract.Events.RRULE, "FREQ=WEEKLY;INTERVAL=2");
            } else if (repeat.equalsIgnoreCase(getString(R.string.every_month))) {
                values.put(CalendarContract.Events.RRULE, "FREQ=MONTHLY");
            } else if (repeat.equalsIgnoreCase(getString(R.string.every_year))) {
                values.put(CalendarContract.Events.RRULE, "FREQ=YEARLY");
            }

            Uri updateUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI,
                    Long.parseLong(eventId));
            // update writes only the columns present. When repeat matches no option, RRULE is
            // absent from the values, so an existing recurrence stays as it was.
            cr.update(updateUri, values, null, null);

            ContentValues vals = new ContentValues();
            vals.put(CalendarContract.Reminders.EVENT_ID, eventId);
            vals.put(CalendarContract.Reminders.METHOD, 1);
            vals.put(CalendarContract.Reminders.MINUTES, DialogUtils.getAlertMinutes(alert));
            // Only the reminders of this event are changed
            String selection = CalendarContract.Reminders.EVENT_ID + " = ?";
            String[] selectionArgs = new String[]{eventId};
            // Build.VERSION.SDK is the API level as a string. Level 8 and above uses the
            // com.android.calendar authority and lower levels use the older calendar authority.
            // Only the event's existing reminder rows change; none is added.
            if (Integer.parseInt(Build.VERSION.SDK) >= 8) {
                cr.update(Uri.parse("content://com.android.calendar/reminders"), vals, selection, selectionArgs);

            } else {
                cr.update(Uri.parse("content://calendar/reminders"), vals, selection, selectionArgs);
            }
        } catch (Exception ex) {

        }
    }

}
