/*
 * Edits an existing meeting passed in the intent extra "meeting_details". onCreate fills the
 * add-meeting layout from that meeting, tints its icons with the theme color and wires each row to
 * a picker dialog or another screen. Results come back through onActivityResult (code 1001 for
 * availability, 1004 for location), the permission callback for code 200 and addPeopleLauncher,
 * and each of them writes into this activity's fields. Availability slots live in a static list
 * that refreshAvailability redraws. The meeting object only changes when Send is pressed in the
 * send dialog, which copies every field into it, sets it as the OK result and hands over to
 * ShareClickListener.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.GeneralUtils;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import app.reminder.MeetingReminderScheduler;
import app.view.ActivityMeetingAddBinding;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.model.AddPeople;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.ralrazo.reminder.event.businesscalendars.utils.Constant;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ActivityMeetingEdit extends BaseLocaleActivity {

    public MeetingReminderScheduler dateHelper;
    public DatabaseHelper databaseHelper;

    public Meeting meeting;

    public String languageCode;

    /**
     * Starts at 1 but is replaced in onCreate by the loaded duration's position in
     * Constant.DURATIONS. It becomes -1 when the stored label is not in that array, and a checked
     * item of -1 opens the duration dialog with nothing selected.
     */
    public int durationIndex = 1;
    /**
     * Stays 0 when the meeting has no notification text. Otherwise it holds that text's position
     * in Constant.NOTIFICATION_TIMES, or -1 if the text is missing from the array.
     */
    public int notificationIndex = 0;

    public String loginMailId;

    public int themeColor;
    public ActivityMeetingAddBinding binding;
    /**
     * Holds the meeting's tag until a location result replaces it, possibly with null. The send
     * step keeps the meeting's old tag whenever this is empty.
     */
    public String locationTag;
    /**
     * Null means no coordinates. That happens when the loaded meeting had a zero latitude or
     * longitude, or after Delete. The send step stores null as 0.0, 0.0.
     */
    public LatLng latLng;

    @SuppressLint("SuspiciousIndentation")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeetingAddBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        themeColor = MyApplication.instance.getRainbowColor(this);
        // The saved language position indexes R.array.language_code. The resulting code is the
        // locale used for the availability date and time text.
        languageCode = getResources().getStringArray(R.array.language_code)[AppPreferences.getLanguagePosition(this)];
        if (getIntent() != null) {
            meeting = (Meeting) getIntent().getSerializableExtra("meeting_details");
        }
        if (meeting == null) {
            // finish() does not end onCreate, so the setup below still runs; the meeting-dependent
            // part is guarded by the null check further down.
            finish();
        }
        availabilityTimes = new ArrayList<>();
        addPeopleList = new ArrayList<>();
        ViewCompat.setBackgroundTintList(binding.titleText, ColorStateList.valueOf(themeColor));
        binding.iconTitle.setColorFilter(themeColor);
        binding.iconTime.setColorFilter(themeColor);
        binding.iconAttendees.setColorFilter(themeColor);
        binding.iconLocation.setColorFilter(themeColor);
        binding.iconNotification.setColorFilter(themeColor);
        dateHelper = new MeetingReminderScheduler();
        binding.titleText.setText(getString(R.string.title_update));
        if (meeting != null) {
            // A copy: the availability screen clears the list it replaces, and the loaded meeting
            // keeps its slots for the old event of an update.
            availabilityTimes = new ArrayList<>(meeting.getAvailibilityTimeList());
            // Duplicates the check at the top of refreshAvailability, which runs right after and
            // sets the same visibility again.
            if (availabilityTimes != null && availabilityTimes.size() > 0) {
                binding.noAvailabilityText.setVisibility(View.GONE);
            } else {
                binding.noAvailabilityText.setVisibility(View.VISIBLE);
            }
            refreshAvailability();
            loginMailId = AppPreferences.getLoginMailId(this);
            // The address stored on the meeting wins over the signed-in address from preferences.
            // The field stays blank only if both are empty.
            if (!TextUtils.isEmpty(meeting.getLoginMailId())) {
                binding.loginMailInput.setText(meeting.getLoginMailId());
            } else if (!TextUtils.isEmpty(loginMailId)) {
                binding.loginMailInput.setText(loginMailId);
            }
            ArrayList<String> list = new ArrayList<>(Arrays.asList(Constant.DURATIONS));
            durationIndex = list.indexOf(meeting.getDuration());
            if (!TextUtils.isEmpty(meeting.getDuration())) {
                binding.durationText.setText(meeting.getDuration());
            } else if (durationIndex != -1) {
                binding.durationText.setText(Arrays.asList(Constant.DURATIONS).get(durationIndex));
            }
            // Both coordinates must be non-zero to load them. For example, latitude 0.0 with
            // longitude 10.0 leaves latLng null, and a later send then stores 0.0, 0.0.
            if(meeting.getLatitude() != 0.0d && meeting.getLongitude() != 0.0d)
            latLng = new LatLng(meeting.getLatitude(), meeting.getLongitude());

            binding.meetingNameInput.setText(meeting.getMeetingName());
            // Places the cursor after the last character of the loaded name.
            binding.meetingNameInput.setSelection(meeting.getMeetingName().length());

            if (!TextUtils.isEmpty(meeting.getNotification())) {
                list = new ArrayList<>(Arrays.asList(Constant.NOTIFICATION_TIMES));
                notificationIndex = list.indexOf(meeting.getNotification());
                binding.notificationText.setText(meeting.getNotification());
            }

            if (!TextUtils.isEmpty(meeting.getNotes())) {
                binding.notesInput.setText(meeting.getNotes());
            }

            // An update without a new location result keeps this tag.
            locationTag = meeting.getLocationTag();
            if (!TextUtils.isEmpty(meeting.getLocationTag())) {
                binding.locationTagText.setVisibility(View.VISIBLE);
                binding.locationTagText.setText(meeting.getLocationTag());
            } else {
                binding.locationTagText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(meeting.getLocation())) {
                binding.locationText.setText(meeting.getLocation());
            }

            if (meeting.getAddPeopleList() != null && !meeting.getAddPeopleList().isEmpty()) {
                // Builds a summary that uses each person's name, or their email when the name is
                // empty, joined by ", ". For example, an entry named Host plus an entry with only
                // email e gives "Host, e".
                String emails = "";
                addPeopleList = meeting.getAddPeopleList();
                for (AddPeople addPeople : addPeopleList) {
                    // The separator is added only once some text exists, so the summary never
                    // starts with ", ".
                    if (!TextUtils.isEmpty(emails)) {
                        emails = emails + ", ";
                    }
                    emails = !TextUtils.isEmpty(addPeople.getName()) ? emails + addPeople.getName() : emails + addPeople.getEmailId();
                }
                // When the summary stays empty, the attendees text keeps its layout visibility.
                if (!TextUtils.isEmpty(emails)) {
                    binding.attendeesText.setText(emails);
                    binding.attendeesText.setVisibility(View.VISIBLE);
                }
            }
        }

        binding.addAvailabilityButton.setOnClickListener(
                v -> startActivityForResult(new Intent(ActivityMeetingEdit.this, ActivityMeetingYourAvailability.class), 1001));

        binding.hiddenButton.setVisibility(View.GONE);
        binding.hiddenButton.setOnClickListener(v -> {
        });
        // The More row opens the extra fields (note, e-mail, settings) as on the add screen.
        binding.btnMore.setOnClickListener(v -> {
            binding.btnMore.setVisibility(View.GONE);
            binding.layoutMore.setVisibility(View.VISIBLE);
        });
        // Only the edit screen gives this button a job, so only it shows the button's icon.
        binding.reminderSettingsButton.setImageResource(android.R.drawable.ic_menu_preferences);
        binding.reminderSettingsButton.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityMeetingEdit.this, ActivitySetting.class);
            startActivity(intent);
        });
        // The address checked and sent comes from the input field, not from preferences. Sending
        // stops with a toast if the field is empty or does not match Patterns.EMAIL_ADDRESS.
        binding.sendEmailButton.setOnClickListener(v -> {
            String loginMailId = binding.loginMailInput.getText().toString().trim();
            if (TextUtils.isEmpty(loginMailId)) {
                Toast.makeText(ActivityMeetingEdit.this, getApplicationContext().getString(R.string.login_email_id_validation), Toast.LENGTH_SHORT).show();
                return;
            }

            if (!TextUtils.isEmpty(loginMailId) && !Patterns.EMAIL_ADDRESS.matcher(loginMailId).matches()) {
                Toast.makeText(ActivityMeetingEdit.this, getApplicationContext().getString(R.string.email_id_not_valid), Toast.LENGTH_SHORT).show();
                return;
            }
            showSendEmailDialog(loginMailId);
        });

        // Opens with the current durationIndex checked. A pick stores the new index, shows that
        // label and closes the dialog. The saved duration is the label text, not the index.
        binding.durationButton.setOnClickListener(
                v -> new AlertDialog.Builder(ActivityMeetingEdit.this)
                        .setSingleChoiceItems(Constant.DURATIONS, durationIndex, (dialogInterface, durationPosition) -> {
                            durationIndex = durationPosition;
                            binding.durationText.setText(Arrays.asList(Constant.DURATIONS).get(durationIndex));
                            dialogInterface.dismiss();
                        }).show());
        // titleText is the Update (save) button of the shared layout; the back arrow closes.
        binding.titleText.setOnClickListener(new MeetingEditClickListener2(this, 1));
        binding.ivBack.setOnClickListener(new MeetingEditClickListener(this, 1));

        binding.reminderButton.setOnClickListener(
                v -> new AlertDialog.Builder(ActivityMeetingEdit.this)
                        .setSingleChoiceItems(Constant.NOTIFICATION_TIMES, notificationIndex, (dialogInterface, notificationPosition) -> {
                            notificationIndex = notificationPosition;
                            binding.notificationText.setText(Arrays.asList(Constant.NOTIFICATION_TIMES).get(notificationIndex));
                            dialogInterface.dismiss();
                        }).show());

        binding.locationButton.setOnClickListener(v -> {
            // Below API 23, permissions are granted at install time, so the location screen opens
            // directly. From 23 on, missing fine or coarse location triggers a request with code
            // 200, and onRequestPermissionsResult opens the screen once both are granted.
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 200);
                    return;
                }
            }
            // Passes the current location text and coordinates so the location screen can start
            // from them. Its answer arrives in onActivityResult under code 1004.
            startActivityForResult(new Intent(this, ActivityLocation.class).putExtra("location", binding.locationText.getText().toString()).putExtra("location_lat_long", latLng), 1004);
        });
        // As on the add screen, the location's Delete empties the field and brings its hint back.
        binding.secondButton.setOnClickListener(v -> {
            binding.locationText.setText("");
            binding.locationText.setHint(getString(R.string.title_location));
            // Clearing latLng makes the send step store 0.0, 0.0 coordinates. The location tag is
            // left as it is.
            latLng = null;
        });
        // The add-people button and the attendees summary share the same listener code, so tapping
        // either one does the same thing.
        binding.addPeopleButton.setOnClickListener(new MeetingEditClickListener(this, 2));
        binding.attendeesText.setOnClickListener(new MeetingEditClickListener(this, 2));

    }

    /**
     * Registered in a field initializer, so registration happens while the activity is being
     * constructed, before it reaches the started state as the Activity Result API requires. On
     * RESULT_OK it parses the "addPeopleList" JSON extra into a List of AddPeople. It replaces
     * addPeopleList with that list and rebuilds the attendee summary the same way onCreate does.
     */
    public final ActivityResultLauncher<Intent> addPeopleLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    // The anonymous TypeToken subclass gives Gson the generic List<AddPeople>
                    // type, which a plain class literal cannot carry.
                    Type type = new TypeToken<List<AddPeople>>() {
                    }.getType();
                    List<AddPeople> list = new Gson().fromJson(data.getStringExtra("addPeopleList"), type);
                    ActivityMeetingEdit.this.addPeopleList = list;
                    String emails = "";
                    for (AddPeople addPeople : list) {
                        if (!TextUtils.isEmpty(emails)) {
                            emails = emails + ", ";
                        }
                        emails = !TextUtils.isEmpty(addPeople.getName()) ? new StringBuilder(emails).append(addPeople.getName()).toString() : new StringBuilder(emails).append(addPeople.getEmailId()).toString();
                    }
                    if (!TextUtils.isEmpty(emails)) {
                        binding.attendeesText.setText(emails);
                        binding.attendeesText.setVisibility(View.VISIBLE);
                    }
                }
            });

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For code 1001 no extras are read. The availability screen's result is taken from the
        // static availabilityTimes list, which is redrawn here.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            refreshAvailability();
        } else if (requestCode == 1004 && resultCode == RESULT_OK && data != null) {

            String location = data.getStringExtra("location_url");
            // An empty location string leaves the shown text unchanged. The tag and coordinates
            // below are still overwritten, even with null.
            if (!TextUtils.isEmpty(location)) {
                binding.locationText.setText(location);
            }
            locationTag = data.getStringExtra("location_tag");
            latLng = data.getParcelableExtra("location_lat_long");
        }
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults);
        if (grantResults.length > 0) {
            switch (requestCode) {
                case 200:
                    // Indexes 0 and 1 follow the order of the request array, fine location first
                    // and coarse second. If either is denied, nothing opens and no message
                    // appears.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                            grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        startActivityForResult(new Intent(this, ActivityLocation.class)
                                .putExtra("location", binding.locationText.getText().toString())
                                .putExtra("location_lat_long", latLng), 1004);
                    }
                    break;
            }
        }
    }

    /**
     * Hides the soft keyboard attached to the given field's window. Any exception is printed and
     * swallowed.
     */
    public final void hideKeyboard(EditText editText) {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } catch (Exception e4) {
            e4.printStackTrace();
        }
    }

    /**
     * Static, so it outlives this activity instance. onCreate fills it with a copy of the
     * meeting's slots, and the send step stores this list on the meeting.
     */
    public static List<Meeting.AvailibilityTime> availabilityTimes;

    @SuppressLint("SetTextI18n")
    public final void refreshAvailability() {
        binding.availabilityContainer.removeAllViews();
        if (availabilityTimes != null && availabilityTimes.size() > 0) {
            binding.noAvailabilityText.setVisibility(View.GONE);
        } else {
            binding.noAvailabilityText.setVisibility(View.VISIBLE);
        }
        if (availabilityTimes == null) {
            return;
        }
        for (Meeting.AvailibilityTime availibilityTime : availabilityTimes) {
            SimpleDateFormat simpleTimeFormat = new SimpleDateFormat(GeneralUtils.getTimeFormatPattern(this), new Locale(languageCode));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM", new Locale(languageCode));

            // The end time is always start plus 30 minutes, whatever duration is chosen. With an
            // "h:mm a" pattern, a 9:00 start reads "9:00 AM - 9:30 AM".
            Calendar mEndTime = Calendar.getInstance();
            mEndTime.setTimeInMillis(availibilityTime.getStartTime());
            mEndTime.add(Calendar.MINUTE, 30);

            // Date and times are joined with a bullet. Only the time parts are upper-cased with
            // Locale.ROOT, so a lowercase am/pm marker shows as AM/PM.
            String optionText = simpleDateFormat.format(availibilityTime.getStartTime())
                    .concat(" \u2022 ").concat(simpleTimeFormat.format(availibilityTime.getStartTime()).toUpperCase(Locale.ROOT))
                    .concat(" - ").concat(simpleTimeFormat.format(mEndTime.getTimeInMillis()).toUpperCase(Locale.ROOT));

            @SuppressLint("InflateParams") final View view = ((LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_availibility_view, null);
            TextView textView = view.findViewById(R.id.meetingAvailability);
            ImageView roundView = view.findViewById(R.id.roundView);
            roundView.setColorFilter(themeColor);
            // The theme-colored dot is hidden only for a row whose text equals the
            // description_of_availaibility string, ignoring case.
            if (optionText.equalsIgnoreCase(getString(R.string.description_of_availaibility))) {
                roundView.setVisibility(View.GONE);
            } else {
                roundView.setVisibility(View.VISIBLE);
            }
            textView.setText(optionText);
            binding.availabilityContainer.addView(view);
        }
    }


    /**
     * Set from the loaded meeting or from addPeopleLauncher, and written back to the meeting on
     * send.
     */
    public List<AddPeople> addPeopleList;

    public final void showSendEmailDialog(String loginMailId) {
        final Dialog dialog = new Dialog(this);
        if (dialog.getWindow() != null) {
            // requestFeature has to come before setContentView, because Android rejects window
            // features once content has been added.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // A transparent background lets the dialog layout's own shape show through.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }

        dialog.setContentView(R.layout.dialog_send_email);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
        // Not cancelable, so back and outside taps do nothing; only Not Send or Send closes it.
        dialog.setCancelable(false);

        TextView actionSend = dialog.findViewById(R.id.actionSend);
        ViewCompat.setBackgroundTintList(actionSend, ColorStateList.valueOf(themeColor));
        dialog.findViewById(R.id.actionNotSend).setOnClickListener(v -> dialog.dismiss());
        actionSend.setOnClickListener(v -> {
            dialog.dismiss();
            // The name is copied as typed, while the notes below are trimmed. The duration and
            // notification are stored as their shown labels.
            meeting.setMeetingName(binding.meetingNameInput.getText().toString());
            meeting.setDuration(binding.durationText.getText().toString());
            meeting.setLoginMailId(loginMailId);
            meeting.setAddPeopleList(addPeopleList);
            meeting.setLocation(binding.locationText.getText().toString());
            // An empty or null tag from the location screen does not erase the meeting's existing
            // tag.
            if (!TextUtils.isEmpty(locationTag)) {
                meeting.setLocationTag(locationTag);
            }
            meeting.setAvailibilityTimeList(availabilityTimes);
            meeting.setNotes(binding.notesInput.getText().toString().trim());
            if (latLng != null) {
                meeting.setLatitude(latLng.latitude);
                meeting.setLongitude(latLng.longitude);
            } else {
                meeting.setLatitude(0.0);
                meeting.setLongitude(0.0);
            }

            meeting.setNotification(binding.notificationText.getText().toString());
            // The result is set before sharing starts, so whoever opened this screen gets the
            // updated meeting back when it closes.
            setResult(RESULT_OK, new Intent().putExtra("meeting_details", meeting));
            // The updated invitation mail goes to the people with the title as subject; it closes
            // the screen.
            new ShareClickListener(1, this, meeting.getMeetingName(), dialog).onClick(v);
        });
        dialog.show();
    }
}
