/*
 * Form for creating a meeting. onCreate binds the layout, tints the icons with the theme color,
 * reads the language code and the rainbow colors, sets the two option labels from Constant arrays,
 * and attaches the click and focus listeners. onActivityResult handles results from child screens
 * by request code: 1001 rebuilds the availability rows from the static availabilityTimes list,
 * 1004 stores the picked location text, tag and coordinates, and 1500 parses a JSON list of people
 * and shows their names. onRequestPermissionsResult opens the location picker with code 1004 once
 * both results of request 200 are granted. showSendEmailDialog asks whether to send an email for a
 * given meeting id.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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

public class ActivityMeetingAdd extends BaseActivity {

    public ActivityMeetingAddBinding binding;
    /**
     * Replaced as a whole by the parsed list from a 1500 result.
     */
    public List<AddPeople> addedPeople;
    public String userName;
    /**
     * locationTag and location are set from a 1004 result, and location is sent back to the picker
     * when it is opened again.
     */
    public String locationTag;
    public LatLng location;
    public int themeColor;
    /**
     * Index into Constant.primaryOptions used for the first label text. The array must have at
     * least two entries.
     */
    public int defaultIndex = 1;
    /**
     * Index into Constant.secondaryOptions used for the second label text. The array must have at
     * least three entries.
     */
    public int secondaryIndex = 2;
    public int[] rainbowColors;
    /**
     * Static, and cleared in onCreate. The 1001 branch reads this list rather than the result
     * intent, so it must be filled before that result returns.
     */
    public static ArrayList<Meeting.AvailibilityTime> availabilityTimes;
    public String languageCode;
    public DatabaseHelper databaseHelper;
    public MeetingReminderScheduler reminderScheduler;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // Rows are rebuilt from scratch, so a repeated result does not duplicate them.
            binding.availabilityContainer.removeAllViews();
            if (availabilityTimes != null && availabilityTimes.size() > 0) {
                binding.noAvailabilityView.setVisibility(View.GONE);
            } else {
                binding.noAvailabilityView.setVisibility(View.VISIBLE);
            }
            for (Meeting.AvailibilityTime availability : (ArrayList<Meeting.AvailibilityTime>) availabilityTimes) {
                // The formatters use the stored language code as their locale, so day and month
                // names follow the chosen app language.
                SimpleDateFormat timeFormat = new SimpleDateFormat(androidx.activity.s0_2.E(this), new Locale(languageCode));
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM", new Locale(languageCode));
                // Each availability slot lasts 30 minutes.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(availability.getStartTime());
                calendar.add(Calendar.MINUTE, 30);
                // Builds "date • start - end", with both times upper-cased using Locale.ROOT.
                String availabilityStr = dateFormat.format(availability.getStartTime()) + " • "
                        + timeFormat.format(availability.getStartTime()).toUpperCase(Locale.ROOT) + " - "
                        + timeFormat.format(calendar.getTimeInMillis()).toUpperCase(Locale.ROOT);
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated without a parent and then added to the container below.
                @SuppressLint("InflateParams") View availabilityView = inflater.inflate(R.layout.layout_availibility_view, null);
                TextView textView = availabilityView.findViewById(R.id.meetingAvailability);
                ImageView roundImage = availabilityView.findViewById(R.id.roundView);
                roundImage.setColorFilter(themeColor, PorterDuff.Mode.SRC_IN);
                // The round marker is hidden only when the built text equals the
                // description_of_availaibility string, ignoring case.
                if (availabilityStr.equalsIgnoreCase(getString(R.string.description_of_availaibility))) {
                    roundImage.setVisibility(View.GONE);
                } else {
                    roundImage.setVisibility(View.VISIBLE);
                }
                textView.setText(availabilityStr);
                binding.availabilityContainer.addView(availabilityView);
            }
        } else if (requestCode == 1004 && resultCode == RESULT_OK && data != null) {
            String location_ = data.getStringExtra("location_url");
            // Location text is replaced only when the result carries a non-empty value. The tag
            // and coordinates are always overwritten, even with null.
            if (!TextUtils.isEmpty(location_)) {
                binding.locationText.setText(location_);
            }
            locationTag = data.getStringExtra("location_tag");
            location = data.getParcelableExtra("location_lat_long");
        } else if (requestCode == 1500 && resultCode == RESULT_OK && data != null) {
            Gson gson = new Gson();
            String addPeopleListJson = data.getStringExtra("addPeopleList");
            // The TypeToken keeps the generic List<AddPeople> type so that Gson builds AddPeople
            // elements.
            Type valueListType = new TypeToken<List<AddPeople>>() {
            }.getType();
            addedPeople = gson.fromJson(addPeopleListJson, valueListType);
            String addPeople = "";
            // Joins the entries with ", ". For example, the first entry has a name and the second
            // has only an e-mail, giving "name1, email2".
            for (AddPeople person : addedPeople) {
                if (!TextUtils.isEmpty(addPeople)) {
                    addPeople = addPeople + ", ";
                }
                // Show the name when there is one, otherwise the e-mail address.
                if (!TextUtils.isEmpty(person.getName())) {
                    addPeople = androidx.activity.r0_2.j(addPeople).append(person.getName()).toString();
                } else {
                    addPeople = androidx.activity.r0_2.j(addPeople).append(person.getEmailId()).toString();
                }
            }
            // An empty result leaves the people label unchanged.
            if (!TextUtils.isEmpty(addPeople)) {
                binding.peopleText.setText(addPeople);
                binding.peopleText.setVisibility(View.VISIBLE);
            }
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeetingAddBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        themeColor = MyApplication.instance.getRainbowColor(this);
        binding.thirdButton.setOnClickListener(new MeetingAddClickListener(this, 0));
        String[] languageCodes = getResources().getStringArray(R.array.language_code);
        languageCode = languageCodes[AppPreferences.getLanguageIndex(this)];
        // Resets the static list shared with the availability screen for this new form.
        availabilityTimes = new ArrayList<>();
        addedPeople = new ArrayList<>();
        androidx.core.view.ViewCompat.setBackgroundTintList(binding.accentButton, ColorStateList.valueOf(themeColor));
        binding.fifthIcon.setColorFilter(themeColor);
        binding.fourthIcon.setColorFilter(themeColor);
        binding.firstIcon.setColorFilter(themeColor);
        binding.secondIcon.setColorFilter(themeColor);
        binding.thirdIcon.setColorFilter(themeColor);

        TypedArray typedArray_ = getResources().obtainTypedArray(R.array.rainbow_text_select);
        rainbowColors = new int[typedArray_.length()];
        // Each entry is read as a color, falling back to 0 when the item is not a color.
        for (int i = 0; i < typedArray_.length(); i++) {
            rainbowColors[i] = typedArray_.getColor(i, 0);
        }

        reminderScheduler = new MeetingReminderScheduler();

        binding.firstInput.setOnFocusChangeListener(new MeetingFieldFocusListener(this));
        binding.secondInput.setOnFocusChangeListener(new MeetingFieldFocusListener2(this));

        userName = AppPreferences.getUserName(this);

        if (!TextUtils.isEmpty(userName)) {
            binding.userNameText.setText(userName);
        }

        // Same value as Constant.primaryOptions[defaultIndex], read through a list view of the
        // array.
        binding.primaryOptionText.setText((CharSequence) Arrays.asList(Constant.primaryOptions).get(defaultIndex));

        binding.sixthButton.setOnClickListener(new MeetingAddSaveClickListener(this, 0));

        // Hidden, but it still gets a location listener.
        binding.hiddenButton.setVisibility(View.GONE);
        binding.hiddenButton.setOnClickListener(new MeetingAddLocationClickListener(this, 0));

        binding.secondaryOptionText.setText(Constant.secondaryOptions[secondaryIndex]);

        binding.eighthButton.setOnClickListener(new MeetingAddClickListener2(this, 0));
        binding.fifthButton.setOnClickListener(new MeetingAddClickListener(this, 1));
        binding.accentButton.setOnClickListener(new MeetingAddSaveClickListener(this, 1));
        binding.fourthButton.setOnClickListener(new MeetingAddLocationClickListener(this, 1));
        binding.secondButton.setOnClickListener(new MeetingAddClickListener2(this, 1));

        binding.firstButton.setOnClickListener(new MeetingAddClickListener(this, 2));
        binding.seventhButton.setOnClickListener(new MeetingAddSaveClickListener(this, 2));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted, and nothing happens.
        if (grantResults.length > 0) {
            switch (requestCode) {
                case 200: {
                    // Both requested permissions must be granted before the picker opens.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        // Sends the current location text and coordinates so the picker starts
                        // from the last choice.
                        Intent intent = new Intent(this, ActivityLocation.class).putExtra("location", binding.locationText.getText().toString());
                        intent.putExtra("location_lat_long", location);
                        startActivityForResult(intent, 1004);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Any failure, such as a field with no window, is printed instead of thrown.
     */
    public void hideKeyboard(EditText editText) {
        try {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows a confirmation dialog for sending an email about the given meeting id. The choice is
     * handled by the two button listeners.
     */
    public void showSendEmailDialog(String meetingId) {
        Dialog dialog = new Dialog(ActivityMeetingAdd.this);
        if (dialog.getWindow() != null) {
            // Requests a window with no title and a transparent background, because
            // FEATURE_NO_TITLE must be requested before setContentView is called below.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
        }
        dialog.setContentView(R.layout.dialog_send_email);
        if (dialog.getWindow() != null) {
            // Sets full width and centering after the content is set.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
        // Not cancelable, so the user must press one of the two actions to close it.
        dialog.setCancelable(false);
        TextView actionNotSend = dialog.findViewById(R.id.actionNotSend);
        TextView actionSend = dialog.findViewById(R.id.actionSend);
        androidx.core.view.ViewCompat.setBackgroundTintList(actionSend, ColorStateList.valueOf(themeColor));
        actionNotSend.setOnClickListener(new MultiActionClickListener2(4, this, dialog));
        // The send action gets both the meeting id and the dialog, so that its listener can act on
        // the meeting and close the dialog.
        actionSend.setOnClickListener(new ShareClickListener(0, this, meetingId, dialog));
        dialog.show();
    }
}
