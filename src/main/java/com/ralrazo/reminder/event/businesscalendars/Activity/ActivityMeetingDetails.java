/*
 * Shows one stored meeting in read-only detail and keeps the display in step with edits. onCreate
 * looks up every view and bundles them into the binding. It then opens the meeting DAO, picks the
 * meeting from the launching intent or by its notification id, loads the color arrays and calls
 * updateViews. updateViews is the single redraw path: it tints icons, fills or hides each section
 * from the meeting field and reattaches the click handlers, so it runs again whenever the edit
 * screen returns a result or an editMeetingBroadCast arrives. saveReminder persists the meeting,
 * schedules its reminders and broadcasts it on the action the activity's receiver listens for;
 * that receiver is registered once in onResume and removed in onDestroy.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.utils.Constant;
import viewutils.ViewFinder;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.s0_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.database.MeetingDao;
import com.ralrazo.reminder.event.businesscalendars.model.AddPeople;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.snackbar.Snackbar;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import app.view.SettingsBinding;
import app.reminder.MeetingReminderScheduler;
import avatar.AvatarDrawableFactory;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The meeting field is the state every click handler reads when it fires rather than when it is
 * attached, so replacing it and calling updateViews refreshes both the shown text and the actions.
 */
public class ActivityMeetingDetails extends BaseLocaleActivity {
    public static final int DEFAULT_VALUE = 0;
    public int index = 0;
    /**
     * Notification text that saveReminder copies into the meeting; it starts empty, and an empty
     * value makes updateViews hide the status row.
     */
    public String notification = "";
    public Meeting meeting;
    /**
     * Slots of the current meeting, re-read on each updateViews; a null or empty list hides the
     * availability section.
     */
    public List<Meeting.AvailibilityTime> availabilityTimes;
    /**
     * Theme tint read once in onCreate and applied by updateViews to the icons and header texts.
     */
    public int rainbowColor;
    public int[] rainbowSelectColors;
    /**
     * Background colors for the guest avatars, indexed by the counter in the guest loop of
     * updateViews.
     */
    public int[] secondaryColors;
    public int[] rainbowColors;
    /**
     * Both formats are rebuilt for each availability slot, in the locale built from languageCode.
     */
    public SimpleDateFormat timeFormat;
    public SimpleDateFormat dateFormat;
    /**
     * Created in onCreate and used by saveReminder to schedule reminders for the saved meeting.
     */
    public MeetingReminderScheduler reminderScheduler;
    public DatabaseHelper databaseHelper;
    public MeetingDao meetingDao;
    /**
     * Chosen from the language_code array by the stored language index, and used as the Locale for
     * both date formats.
     */
    public String languageCode;
    public SettingsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = getLayoutInflater().inflate(R.layout.activity_meeting_details, null, false);
        // Holds the id currently being looked up, so after a break it names the missing view in
        // the exception at the end.
        int viewId;
        // Every view of the layout is required; a missing one ends the lookup and is reported below
        findViews:
        {
            viewId = R.id.actionDelete;
            ImageView actionDelete = ViewFinder.findChildViewById(viewId, contentView);
            if (actionDelete == null) break findViews;
            viewId = R.id.actionEdit;
            ImageView actionEdit = ViewFinder.findChildViewById(viewId, contentView);
            if (actionEdit == null) break findViews;
            viewId = R.id.availabilityLayout;
            LinearLayout availabilityLayout = ViewFinder.findChildViewById(viewId, contentView);
            if (availabilityLayout == null) break findViews;
            viewId = R.id.availabilityLayout1;
            // Some views are only checked for existence and are not passed to the binding.
            if (ViewFinder.findChildViewById(viewId, contentView) == null) break findViews;
            viewId = R.id.banner;
            if (ViewFinder.findChildViewById(viewId, contentView) == null) break findViews;
            viewId = R.id.googleMeetIcon;
            if (ViewFinder.findChildViewById(viewId, contentView) == null) break findViews;
            viewId = R.id.googleMeetLayout;
            LinearLayout googleMeetLayout = ViewFinder.findChildViewById(viewId, contentView);
            if (googleMeetLayout == null) break findViews;
            viewId = R.id.googleMeetPhoneLayout;
            LinearLayout googleMeetPhoneLayout = ViewFinder.findChildViewById(viewId, contentView);
            if (googleMeetPhoneLayout == null) break findViews;
            viewId = R.id.googleMeetTitle;
            TextView googleMeetTitle = ViewFinder.findChildViewById(viewId, contentView);
            if (googleMeetTitle == null) break findViews;
            viewId = R.id.guestCount;
            TextView guestCount = ViewFinder.findChildViewById(viewId, contentView);
            if (guestCount == null) break findViews;
            viewId = R.id.ivAvailability;
            ImageView ivAvailability = ViewFinder.findChildViewById(viewId, contentView);
            if (ivAvailability == null) break findViews;
            viewId = R.id.ivBack;
            ImageView ivBack = ViewFinder.findChildViewById(viewId, contentView);
            if (ivBack == null) break findViews;
            viewId = R.id.ivLocation;
            ImageView ivLocation = ViewFinder.findChildViewById(viewId, contentView);
            if (ivLocation == null) break findViews;
            viewId = R.id.iv_notes;
            ImageView ivNotes = ViewFinder.findChildViewById(viewId, contentView);
            if (ivNotes == null) break findViews;
            viewId = R.id.ivNotification;
            ImageView ivNotification = ViewFinder.findChildViewById(viewId, contentView);
            if (ivNotification == null) break findViews;
            viewId = R.id.llAvailability;
            LinearLayout llAvailability = ViewFinder.findChildViewById(viewId, contentView);
            if (llAvailability == null) break findViews;
            viewId = R.id.location;
            TextView location = ViewFinder.findChildViewById(viewId, contentView);
            if (location == null) break findViews;
            viewId = R.id.locationLayout;
            LinearLayout locationLayout = ViewFinder.findChildViewById(viewId, contentView);
            if (locationLayout == null) break findViews;
            viewId = R.id.locationTag;
            TextView locationTag = ViewFinder.findChildViewById(viewId, contentView);
            if (locationTag == null) break findViews;
            viewId = R.id.loginIcon;
            ImageView loginIcon = ViewFinder.findChildViewById(viewId, contentView);
            if (loginIcon == null) break findViews;
            viewId = R.id.loginMail;
            TextView loginMail = ViewFinder.findChildViewById(viewId, contentView);
            if (loginMail == null) break findViews;
            viewId = R.id.loginMailLayout;
            LinearLayout loginMailLayout = ViewFinder.findChildViewById(viewId, contentView);
            if (loginMailLayout == null) break findViews;
            viewId = R.id.mScrollView;
            if (ViewFinder.findChildViewById(viewId, contentView) == null) break findViews;
            viewId = R.id.mapPreview;
            ShapeableImageView mapPreview = ViewFinder.findChildViewById(viewId, contentView);
            if (mapPreview == null) break findViews;
            viewId = R.id.meetUrl;
            TextView meetUrl = ViewFinder.findChildViewById(viewId, contentView);
            if (meetUrl == null) break findViews;
            viewId = R.id.meetingAlert;
            TextView meetingAlert = ViewFinder.findChildViewById(viewId, contentView);
            if (meetingAlert == null) break findViews;
            viewId = R.id.meetingName;
            TextView meetingName = ViewFinder.findChildViewById(viewId, contentView);
            if (meetingName == null) break findViews;
            viewId = R.id.meetingNotes;
            TextView meetingNotes = ViewFinder.findChildViewById(viewId, contentView);
            if (meetingNotes == null) break findViews;
            viewId = R.id.meetingTitleIcon;
            ImageView meetingTitleIcon = ViewFinder.findChildViewById(viewId, contentView);
            if (meetingTitleIcon == null) break findViews;
            viewId = R.id.morePhoneNumber;
            TextView morePhoneNumber = ViewFinder.findChildViewById(viewId, contentView);
            if (morePhoneNumber == null) break findViews;
            viewId = R.id.notesLayout;
            LinearLayout notesLayout = ViewFinder.findChildViewById(viewId, contentView);
            if (notesLayout == null) break findViews;
            viewId = R.id.peopleIcon;
            ImageView peopleIcon = ViewFinder.findChildViewById(viewId, contentView);
            if (peopleIcon == null) break findViews;
            viewId = R.id.peopleListLayout;
            LinearLayout peopleListLayout = ViewFinder.findChildViewById(viewId, contentView);
            if (peopleListLayout == null) break findViews;
            viewId = R.id.peopleListView;
            LinearLayout peopleListView = ViewFinder.findChildViewById(viewId, contentView);
            if (peopleListView == null) break findViews;
            viewId = R.id.phoneIcon;
            ImageView phoneIcon = ViewFinder.findChildViewById(viewId, contentView);
            if (phoneIcon == null) break findViews;
            viewId = R.id.phoneNumber;
            TextView phoneNumber = ViewFinder.findChildViewById(viewId, contentView);
            if (phoneNumber == null) break findViews;
            viewId = R.id.phoneTitle;
            TextView phoneTitle = ViewFinder.findChildViewById(viewId, contentView);
            if (phoneTitle == null) break findViews;
            viewId = R.id.repeatMeetingLayout;
            LinearLayout repeatMeetingLayout = ViewFinder.findChildViewById(viewId, contentView);
            if (repeatMeetingLayout == null) break findViews;
            viewId = R.id.sendEmail;
            if (ViewFinder.findChildViewById(viewId, contentView) == null) break findViews;
            viewId = R.id.setRemindarLayout;
            ImageView setRemindarLayout = ViewFinder.findChildViewById(viewId, contentView);
            if (setRemindarLayout == null) break findViews;
            viewId = R.id.shareGoogleMeetUrl;
            ImageView shareGoogleMeetUrl = ViewFinder.findChildViewById(viewId, contentView);
            if (shareGoogleMeetUrl == null) break findViews;

            // The layout root must be a ConstraintLayout; otherwise this cast throws.
            ConstraintLayout root = (ConstraintLayout) contentView;
            binding = new SettingsBinding(root, actionDelete, actionEdit, availabilityLayout,
                    googleMeetLayout, googleMeetPhoneLayout, googleMeetTitle, guestCount, ivAvailability,
                    ivBack, ivLocation, ivNotes, ivNotification, llAvailability,
                    location, locationLayout, locationTag, loginIcon, loginMail,
                    loginMailLayout, mapPreview, meetUrl, meetingAlert, meetingName,
                    meetingNotes, meetingTitleIcon, morePhoneNumber, notesLayout, peopleIcon,
                    peopleListLayout, peopleListView, phoneIcon, phoneNumber,
                    phoneTitle, repeatMeetingLayout, setRemindarLayout, shareGoogleMeetUrl);
            setContentView(root);
            // Back navigation goes through MeetingBackPressedCallback, which is tied to this
            // activity's lifecycle.
            getOnBackPressedDispatcher().addCallback(this, new MeetingBackPressedCallback(this));

            // Tapping iconTwo calls onBackPressed, so it reaches the same dispatcher callback as
            // the system back gesture.
            binding.iconTwo.setOnClickListener(view -> {
                onBackPressed();
            });
            rainbowColor = MyApplication.instance.getRainbowColor(ActivityMeetingDetails.this);
            try {
                // The null check lets a helper that was already obtained be reused instead of
                // requesting another from OpenHelperManager.
                if (databaseHelper == null) {
                    databaseHelper = OpenHelperManager.getHelper(this,
                            DatabaseHelper.class);
                }
                meetingDao = databaseHelper.getMeetingDao();
            } catch (SQLException e) {
                // On SQLException meetingDao may stay null, and onCreate carries on.
                e.printStackTrace();
            }
            languageCode = getResources().getStringArray(R.array.language_code)[AppPreferences.getLanguageIndex(this)];
            reminderScheduler = new MeetingReminderScheduler();
            // The assignment inside the condition reads the serialized meeting; only when it is
            // absent does the code fall back to the id in "noty_id", which defaults to 0.
            if (getIntent() != null && ((meeting = (Meeting) getIntent().getSerializableExtra("meeting_details")) == null)) {
                int meetingId = getIntent().getIntExtra("noty_id", 0);
                List<Meeting> meetingList = new ArrayList<>();
                try {

                    meetingList = meetingDao.getAllMeetingList();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                for (int i = 0; i < meetingList.size(); i++) {
                    Meeting meeting = meetingList.get(i);
                    int id = meeting.getId();

                }

                // Linear scan in which the first meeting with a matching id wins. For example,
                // noty_id 7 with ids 3, 7, 9 stops at the second entry. If nothing matches,
                // meeting stays null and updateViews only tints icons and wires handlers.
                for (int i = 0; i < meetingList.size(); i++) {
                    if (meetingList.get(i).getId() == meetingId) {
                        meeting = meetingList.get(i);
                        break;
                    }
                }
            }

            // getColor returns the default 0 for an entry that is not defined.
            TypedArray colorsTypedArray = getResources().obtainTypedArray(R.array.rainbow_text);
            rainbowColors = new int[colorsTypedArray.length()];
            for (int i = 0; i < colorsTypedArray.length(); i++) {
                rainbowColors[i] = colorsTypedArray.getColor(i, 0);
            }

            TypedArray rainbowSelectTypedArray = getResources().obtainTypedArray(R.array.rainbow_text_select);
            rainbowSelectColors = new int[rainbowSelectTypedArray.length()];
            for (int i = 0; i < rainbowSelectTypedArray.length(); i++) {
                rainbowSelectColors[i] = rainbowSelectTypedArray.getColor(i, 0);
            }
            // secondaryColors supplies the avatar circles in the guest list.
            TypedArray secondaryColorsArray = getResources().obtainTypedArray(R.array.task_sec_text_select);
            secondaryColors = new int[secondaryColorsArray.length()];
            for (int i = 0; i < secondaryColorsArray.length(); i++) {
                secondaryColors[i] = secondaryColorsArray.getColor(i, 0);
            }

            List<String> weekList = Arrays.asList(getResources().getStringArray(R.array.week_string_array));
            ArrayList<String> weekList1 = new ArrayList<>(weekList);
            // First draw; meeting may still be null at this point.
            updateViews();
            return;
        }
        // Reached only through a break from findViews; getResourceName gives the full resource
        // name of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(viewId)));
    }

