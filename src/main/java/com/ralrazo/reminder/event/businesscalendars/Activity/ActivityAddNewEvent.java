/*
 * Screen for creating or editing one calendar event, written straight into the system calendar
 * provider. The static start method puts the day, time, mode and event into intent extras and
 * keeps the callback in a static field. onCreate reads those extras, derives default start and end
 * instants, fills the form and wires the date, time, location, reminder, repeat, all-day, category
 * and save controls to click listeners. The public fields (dates, times, alert, repeatRule,
 * location, binding) are shared state that the listener classes in this package read and write
 * after their dialogs close. saveEvent inserts an event row and its alert reminder from that
 * state, and updateEvent rewrites them.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.reminder.AlertHelper;
import app.view.ActivityTaskEditBinding;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.ralrazo.reminder.event.businesscalendars.utils.Constant;
import com.ralrazo.reminder.event.businesscalendars.utils.DialogUtils;
import com.google.android.gms.maps.model.LatLng;
import com.zipoapps.ads.PhShimmerBannerAdView;
import databinding.DialogThemeBinding;
import viewutils.ViewFinder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.joda.time.DateTime;

public class ActivityAddNewEvent extends BaseLocaleActivity {

    /**
     * Static so that the listener passed to start is still held when the new activity exists. Each
     * call to start replaces it, so only the latest caller is kept.
     */
    public static OnEventSelectedListener eventCallback;
    public ActivityTaskEditBinding binding;
    public AlertHelper dialogHelper;
    /**
     * repeatRule and alert hold the visible option text, not codes. The save paths compare
     * repeatRule against localized strings to build an RRULE, and they turn alert into reminder
     * minutes.
     */
    public String repeatRule = "", selectedDate = "";
    public String selectedTime = "", alert = "";
    public int source = 0;
    public LatLng location;
    public int[] colors;
    public String locationTag = "";
    /**
     * Epoch milliseconds, where zero means unset. onCreate fills the dates and startTime only
     * while they are still zero, and the listeners show an empty label for a zero value.
     */
    public long eventStartDate, startTime;
    public long eventEndDate, endTime;
    public Event event;
    /**
     * onCreate replaces this list with the stored one or the resource defaults, and the adapter is
     * given the same list instance.
     */
    public List<String> categories = new ArrayList<>();

    /**
     * A from value of 1 opens the screen in edit mode, and onCreate then reads the event back
     * through getSerializableExtra. selectedTime must be epoch milliseconds as text, because
     * onCreate parses it with Long.parseLong.
     */
    public static void start(Activity activity, String selectedDate, String selectedTime, int s, Event event, OnEventSelectedListener eventSelectedListener) {
        eventCallback = eventSelectedListener;
        Intent aDialog = new Intent(activity, ActivityAddNewEvent.class);
        aDialog.putExtra("selectDate", selectedDate);
        aDialog.putExtra("selectTime", selectedTime);
        aDialog.putExtra("from", s);
        aDialog.putExtra("event_details", event);
        activity.startActivity(aDialog);
    }

    /**
     * Receives the answer from the location picker that is launched once permissions are granted.
     * An empty location_url keeps the current label. locationTag and location are overwritten even
     * when their extras are missing, and in that case they become null.
     */
    public final ActivityResultLauncher<Intent> activityForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String location = data.getStringExtra("location_url");

                if (!TextUtils.isEmpty(location)) {
                    binding.tvLocation.setText(location);
                }
                locationTag = data.getStringExtra("location_tag");
                ActivityAddNewEvent.this.location = data.getParcelableExtra("location_lat_long");
            }
        }
    });

    /**
     * Mirrors the launcher above for request code 1004 when the result arrives through the older
     * result callback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1004 && resultCode == RESULT_OK) {
            if (data != null) {
                String location = data.getStringExtra("location_url");
                if (!TextUtils.isEmpty(location)) {
                    binding.tvLocation.setText(location);
                }
                locationTag = data.getStringExtra("location_tag");
                ActivityAddNewEvent.this.location = data.getParcelableExtra("location_lat_long");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and each child is looked up by hand. requireView
        // aborts onCreate if any id is missing, so every view named below must exist in the
        // layout.
        View view = getLayoutInflater().inflate(R.layout.activity_add_new_event, null, false);

        // The banner is not kept, but it must be present in the layout.
        PhShimmerBannerAdView banner = (PhShimmerBannerAdView) requireView(R.id.banner, view);
        EditText etDescription = (EditText) requireView(R.id.etDescription, view);
        EditText etEventName = (EditText) requireView(R.id.etEventName, view);
        ImageView ivAddCategory = (ImageView) requireView(R.id.ivAddCategory, view);
        ImageView ivBack = (ImageView) requireView(R.id.ivBack, view);
        LinearLayout llAllDay = (LinearLayout) requireView(R.id.llAllDay, view);
        LinearLayout llCategory = (LinearLayout) requireView(R.id.llCategory, view);
        FrameLayout llEndTime = (FrameLayout) requireView(R.id.llEndTime, view);
        LinearLayout llLocation = (LinearLayout) requireView(R.id.llLocation, view);
        LinearLayout llReminder = (LinearLayout) requireView(R.id.llReminder, view);
        LinearLayout llRepeat = (LinearLayout) requireView(R.id.llRepeat, view);
        FrameLayout llStartTime = (FrameLayout) requireView(R.id.llStartTime, view);
        RecyclerView rvCategory = (RecyclerView) requireView(R.id.rvCategory, view);
        SwitchCompat switchAllDay = (SwitchCompat) requireView(R.id.switchAllDay, view);
        TextView tvAllDay = (TextView) requireView(R.id.tvAllDay, view);
        TextView tvCategory = (TextView) requireView(R.id.tvCategory, view);
        TextView tvDescriptionHeading = (TextView) requireView(R.id.tvDescriptionHeading, view);
        TextView tvEndDate = (TextView) requireView(R.id.tvEndDate, view);
        TextView tvEndTime = (TextView) requireView(R.id.tvEndTime, view);
        TextView tvEventNameHeading = (TextView) requireView(R.id.tvEventNameHeading, view);
        TextView tvLocation = (TextView) requireView(R.id.tvLocation, view);
        TextView tvReminder = (TextView) requireView(R.id.tvReminder, view);
        TextView tvReminderHeading = (TextView) requireView(R.id.tvReminderHeading, view);
        TextView tvRepeat = (TextView) requireView(R.id.tvRepeat, view);
        TextView tvRepeatHeading = (TextView) requireView(R.id.tvRepeatHeading, view);
        TextView tvSave = (TextView) requireView(R.id.tvSave, view);
        TextView tvStartDate = (TextView) requireView(R.id.tvStartDate, view);
        TextView tvStartTime = (TextView) requireView(R.id.tvStartTime, view);
        TextView tvTitle = (TextView) requireView(R.id.tvTitle, view);

        ConstraintLayout root = (ConstraintLayout) view;
        // The binding is assembled here rather than inflated, so the argument order must match its
        // constructor. All later view access goes through binding.
        binding = new ActivityTaskEditBinding(root, etDescription, etEventName, ivAddCategory, ivBack,
                llAllDay, llCategory, llEndTime, llLocation, llReminder, llRepeat, llStartTime,
                rvCategory, switchAllDay, tvAllDay, tvCategory, tvDescriptionHeading, tvEndDate,
                tvEndTime, tvEventNameHeading, tvLocation, tvReminder, tvReminderHeading, tvRepeat,
                tvRepeatHeading, tvSave, tvStartDate, tvStartTime, tvTitle);
        setContentView(root);

        getOnBackPressedDispatcher().addCallback(this, new AddEventBackCallback(ActivityAddNewEvent.this));


        binding.ivBack.setOnClickListener(new AddEventClickListener(this, 0));

        // One accent color is read once here and tints the icons, the switch track and the save
        // button. The focus listeners below fetch it again on every focus change.
        int color = MyApplication.instance.getRainbowColor(this);

        ((TextView) binding.tvStartDate).setCompoundDrawableTintList(ColorStateList.valueOf(color));
        binding.tvEndDate.setCompoundDrawableTintList(ColorStateList.valueOf(color));
        ((TextView) binding.tvStartTime).setCompoundDrawableTintList(ColorStateList.valueOf(color));
        binding.tvEndTime.setCompoundDrawableTintList(ColorStateList.valueOf(color));
        binding.tvAllDay.setCompoundDrawableTintList(ColorStateList.valueOf(color));

        // ColorStateList uses the first state set that matches, so unchecked maps to the gray and
        // checked maps to the accent color.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked} // checked
        };

        int[] trackColors = {ContextCompat.getColor(this, R.color.switch_gray), color};

        ColorStateList colorStateList = new ColorStateList(states, trackColors);

        Drawable switchDrawable = ((SwitchCompat) binding.switchAllDay).getTrackDrawable();

        DrawableCompat.setTintList(switchDrawable, colorStateList);


        binding.tvReminderHeading.setCompoundDrawableTintList(ColorStateList.valueOf(color));
        binding.tvRepeatHeading.setCompoundDrawableTintList(ColorStateList.valueOf(color));
        binding.tvLocation.setCompoundDrawableTintList(ColorStateList.valueOf(color));

        binding.tvCategory.setCompoundDrawableTintList(ColorStateList.valueOf(color));
        binding.ivAddCategory.setColorFilter(color);
        binding.tvSave.setBackgroundTintList(ColorStateList.valueOf(color));

        // Defaults to 0, which means a new event, when the extra is missing.
        source = getIntent().getIntExtra("from", 0);

        if (getIntent() != null && getIntent().hasExtra("selectDate")) {
            selectedDate = getIntent().getStringExtra("selectDate");
        }
        if (getIntent() != null && getIntent().hasExtra("selectTime")) {
            selectedTime = getIntent().getStringExtra("selectTime");
        }

        Calendar calendar = Calendar.getInstance();

        // Example: if selectedTime holds the milliseconds of 09:30, the calendar becomes the
        // chosen day at 09:30. If selectedTime is empty, the current hour and minute are used
        // instead. If the date fails to parse, the calendar stays at the present moment. If the
        // date parses but the time does not, the calendar keeps the parsed day at midnight.
        if (getIntent() != null && !TextUtils.isEmpty(selectedDate)) {

            try {
                Locale locale = new Locale(MyApplication.instance.getLanguage());
                SimpleDateFormat  format = new SimpleDateFormat("yyyy-MM-dd", locale);
                calendar.setTime(format.parse(selectedDate));

                Calendar currentTime = Calendar.getInstance();

                if (!TextUtils.isEmpty(selectedTime)) {
                    currentTime.setTimeInMillis(Long.parseLong(selectedTime));
                }

                calendar.set(Calendar.HOUR_OF_DAY, currentTime.get(Calendar.HOUR_OF_DAY));
                calendar.set(Calendar.MINUTE, currentTime.get(Calendar.MINUTE));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // A new instance starts these fields at zero, so both dates take the computed instant
        // unless they were set earlier.
        if (eventStartDate == 0)
            eventStartDate = calendar.getTimeInMillis();
        if (eventEndDate == 0)
            eventEndDate = calendar.getTimeInMillis();

        // Worked case: starting from 09:30, startTime becomes 09:40. Adding one hour and removing
        // ten minutes then gives endTime 10:30, so the default span ends one hour after the chosen
        // moment.
        calendar.add(Calendar.MINUTE, 10);

        if (startTime == 0)
            startTime = calendar.getTimeInMillis();

        calendar.add(Calendar.HOUR, 1);
        calendar.add(Calendar.MINUTE, -10);

        // endTime is assigned without a zero check, so it always takes this value here. Edit mode
        // overwrites it again from the event.
        endTime = calendar.getTimeInMillis();

        List<String> repeat = new ArrayList<>();

        // The repeat dialog listener receives this copied list, and its first entry becomes the
        // default repeatRule.
        for (String s : Constant.REPEAT_OPTIONS) {
            repeat.add(s);
        }

        dialogHelper = new AlertHelper();

        repeatRule = repeat.get(0);
        // The first alert option is the reminder used for a new event.
        alert = Constant.ALERT_OPTIONS[0];

        // Entries that do not resolve to a color become 0 through the default passed to getColor.
        TypedArray colorArray = getResources().obtainTypedArray(R.array.event_category);
        colors = new int[colorArray.length()];
        for (int i = 0; i < colorArray.length(); i++) {
            colors[i] = colorArray.getColor(i, 0);
        }

        categories = new ArrayList<>();

        binding.ivAddCategory.setVisibility(View.VISIBLE);

        // A stored, non-empty list is used when present. Otherwise the resource defaults are
        // saved, so the next launch reads them back from preferences.
        if (AppPreferences.getCategories(this) != null && AppPreferences.getCategories(this).size() != 0) {
            categories = AppPreferences.getCategories(this);
        }
        else {
            categories = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.event_category_array)));
            AppPreferences.saveCategories(this, categories);
        }

        try {

            categoryAdapter = new CategoryAdapter();
            binding.rvCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.rvCategory.setAdapter(categoryAdapter);

            if (categories != null) {

                // The cache size equals the item count, so category views scrolled off screen are
                // kept instead of being rebound.
                binding.rvCategory.setItemViewCacheSize(categories.size());
                categoryAdapter.categories = categories;
                categoryAdapter.notifyDataSetChanged();
            }
        }
        catch (Exception e) { }



        // A focused field takes the accent color on its underline and heading. Losing focus
        // restores the gray border and heading color.
        binding.etEventName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                binding.etEventName.setBackgroundTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
                binding.tvEventNameHeading.setTextColor(MyApplication.instance.getRainbowColor(this));
            }
            else {
                binding.etEventName.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.addevent_edittext_border)));
                binding.tvEventNameHeading.setTextColor(getColor(R.color.text_gray212121_54));
            }
        });

        // Same focus styling for the description field and its heading.
        binding.etDescription.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                binding.etDescription.setBackgroundTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
                binding.tvDescriptionHeading.setTextColor(MyApplication.instance.getRainbowColor(this));
            }
            else {
                binding.etDescription.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.addevent_edittext_border)));
                binding.tvDescriptionHeading.setTextColor(getColor(R.color.text_gray212121_54));
            }
        });

        // Edit mode: values from the passed event replace the defaults computed above, including
        // endTime. A null event keeps the defaults but still relabels the title and the save
        // button.
        if (source == 1) {

            event = (Event) getIntent().getSerializableExtra("event_details");
            if (event != null) {
                binding.etEventName.setText(event.getEventname());

                eventStartDate = event.getEventStartDate();
                eventEndDate = event.getEventEndDate();
                startTime = event.getEventStartTime();
                endTime = event.getEventEndTime();
                // eventTypes holds the category names already attached to the event. The adapter
                // shows its icon for each name this list contains.
                eventTypes = new ArrayList<>();
                eventTypes = event.getEventType();

                ((SwitchCompat) binding.switchAllDay).setChecked(event.isAllDay());
                repeatRule = event.getRepeateEvent();

                alert = event.getAlert();
                locationTag = event.getLocationTag();

                double latitude = event.getLatitude();
                double longitude = event.getLongitude();

                // Latitude and longitude are primitive values, so location is non-null in edit
                // mode even when the event has no place.
                this.location = new LatLng(latitude, longitude);

                binding.tvLocation.setText(event.getLocation());
                binding.etDescription.setText(event.getNotes());
            }
            binding.tvSave.setText(getString(R.string.title_update));
            ((TextView) binding.tvTitle).setText(getString(R.string.edit_event));
        }

        // The boolean chooses the pattern: true gives the short pattern and false gives the one
        // ending in yyyy. Both patterns use the app language locale.
        boolean inSameYear = androidx.activity.p0_2.o("yyyy", new Date(eventStartDate), String.valueOf(new DateTime().getYear()));

        if (inSameYear){
            ((TextView) binding.tvStartDate).setText(new SimpleDateFormat("EEE, dd MMM", new Locale(MyApplication.instance.getLanguage())).format(eventStartDate));
        } else {
            ((TextView) binding.tvStartDate).setText(new SimpleDateFormat("EEE, dd MMM, yyyy", new Locale(MyApplication.instance.getLanguage())).format(eventStartDate));
        }

        inSameYear = androidx.activity.p0_2.o("yyyy", new Date(eventEndDate), String.valueOf(new DateTime().getYear()));

        if (inSameYear){
            binding.tvEndDate.setText(new SimpleDateFormat("EEE, dd MMM", new Locale(MyApplication.instance.getLanguage())).format(eventEndDate));
        } else {
            binding.tvEndDate.setText(new SimpleDateFormat("EEE, dd MMM, yyyy", new Locale(MyApplication.instance.getLanguage())).format(eventEndDate));
        }


        ((TextView) binding.tvStartTime).setText(DateFormat.format(androidx.activity.s0_2.E(this), new Date(startTime)).toString().toUpperCase(Locale.ROOT));
        // Times use a pattern obtained for this activity and are upper-cased with Locale.ROOT, so
        // the casing does not follow device language rules.
        binding.tvEndTime.setText(DateFormat.format(androidx.activity.s0_2.E(this), new Date(endTime)).toString().toUpperCase(Locale.ROOT));

        // In edit mode these labels show the alert and repeat text taken from the event.
        binding.tvReminder.setText(alert);
        binding.tvRepeat.setText(repeatRule);

        ((TextView) binding.tvStartDate).setOnClickListener(new EventFormClickListener(this, 0));

        binding.tvEndDate.setOnClickListener(new AddNewEventClickListener2(this, 0));

        ((TextView) binding.tvStartTime).setOnClickListener(new AddEventClickListener(this, 1));

        binding.tvEndTime.setOnClickListener(new AddEventClickListener(this, 1));

        binding.llLocation.setOnClickListener(new AddEventClickListener(this, 2));

        binding.llReminder.setOnClickListener(new AddNewEventClickListener2(this, 1));

        // The repeat row receives the option list built above.
        binding.llRepeat.setOnClickListener(new ClickDispatcher3(0, this, repeat));

        binding.llAllDay.setOnClickListener(new EventFormClickListener(this, 1));

        binding.ivAddCategory.setOnClickListener(new EventFormClickListener(this, 2));

        binding.tvSave.setOnClickListener(new AddEventClickListener(this, 0));
    }

    // Looks up a view of the layout and fails with the view binding message when it is missing.
    private static View requireView(int id, View root) {
        View found = ViewFinder.findChildViewById(id, root);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result array, which is delivered when the request is interrupted, is ignored.
        if (grantResults.length <= 0) return;

        // Request 200 requires both of the first two permissions to be granted. The picker then
        // receives the current label and coordinates, and its answer arrives in activityForResult.
        if (requestCode == 200) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                Intent intent = new Intent(this, ActivityLocation.class);
                intent.putExtra("location", binding.tvLocation.getText().toString());
                intent.putExtra("location_lat_long", this.location);
                activityForResult.launch(intent);

            }
        }
    }

    /**
     * Receives the event the screen produced. start stores the instance in eventCallback.
     */
    public interface OnEventSelectedListener {
        void onEventSelected(Event event);
    }

    /**
     * Inserts a new event into calendar id 1, plus one alert reminder for it. Returns the new
     * event id, or 0 when the insert yields no URI or anything throws. DTSTART and DTEND take the
     * day from eventStartDate and eventEndDate and the time of day from startTime and endTime.
     */
    public final long saveEvent() {

        long eventId = 0;

        try {
            ContentResolver cr = getContentResolver();
            ContentValues values = new ContentValues();

            values.put(CalendarContract.Events.DTSTART, DialogUtils.atTimeOf(eventStartDate, startTime));
            values.put(CalendarContract.Events.DTEND, DialogUtils.atTimeOf(eventEndDate, endTime));
            values.put(CalendarContract.Events.TITLE, binding.etEventName.getText().toString().trim());
            values.put(CalendarContract.Events.DESCRIPTION, binding.etDescription.getText().toString().trim());
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            values.put(CalendarContract.Events.CALENDAR_ID, 1);
            values.put(CalendarContract.Events.ALL_DAY, ((SwitchCompat) binding.switchAllDay).isChecked());
            values.put(CalendarContract.Events.EVENT_LOCATION, binding.tvLocation.getText().toString().trim());
            // Set because a reminder row is inserted right after the event.
            values.put(CalendarContract.Events.HAS_ALARM, 1);

            // repeatRule is matched case-insensitively against the localized option strings, and
            // any other value adds no RRULE. Example: the every_2_weeks text yields
            // FREQ=WEEKLY;INTERVAL=2.
            if (repeatRule.equalsIgnoreCase(getString(R.string.every_day))) {
                values.put(CalendarContract.Events.RRULE, "FREQ=DAILY");
            } else if (repeatRule.equalsIgnoreCase(getString(R.string.every_week))) {
                values.put(CalendarContract.Events.RRULE, "FREQ=WEEKLY");
            } else if (repeatRule.equalsIgnoreCase(getString(R.string.every_2_weeks))) {
                values.put(CalendarContract.Events.RRULE, "FREQ=WEEKLY;INTERVAL=2");
            } else if (repeatRule.equalsIgnoreCase(getString(R.string.every_month))) {
                values.put(CalendarContract.Events.RRULE, "FREQ=MONTHLY");
            } else if (repeatRule.equalsIgnoreCase(getString(R.string.every_year)))
                values.put(CalendarContract.Events.RRULE, "FREQ=YEARLY");


            // insert returns the new row URI. Its last segment is the numeric event id that links
            // the reminder row to the event.
            Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);

            if (uri != null) {
                eventId = Long.parseLong(Objects.requireNonNull(uri.getLastPathSegment()));
                ContentValues reminders = new ContentValues();
                reminders.put(CalendarContract.Reminders.EVENT_ID, eventId);
                reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                // The alert label is converted into the lead time in minutes for this single alert
                // reminder.
                reminders.put(CalendarContract.Reminders.MINUTES, DialogUtils.getAlertMinutes(this.alert));
                cr.insert(Uri.parse("content://com.android.calendar/reminders"), reminders);
            }

        }
        catch (Exception e) { }

        return eventId;
    }

    /**
     * Clearing focus first runs the focus listeners, so both fields return to gray styling before
     * the keyboard closes.
     */
    public final void hideKeyboard() {
        binding.etEventName.clearFocus();
        binding.etDescription.clearFocus();
        DialogUtils.hideSoftKeyboard(ActivityAddNewEvent.this);
    }


    /**
     * Rewrites the event row with the given id from the current form state and sets the minutes on
     * its reminder rows. eventId must be numeric text; otherwise parsing throws and the catch
     * skips the whole update. Nothing is returned, so failures go unnoticed by the caller.
     */
    public final void updateEvent(String eventId) {
        try {
            ContentResolver cr = getContentResolver();
            ContentValues values = new ContentValues();

            values.put(CalendarContract.Events.DTSTART, DialogUtils.atTimeOf(eventStartDate, startTime));
            values.put(CalendarContract.Events.DTEND, DialogUtils.atTimeOf(eventEndDate, endTime));
            values.put(CalendarContract.Events.TITLE, binding.etEventName.getText().toString().trim());
            values.put(CalendarContract.Events.DESCRIPTION, binding.etDescription.getText().toString().trim());
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            values.put(CalendarContract.Events.CALENDAR_ID, 1);
            values.put(CalendarContract.Events.ALL_DAY, ((SwitchCompat) binding.switchAllDay).isChecked());
            values.put(CalendarContract.Events.EVENT_LOCATION, binding.tvLocation.getText().toString().trim());
            values.put(CalendarContract.Events.HAS_ALARM, 1);

            // An unmatched repeatRule adds no RRULE key. Because update writes only the supplied
            // columns, the row keeps whatever recurrence it had.
            if (repeatRule.equalsIgnoreCase(getString(R.string.every_day))) {
                values.put(CalendarContract.Events.RRULE, "FREQ=DAILY");
            } else if (repeatRule.equalsIgnoreCase(getString(R.string.every_week))) {
                values.put(CalendarContract.Events.RRULE, "FREQ=WEEKLY");
            } else if (repeatRule.equalsIgnoreCase(getString(R.string.every_2_weeks))) {
                values.put(CalendarContract.Events.RRULE, "FREQ=WEEKLY;INTERVAL=2");
            } else if (repeatRule.equalsIgnoreCase(getString(R.string.every_month))) {
                values.put(CalendarContract.Events.RRULE, "FREQ=MONTHLY");
            } else if (repeatRule.equalsIgnoreCase(getString(R.string.every_year)))
                values.put(CalendarContract.Events.RRULE, "FREQ=YEARLY");

            Uri updateUri;
            updateUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong(eventId));

            cr.update(updateUri, values, null, null);

            // Every reminder row of the event gets the same method and minutes. If the event has
            // no reminder rows, the update matches nothing and no reminder is created.
            ContentValues reminders = new ContentValues();
            reminders.put(CalendarContract.Reminders.EVENT_ID, eventId);
            reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            reminders.put(CalendarContract.Reminders.MINUTES, DialogUtils.getAlertMinutes(this.alert));

            // Only the reminders of this event are updated.
            String selection = CalendarContract.Reminders.EVENT_ID + "=?";
            String[] selectionArgs = new String[]{eventId};

            // Build.VERSION.SDK is the API level as text. Level 8 and above use the
            // com.android.calendar authority, and lower levels use the calendar authority.
            if (Integer.parseInt(Build.VERSION.SDK) >= 8)
                cr.update(Uri.parse("content://com.android.calendar/reminders"), reminders, selection, selectionArgs);
            else
                cr.update(Uri.parse("content://calendar/reminders"), reminders, selection, selectionArgs);
        }
        catch (Exception e) { }
    }

    /**
     * Lists the category names horizontally. Each name gets a color from colors the first time it
     * is bound and keeps that color afterwards, and a tap on the title goes to SwitchClickListener
     * with that name.
     */
    public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

        public final ActivityAddNewEvent owner = ActivityAddNewEvent.this;
        /**
         * Next index into colors. It wraps to 0 once it reaches the array length.
         */
        public int i = 0;
        public List<String> categories = new ArrayList<>();
        /**
         * Maps each name to its color, so a category keeps the same color across rebinds and
         * scrolling.
         */
        public final HashMap categoryColors = new HashMap<String, Integer>();

        @Override
        public final CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each item gets a newly inflated binding stored on its holder, so binding a row needs
            // no further lookups.
            DialogThemeBinding binding = DialogThemeBinding.inflate(LayoutInflater.from(parent.getContext()), parent);

            int type = binding.type;
            Object root = binding.root;
            LinearLayout layout;
            switch (type) {
                case 2:
                    layout = (LinearLayout) root;
                    break;
                default:
                    layout = (LinearLayout) root;
                    break;
            }

            CategoryViewHolder holder = new CategoryViewHolder(layout);
            holder.binding = binding;

            return holder;
        }

        @Override
        public final void onBindViewHolder(CategoryViewHolder holder, int position) {

            String category = categories.get(position);

            ((TextView) holder.binding.title).setText(category);

            int color;

            try {

                // Colors are handed out round-robin in first-binding order. With three colors, A,
                // B and C take colors 0, 1 and 2; D finds i at 3, resets it to 0 and takes color
                // 0. An empty colors array throws here, the exception is swallowed and no entry is
                // stored.
                if (!categoryColors.containsKey(category)){

                    if (i >= colors.length) i = 0;

                    categoryColors.put(category, colors[i]);
                    i++;
                }
            }
            catch (Exception e) { }

            try {
                // Unboxing a missing entry throws, so that category falls back to the theme color.
                color = (int) categoryColors.get(category);
            }
            catch (Exception e) {
                color =  getColor(R.color.theme_color);
            }

            ((TextView) holder.binding.title).setTextColor(color);
            ImageView icon = (ImageView) holder.binding.icon;
            icon.setColorFilter(color);
            LinearLayout container = (LinearLayout) holder.binding.container;
            ViewCompat.setBackgroundTintList(container, ColorStateList.valueOf(color));

            // Set on both branches because holders are reused, so a stale visible icon would
            // otherwise remain.
            if (eventTypes.contains(category))
                icon.setVisibility(View.VISIBLE);
            else
                icon.setVisibility(View.GONE);


            ((TextView) holder.binding.title).setOnClickListener(new SwitchClickListener(0, this, category));
        }

        @Override
        public final int getItemCount() {

            // A null list shows no rows instead of throwing.
            if (categories != null) {
                return categories.size();
            }
            return 0;
        }

        public final class CategoryViewHolder extends RecyclerView.ViewHolder {

            public DialogThemeBinding binding;

            public CategoryViewHolder(View itemView) {
                super(itemView);

            }
        }
    }

    /**
     * Created in onCreate and null until then.
     */
    public CategoryAdapter categoryAdapter;
    /**
     * Category names selected for the event. The list is empty for a new event and replaced by the
     * event's list in edit mode.
     */
    public List<String> eventTypes = new ArrayList<>();
}