    /**
     * Registered in a field initializer so that it exists before the activity starts, as the
     * Activity Result API requires. On RESULT_OK with data, the edited meeting replaces the
     * current one and the screen redraws; a cancel or missing data leaves it unchanged.
     */
    public final androidx.activity.result.ActivityResultLauncher<Intent> editMeetingLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        meeting = (Meeting) intent.getSerializableExtra("meeting_details");
                        updateViews();
                    }
                }
            });
    /**
     * Takes the meeting carried by editMeetingBroadCast, including the broadcast saveReminder
     * sends. A missing extra sets meeting to null, after which updateViews leaves the sections as
     * last drawn and only re-tints and rewires.
     */
    public final BroadcastReceiver editMeetingReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Handle the broadcast
            if (intent != null) {
                meeting = (Meeting) intent.getSerializableExtra("meeting_details");
                updateViews();
            }
        }
    };

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the single registration made in onResume.
        unregisterReceiver(editMeetingReceiver);
    }

    /**
     * Guards onResume, which runs on every return to the foreground, so the receiver is registered
     * only once per instance.
     */
    private boolean receiverRegistered = false;

    @Override
    public final void onResume() {
        super.onResume();
        if (receiverRegistered) {
            return;
        }
        receiverRegistered = true;
        // Register the receiver for implicit broadcast events

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 a runtime receiver must declare its export state; RECEIVER_NOT_EXPORTED
            // limits delivery to broadcasts from this app.
            registerReceiver(editMeetingReceiver,
                    new IntentFilter("editMeetingBroadCast"),
                    RECEIVER_NOT_EXPORTED);
        } else {
            // Before API 33 only senders holding this app's signature permission are delivered.
            registerReceiver(editMeetingReceiver,
                    new IntentFilter("editMeetingBroadCast"),
                    Constant.RECEIVER_PERMISSION, null);
        }

    }

    /**
     * Appends one availability row under headerLayout, and is called once per slot after
     * updateViews has cleared that layout. The dot takes the rainbow color read fresh here rather
     * than the field.
     */
    public final void addAvailabilityView(String availabilityNotes) {
        int rainbowColor = MyApplication.instance.getRainbowColor(ActivityMeetingDetails.this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the row's layout params come from addView and not from the
        // XML root.
        View addedView = inflater.inflate(R.layout.layout_availibility_view, null);
        ((ImageView) addedView.findViewById(R.id.roundView)).setColorFilter(rainbowColor);
        ((TextView) addedView.findViewById(R.id.meetingAvailability)).setText(availabilityNotes);
        binding.headerLayout.addView(addedView);
    }

    /**
     * Needs meeting to be set. It stores the notification, creates or updates the row, then
     * schedules reminders. All steps share one try, so an SQLException from the save skips the
     * scheduling, the snackbar and the broadcast.
     */
    public final void saveReminder() {

        try {
            // Initialize the database helper if not already done
            if (databaseHelper == null) {
                databaseHelper = OpenHelperManager.getHelper(this, DatabaseHelper.class);
            }

            // Initialize the Meeting DAO
            meetingDao = databaseHelper.getMeetingDao();
            // Set before saving so that the stored row and the scheduled reminders both carry the
            // new notification.
            meeting.setNotification(notification);
            // Save the meeting
            meetingDao.createOrUpdate(meeting);

            // Start the reminder scheduler
            reminderScheduler.scheduleReminders(this, meeting);

            // Show a success Snackbar
            Snackbar.make(binding.root, getString(R.string.remindar_set_successfully), Snackbar.LENGTH_SHORT).show();
            // The broadcast carries the saved meeting on the action editMeetingReceiver filters
            // for, so a listening screen can redraw from it.
            Intent editMeetingIntent = new Intent("editMeetingBroadCast");
            editMeetingIntent.putExtra("meeting_details", meeting);
            sendBroadcast(editMeetingIntent);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Can be repeated without side effects piling up: both dynamic lists are cleared before they
     * are refilled, and setOnClickListener replaces earlier handlers. Calls from onCreate, the
     * edit result and the receiver therefore add neither extra rows nor extra listeners.
     */
    public final void updateViews() {
        // Tinting runs even when there is no meeting.
        binding.badge.setColorFilter(rainbowColor);
        binding.iconOne.setColorFilter(rainbowColor);
        binding.flagIcon.setColorFilter(rainbowColor);
        binding.iconThree.setColorFilter(rainbowColor);
        binding.iconFive.setColorFilter(rainbowColor);
        binding.tagIcon.setColorFilter(rainbowColor);
        binding.iconFour.setColorFilter(rainbowColor);
        binding.detailIcon.setColorFilter(rainbowColor);
        binding.closeIcon.setColorFilter(rainbowColor);
        binding.titleText.setTextColor(rainbowColor);
        binding.statusText.setTextColor(rainbowColor);
        binding.subtitleText.setTextColor(rainbowColor);
        if (meeting != null) {
            availabilityTimes = meeting.getAvailibilityTimeList();
            // Cleared first so that a redraw does not append to the rows of an earlier call.
            binding.headerLayout.removeAllViews();
            if (availabilityTimes != null && !availabilityTimes.isEmpty()) {
                binding.actionLayout.setVisibility(View.VISIBLE);
                for (Meeting.AvailibilityTime time : availabilityTimes) {
                    // The time pattern comes from s0_2.E for this context; the date pattern is
                    // fixed.
                    timeFormat = new SimpleDateFormat(s0_2.E(this), new Locale(languageCode));
                    dateFormat = new SimpleDateFormat("EEE, dd MMM", new Locale(languageCode));
                    // A slot whose start equals its end is shown as a 30 minute block: a start of
                    // 10:00 prints the date, a bullet, then 10:00 - 10:30. Other slots print the
                    // date and time at both ends, joined by commas.
                    if (time.getStartTime() == time.getEndTime()) {
                        Calendar endTime = Calendar.getInstance();
                        endTime.setTimeInMillis(time.getStartTime());
                        endTime.add(Calendar.MINUTE, 30);

                        // Upper-casing with Locale.ROOT keeps the result independent of the device
                        // locale's case rules.
                        addAvailabilityView(dateFormat.format(time.getStartTime()) + " \u2022 " + timeFormat.format(time.getStartTime()).toUpperCase(Locale.ROOT) + " - " + timeFormat.format(endTime.getTimeInMillis()).toUpperCase(Locale.ROOT));
                    } else {
                        addAvailabilityView(dateFormat.format(time.getStartTime()) + ", " + timeFormat.format(time.getStartTime()).toUpperCase(Locale.ROOT) + " - " + dateFormat.format(time.getEndTime()) + ", " + timeFormat.format(time.getEndTime()).toUpperCase(Locale.ROOT));
                    }
                }
            } else {
                binding.actionLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(meeting.getLocationTag())) {
                binding.detailText.setVisibility(View.VISIBLE);
                binding.detailText.setText(meeting.getLocationTag());
            } else {
                binding.detailText.setVisibility(View.GONE);
            }
            // Order of precedence: the meeting's own login mail, then the stored login mail, and
            // if neither exists the row is hidden.
            if (!TextUtils.isEmpty(meeting.getLoginMailId())) {
                binding.summaryText.setText(meeting.getLoginMailId());
            } else if (!TextUtils.isEmpty(AppPreferences.getLoginMail(this))) {
                binding.summaryText.setText(AppPreferences.getLoginMail(this));
            } else {
                binding.summaryLayout.setVisibility(View.GONE);
            }
            binding.dateText.setText(meeting.getMeetingName());
            if (!TextUtils.isEmpty(meeting.getNotification())) {
                binding.statusLayout.setVisibility(View.VISIBLE);
                binding.roleText.setText(meeting.getNotification());
            } else {
                binding.statusLayout.setVisibility(View.GONE);
            }

            if (meeting.getAddPeopleList() != null && (meeting.getAddPeopleList().size() > 0)) {
                binding.optionLayout.setVisibility(View.VISIBLE);
                // For example, 3 guests set subtitleText to "3 " followed by the title_guest
                // string.
                binding.subtitleText.setText(meeting.getAddPeopleList().size() + " " + getString(R.string.title_guest));
                binding.extraLayout.removeAllViews();
                int i = 0;
                for (AddPeople qesData : meeting.getAddPeopleList()) {
                    final TextView qName;
                    final TextView qphone;
                    final ImageView qimagePro;
                    final View addedView;
                    LayoutInflater inflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
                    addedView = inflater.inflate(R.layout.list_item_add_people, null);
                    qName = addedView.findViewById(R.id.name);
                    qphone = addedView.findViewById(R.id.emailId);
                    qimagePro = addedView.findViewById(R.id.avtarView);
                    // The remove button is hidden because this screen only lists the guests.
                    addedView.findViewById(R.id.removePeople).setVisibility(View.GONE);
                    // Falls back to the email id when the name is empty, so the first line still
                    // shows something.
                    if (!TextUtils.isEmpty(qesData.getName())) {
                        qName.setText(qesData.getName());
                    } else {
                        qName.setText(qesData.getEmailId());
                    }
                    qphone.setText(qesData.getEmailId());
                    // Cycles through indices 1 to length-1 of secondaryColors: with 5 colors the
                    // guests get 1, 2, 3, 4, 1, 2 and so on.
                    if (i >= secondaryColors.length - 1) {
                        i = 0;
                    }
                    i++;
                    AvatarDrawableFactory.AvatarBuilder avatarBuilder = AvatarDrawableFactory.builder();
                    avatarBuilder.textColor = Color.WHITE;
                    avatarBuilder.typeface = Typeface.DEFAULT;
                    avatarBuilder.textSize = 62;
                    avatarBuilder.circular = true;
                    avatarBuilder.bold = true;
                    String nameString;
                    // The avatar letter is the upper-cased first character of the email id, not of
                    // the name.
                    nameString = qesData.getEmailId().substring(0, 1).toUpperCase();
                    qimagePro.setImageDrawable(avatarBuilder.build(secondaryColors[i], nameString));
                    binding.extraLayout.addView(addedView);
                }
            } else {
                binding.optionLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(meeting.getLocation())) {
                binding.actionText.setText(meeting.getLocation());
                binding.detailLayout.setVisibility(View.VISIBLE);
            } else {
                binding.detailLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(meeting.getGoogleMeetUrl())) {
                // words[1] is the text between the first and any second "Join: ", so "Meeting
                // Join: abc" gives "abc". Without the marker, nameText keeps its old text but the
                // section is still shown.
                String[] words = meeting.getGoogleMeetUrl().split("Join: ");
                if (words.length > 1) {
                    binding.nameText.setText(words[1]);

                }
                binding.bodyLayout.setVisibility(View.VISIBLE);
            } else {
                binding.bodyLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(meeting.getGoogleMeetNumber())) {
                binding.noteText.setText(meeting.getGoogleMeetNumber());
                binding.footerLayout.setVisibility(View.VISIBLE);
            } else {
                binding.footerLayout.setVisibility(View.GONE);
            }
            // Only the visibility of countText depends on the extra numbers; its text is not set
            // here.
            if (!TextUtils.isEmpty(meeting.getGoogleMeetMoreNumber())) {
                binding.countText.setVisibility(View.VISIBLE);
            } else {
                binding.countText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(meeting.getNotes())) {
                try {
                    String notes = meeting.getNotes();
                    // Drops one trailing pair of newlines, so "abc\n\n" becomes "abc". A note
                    // shorter than two characters makes substring throw, and the catch below then
                    // hides the notes section.
                    if (notes.substring(notes.length() - 2).equalsIgnoreCase("\n\n")) {
                        notes = notes.substring(0, notes.length() - 2);
                    }
                    // Strips a slash before a newline, a slash with the space after it, and a
                    // slash before a closing anchor. Newlines then become <br> so that
                    // Html.fromHtml keeps the breaks; for example, "a/\nb" becomes "a<br>b".
                    binding.timeText.setText(Html.fromHtml(notes.replace("/\n", "\n").replace("/ ", "").replace("/</a>", "</a>").replaceAll("\n", "<br>")));
                    binding.tagLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.tagLayout.setVisibility(View.GONE);
                }
            } else {
                binding.tagLayout.setVisibility(View.GONE);
            }
        }
        // These handlers are attached outside the meeting block and read meeting only when tapped,
        // so they are wired even while meeting is null.
        binding.countText.setOnClickListener(new MeetingPhoneClickListener(this, 0));
        // More numbers, set reminder, delete and the link itself go to their listeners.
        binding.nameText.setOnClickListener(new MeetingActionClickListener(this, 0));
        // Copies only the text after "Join: " to the clipboard under the label "meetUrl"; without
        // that marker a tap does nothing.
        binding.bodyLayout.setOnClickListener(view -> {
            if (meeting != null && !TextUtils.isEmpty(meeting.getGoogleMeetUrl())) {
                String[] words = meeting.getGoogleMeetUrl().split("Join: ");
                if (words.length > 1) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("meetUrl", words[1]));
                }
            }
        });
        // The share icon sends the joining info as text; the Meet icon beside it opens Meet.
        binding.closeIcon.setOnClickListener(new MeetingDetailsClickListener2(this, 0));
        // googleMeetIcon has no binding field, so it is found by id; the existence check in
        // onCreate ensures it is present.
        findViewById(R.id.googleMeetIcon).setOnClickListener(view -> {
            boolean meetInstalled;
            try {
                // A NameNotFoundException from getPackageInfo serves as the test for the Meet app
                // not being installed.
                getPackageManager().getPackageInfo("com.google.android.apps.meetings", 0);
                meetInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                meetInstalled = false;
            }
            if (meetInstalled) {
                if (meeting != null && !TextUtils.isEmpty(meeting.getGoogleMeetUrl())) {
                    String[] words = meeting.getGoogleMeetUrl().split("Join: ");
                    if (words.length > 1) {
                        // The link goes straight to the Meet package. If nothing there resolves
                        // it, the store page opens instead. With no link, or with no handler even
                        // for the store page, the tap does nothing.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(words[1]));
                        intent.setPackage("com.google.android.apps.meetings");
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        } else {
                            // Open Google Play Store with Meet app details page
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.meetings"));

                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                            }
                        }
                    }
                }
            } else {
                // Open Google Play Store with Meet app details page
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.meetings"));

                // resolveActivity prevents startActivity from throwing on a device that has no
                // handler for the store link.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });
        binding.footerLayout.setOnClickListener(view -> {
            if (meeting != null && !TextUtils.isEmpty(meeting.getGoogleMeetNumber())) {
                // ACTION_DIAL only fills in the dialer, so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + meeting.getGoogleMeetNumber())));
            }
        });
        binding.arrowIcon.setOnClickListener(new MeetingPhoneClickListener(this, 1));
        binding.avatar.setOnClickListener(new MeetingActionClickListener(this, 1));
        // Opens the edit screen with the current meeting; the edited copy comes back through
        // editMeetingLauncher.
        binding.background.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityMeetingDetails.this, ActivityMeetingEdit.class);
            intent.putExtra("meeting_details", meeting);
            editMeetingLauncher.launch(intent);
        });
        // The map geocodes the place text, or else searches for it.
        binding.photo.setOnClickListener(new MeetingDetailsClickListener(this, 2));
    }
}
