/*
 * Shows the details of one calendar event and keeps that view current while the screen is open.
 * onCreate builds the view binding, takes the event from intent extras or looks it up in the
 * database by the id in NotificationBroadcast.lastNotyId, picks a toolbar title and tints icons,
 * then calls refreshViews to fill every view. The fields event, eventDate and eventName are the
 * shared state that refreshViews reads. When event is replaced, either by a result for request 130
 * or by an "addEventBroadCast" broadcast, refreshViews runs again and eventUpdated becomes true.
 * The receiver is registered once in onResume and unregistered in onDestroy.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import viewutils.ViewFinder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;

import app.view.ActivityEventDetailsBinding;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.database.EventDao;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.services.NotificationBroadcast;
import com.google.android.material.imageview.ShapeableImageView;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.zipoapps.ads.PhShimmerBannerAdView;

import androidx.core.content.res.ResourcesCompat;


import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class ActivityEventDetails extends BaseLocaleActivity {

    /**
     * Assigned in onCreate only after every required view is found, so every other method that
     * touches views must run after onCreate.
     */
    public ActivityEventDetailsBinding binding;
    public DatabaseHelper databaseHelper;
    /**
     * Set only on the notification path, where the event is found by scanning all stored events.
     */
    public EventDao eventDao = null;
    /**
     * Filled from the "event_name" extra when event_type is 1, and shown as the title by
     * refreshViews only while event is null.
     */
    public String eventName;
    /**
     * Date the screen was opened for. refreshViews formats it when the event has no start time,
     * and fills it from event.getLocalDate() when it is still null.
     */
    public LocalDate eventDate;
    public Event event;
    /**
     * Static, so it is shared by all instances; each onCreate resets it to false.
     */
    public static boolean isAdLoaded;
    /**
     * Built in onCreate from the select_color array, one entry per array item, with 0 for an item
     * that has no color; textColors is filled the same way from task_sec_text_select.
     */
    public int[] colors;
    public int[] textColors;
    /**
     * Holds the event as first resolved in onCreate. The result and broadcast paths reassign only
     * event, so this keeps the first reference.
     */
    public Event originalEvent;
    /**
     * Set to true whenever event is replaced after creation, by onActivityResult or by
     * eventUpdateReceiver.
     */
    public boolean eventUpdated = false;
    /**
     * True only when the launching intent has the extra "from" equal to 1; it is set at the very
     * end of onCreate.
     */
    public boolean fromNotification = false;

    /**
     * Rebuilds every detail view from event. It runs from onCreate and again each time event is
     * replaced, so it clears the dynamic holiday rows before adding them and reattaches the click
     * listeners on each call.
     */
    public final void refreshViews() {
        if (event != null) {
            binding.eventName.setText(event.getEventname());
            binding.eventAlert.setText(event.getAlert());
            // The tag and the location line are shown or hidden independently, so either one can
            // appear without the other.
            if (!TextUtils.isEmpty(event.getLocationTag())) {
                binding.locationTag.setVisibility(View.VISIBLE);
                binding.locationTag.setText(event.getLocationTag());
            } else {
                binding.locationTag.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(event.getLocation())) {
                binding.location.setText(event.getLocation());
                binding.locationLayout.setVisibility(View.VISIBLE);
            } else {
                binding.locationLayout.setVisibility(View.GONE);
            }
            // A null or empty repeat text hides the row, so no blank line is left behind.
            if (event.getRepeateEvent() == null || event.getRepeateEvent().equalsIgnoreCase("")) {
                binding.eventRepeat.setVisibility(View.GONE);
            } else {
                binding.eventRepeat.setText(event.getRepeateEvent());
                binding.eventRepeat.setVisibility(View.VISIBLE);
            }
            // Type 12 hides the alert even when one is set; the text written a few lines above
            // stays but is not visible.
            if (event.getAlert() == null || event.getAlert().equalsIgnoreCase("") || event.getType() == 12) {
                binding.eventAlert.setVisibility(View.GONE);
            } else {
                binding.eventAlert.setText(event.getAlert());
                binding.eventAlert.setVisibility(View.VISIBLE);
            }
            // Empty notes hide the whole notes block; the placeholder text is set but not shown.
            if (event.getNotes() == null || event.getNotes().equalsIgnoreCase("")) {
                binding.eventNotes.setText(getString(R.string.title_add));
                binding.notesLayout.setVisibility(View.GONE);
            } else {
                try {
                    String strNotes = event.getNotes();
                    // Notes of video call events carry a joining section separated by "-::~:~:"
                    if (!TextUtils.isEmpty(strNotes) && strNotes.contains("video call.")) {
                        String tagText = strNotes;

                        // Java's split drops trailing empty parts, so only a note with text after
                        // a second separator yields more than two parts. For example,
                        // "Intro-::~:~:Join\ninfo-::~:~:end" gives tagText "Intro", and the loop
                        // below leaves it unchanged.
                        String[] arrstrNotesAndJoinLink = strNotes.split("-::~:~:");
                        String[] detailsText = strNotes.split("\n");
                        if (arrstrNotesAndJoinLink.length > 2) {
                            detailsText = arrstrNotesAndJoinLink[1].split("\n");
                            tagText = arrstrNotesAndJoinLink[0];
                        }
                        // With fewer than three parts, tagText still equals the whole note, so the
                        // first line that does not start with "-::" replaces it. After that the
                        // comparison fails and later lines are ignored. For example, "Team
                        // sync\nJoin by video call." becomes "Team sync".
                        for (int i = 0; i < detailsText.length; i++) {
                            if (!detailsText[i].startsWith("-::") && tagText.equalsIgnoreCase(strNotes)) {
                                tagText = detailsText[i];
                            }
                        }
                        strNotes = tagText;
                    }
                    // Only one trailing "\n\n" is removed, so "abc\n\n\n" becomes "abc\n". The
                    // length check also leaves a note of exactly "\n\n" untouched.
                    if (strNotes.length() > 2)
                        if (strNotes.substring(strNotes.length() - 2).equalsIgnoreCase("\n\n"))
                            strNotes = strNotes.substring(0, (strNotes.length() - 2));
                    // Newlines become <br> before the slash cleanup, so a line ending in "/" loses
                    // both the slash and its break. For example, "a/\nb" becomes "a/<br>b" and
                    // then "ab".
                    binding.eventNotes.setText(Html.fromHtml(strNotes.replaceAll("\n", "<br>").replace("/ ", "").replace("/<br>", "")));
                    binding.notesLayout.setVisibility(View.VISIBLE);
                } catch (Exception se) {

                }
            }
            // The all-day label is shown for every type except 10 and 11; for those two it follows
            // isAllDay().
            if (!(event.getType() == 10 || event.getType() == 11)) {
                binding.txtAllDay.setVisibility(View.VISIBLE);
            } else {
                if (event.isAllDay()) {
                    binding.txtAllDay.setVisibility(View.VISIBLE);
                } else {
                    binding.txtAllDay.setVisibility(View.GONE);
                }
            }
            // A start time of 0 means the event has no start time, so the date comes from
            // eventDate in the else branch.
            long time = event.getEventStartTime();
            try {
                String eventDate;
                if (time != 0L) {

                    // The current year from Joda is compared as a four-digit string with the start
                    // date's year. The year appears in the text only for events outside the
                    // current year, for example "Mon, 03 Mar" versus "Mon, 03 Mar, " followed by
                    // the year. Month and weekday names follow the app language from
                    // MyApplication.
                    String yeare = String.valueOf(new DateTime().getYear());
                    CharSequence add_current_yeare = DateFormat.format("yyyy", new Date((event.getEventStartDate())));
                    if (yeare.equals(String.valueOf(add_current_yeare).toString())) {
                        eventDate = new SimpleDateFormat("EEE, dd MMM", new Locale(MyApplication.instance.getLanguage())).format(event.getEventStartDate());
                    } else {
                        eventDate = new SimpleDateFormat("EEE, dd MMM, yyyy", new Locale(MyApplication.instance.getLanguage())).format(event.getEventStartDate());
                    }
                    if (event.getEventStartTime() != 0) {
                        // The start time is appended using the pattern from that helper and
                        // upper-cased with Locale.ROOT, so the casing does not depend on the
                        // device locale.
                        eventDate = eventDate + " " + String.valueOf(DateFormat.format(androidx.activity.s0_2.E(this), new Date(event.getEventStartTime()))).toUpperCase(Locale.ROOT);
                    }
                    binding.eventTime.setText(eventDate);
                } else {
                    if (this.eventDate == null && event.getLocalDate() != null)
                        this.eventDate = event.getLocalDate();

                    if (this.eventDate != null) {
                        // The LocalDate is turned into epoch millis at the start of that day in
                        // the default time zone, so the same formatters and the same year check as
                        // above can be used.
                        long millis = this.eventDate.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                        String yeare = String.valueOf(new DateTime().getYear());
                        CharSequence add_current_yeare = DateFormat.format("yyyy", new Date((millis)));
                        if (yeare.equals(String.valueOf(add_current_yeare).toString())) {
                            eventDate = new SimpleDateFormat("EEE, dd MMM", new Locale(MyApplication.instance.getLanguage())).format(millis);
                        } else {
                            eventDate = new SimpleDateFormat("EEE, dd MMM, yyyy", new Locale(MyApplication.instance.getLanguage())).format(millis);
                        }
                        binding.eventTime.setText(eventDate);
                    }
                }
            } catch (Exception e) {

            }


            // The map preview listener is attached whether or not the location row is visible.
            binding.mapPreview.setOnClickListener(new ClickDispatcher(this, 3));
            // Detail rows are built only for non-empty notes that lack the goals marker. Otherwise
            // loutDetails keeps its current visibility: hidden from onCreate, or whatever an
            // earlier refresh set.
            if (!TextUtils.isEmpty(event.getNotes()) && !event.getNotes().contains("added from Goals in Google")) {
                // Types 20 and 13 list countries, one "holidays in" row per country; every other
                // type lists the strings from getEventType().
                if (event.getType() == 20 || event.getType() == 13) {
                    binding.loutLstHoliday.removeAllViews();
                    List<String> country_list;
                    if (event.getCountryHolidayList() == null) {
                        country_list = new ArrayList<>();
                    } else {
                        country_list = event.getCountryHolidayList();
                    }
                    if (event.getCountryName() != null && !event.getCountryName().equalsIgnoreCase("")) {
                        String country;

                        country = event.getCountryName();

                        // The event's own country is put first, ahead of any countries already in
                        // the list.
                        country_list.add(0, country);
                    }
                    String countries = "";
                    if (!country_list.isEmpty()) {
                        binding.loutDetails.setVisibility(View.VISIBLE);

                        // Each entry becomes a TextView wrapped in a full-width horizontal
                        // LinearLayout. The padding values are raw pixels, not dp.
                        for (int i = 0; i < country_list.size(); i++) {
                            countries += country_list.get(i) + " ";
                            TextView textView = new TextView(this);
                            textView.setText(getString(R.string.holidays_in) + " " + country_list.get(i));
                            textView.setTextSize(15);
                            textView.setTextColor(getColor(R.color.colorBlack));
                            textView.setPadding(27, 8, 0, 8);
                            textView.setTypeface(ResourcesCompat.getFont(this, R.font.regular));
                            LinearLayout linearLayout = new LinearLayout(this);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            linearLayout.setLayoutParams(layoutParams);
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                            linearLayout.addView(textView);
                            binding.loutLstHoliday.addView(linearLayout);
                        }
                    }
                } else {
                    binding.loutLstHoliday.removeAllViews();
                    if (event.getEventType() != null && !event.getEventType().isEmpty()) {
                        binding.loutDetails.setVisibility(View.VISIBLE);
                        for (int i = 0; i < event.getEventType().size(); i++) {
                            TextView textView = new TextView(this);
                            textView.setText(event.getEventType().get(i));
                            textView.setTextSize(15);
                            textView.setTextColor(getColor(R.color.colorBlack));
                            textView.setPadding(27, 8, 0, 8);
                            textView.setTypeface(ResourcesCompat.getFont(this, R.font.regular));
                            LinearLayout linearLayout = new LinearLayout(this);
                            // -1 and -2 are LayoutParams.MATCH_PARENT and WRAP_CONTENT, the same
                            // values the holiday branch names explicitly.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                            linearLayout.setLayoutParams(layoutParams);
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                            linearLayout.addView(textView);
                            binding.loutLstHoliday.addView(linearLayout);
                        }
                    }
                }
            }
        } else {
            binding.eventName.setText(eventName);
        }
        // Edit and delete are hidden for type 13 and when there is no event. Nothing here makes
        // them visible again, so once hidden they stay hidden for the life of the activity.
        if (event != null && event.getType() == 13) {
            binding.actionDelete.setVisibility(View.GONE);
            binding.actionEdit.setVisibility(View.GONE);
        }
        if (event == null) {
            binding.actionDelete.setVisibility(View.GONE);
            binding.actionEdit.setVisibility(View.GONE);
        }
        // The listeners are set even when the buttons are hidden; the integer passed to each is
        // handed to that listener's constructor.
        binding.actionDelete.setOnClickListener(new ConfirmClickListener(this, 3));
        binding.actionEdit.setOnClickListener(new ClickDispatcher2(this, 6));
    }

    /**
     * Runs in a fixed order: bind views, register back handling, update the open counter, resolve
     * the event, load colors, set the title and tints, then refreshViews. refreshViews must come
     * last because it needs both binding and event.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated with no parent; the root is later cast to ConstraintLayout for
        // the binding.
        View rootView = getLayoutInflater().inflate(R.layout.activity_event_details, null, false);
        // Every view of the layout is required; the first one missing is reported
        int missingId = R.id.actionDelete;
        // Each lookup first records its id in missingId, so a break leaves missingId naming the
        // view that was not found. binding is assigned only when every lookup succeeds.
        bindViews:
        {
            ImageView actionDelete = (ImageView) ViewFinder.findChildViewById(R.id.actionDelete, rootView);
            if (actionDelete == null) break bindViews;
            missingId = R.id.actionEdit;
            ImageView actionEdit = (ImageView) ViewFinder.findChildViewById(R.id.actionEdit, rootView);
            if (actionEdit == null) break bindViews;
            missingId = R.id.banner;
            // The banner and main_layout are only checked for presence and are not passed into the
            // binding.
            if ((PhShimmerBannerAdView) ViewFinder.findChildViewById(R.id.banner, rootView) == null) break bindViews;
            missingId = R.id.eventAlert;
            TextView eventAlert = (TextView) ViewFinder.findChildViewById(R.id.eventAlert, rootView);
            if (eventAlert == null) break bindViews;
            missingId = R.id.eventName;
            TextView eventNameView = (TextView) ViewFinder.findChildViewById(R.id.eventName, rootView);
            if (eventNameView == null) break bindViews;
            missingId = R.id.eventNotes;
            TextView eventNotes = (TextView) ViewFinder.findChildViewById(R.id.eventNotes, rootView);
            if (eventNotes == null) break bindViews;
            missingId = R.id.eventRepeat;
            TextView eventRepeat = (TextView) ViewFinder.findChildViewById(R.id.eventRepeat, rootView);
            if (eventRepeat == null) break bindViews;
            missingId = R.id.eventTime;
            TextView eventTime = (TextView) ViewFinder.findChildViewById(R.id.eventTime, rootView);
            if (eventTime == null) break bindViews;
            missingId = R.id.holidayIcon;
            ImageView holidayIcon = (ImageView) ViewFinder.findChildViewById(R.id.holidayIcon, rootView);
            if (holidayIcon == null) break bindViews;
            missingId = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(R.id.ivBack, rootView);
            if (ivBack == null) break bindViews;
            missingId = R.id.iv_location;
            ImageView ivLocation = (ImageView) ViewFinder.findChildViewById(R.id.iv_location, rootView);
            if (ivLocation == null) break bindViews;
            missingId = R.id.iv_notes;
            ImageView ivNotes = (ImageView) ViewFinder.findChildViewById(R.id.iv_notes, rootView);
            if (ivNotes == null) break bindViews;
            missingId = R.id.location;
            TextView location = (TextView) ViewFinder.findChildViewById(R.id.location, rootView);
            if (location == null) break bindViews;
            missingId = R.id.locationLayout;
            LinearLayout locationLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.locationLayout, rootView);
            if (locationLayout == null) break bindViews;
            missingId = R.id.locationTag;
            TextView locationTag = (TextView) ViewFinder.findChildViewById(R.id.locationTag, rootView);
            if (locationTag == null) break bindViews;
            missingId = R.id.loutDetails;
            LinearLayout loutDetails = (LinearLayout) ViewFinder.findChildViewById(R.id.loutDetails, rootView);
            if (loutDetails == null) break bindViews;
            missingId = R.id.loutLstHoliday;
            LinearLayout loutLstHoliday = (LinearLayout) ViewFinder.findChildViewById(R.id.loutLstHoliday, rootView);
            if (loutLstHoliday == null) break bindViews;
            missingId = R.id.main_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(R.id.main_layout, rootView) == null) break bindViews;
            missingId = R.id.mapPreview;
            ShapeableImageView mapPreview = (ShapeableImageView) ViewFinder.findChildViewById(R.id.mapPreview, rootView);
            if (mapPreview == null) break bindViews;
            missingId = R.id.notesLayout;
            LinearLayout notesLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.notesLayout, rootView);
            if (notesLayout == null) break bindViews;
            missingId = R.id.toolbarTitle;
            TextView toolbarTitle = (TextView) ViewFinder.findChildViewById(R.id.toolbarTitle, rootView);
            if (toolbarTitle == null) break bindViews;
            missingId = R.id.txtAllDay;
            TextView txtAllDay = (TextView) ViewFinder.findChildViewById(R.id.txtAllDay, rootView);
            if (txtAllDay == null) break bindViews;
            binding = new ActivityEventDetailsBinding((ConstraintLayout) rootView, actionDelete, actionEdit,
                    eventAlert, eventNameView, eventNotes, eventRepeat, eventTime,
                    holidayIcon, ivBack, ivLocation, ivNotes, location,
                    locationLayout, locationTag, loutDetails, loutLstHoliday,
                    mapPreview, notesLayout, toolbarTitle, txtAllDay);
        }
        // binding can only be null here after a break, so the exception names the first missing
        // view by its resource name.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }
        setContentView(rootView);
        // Back presses go to EventDetailsBackCallback, and the back arrow gets its own listener
        // below.
        getOnBackPressedDispatcher().addCallback(this, new EventDetailsBackCallback(this));
        binding.ivBack.setOnClickListener(new ViewClickDispatcher(this, 5));

        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Counts openings of this screen: the stored count plus one, so the first visit stores 1.
        // The same number is put in eventParams under "Event_Details_Screen".
        int screenCount = sharedpreferences.getInt("pref_event_detail_screen", 0) + 1;
        HashMap<String, Integer> eventParams = new HashMap<>();
        eventParams.put("Event_Details_Screen", screenCount);

        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("pref_event_detail_screen", screenCount).apply();

        if (getIntent() != null) {
            // Routing on event_type: 1 reads name, date and event from extras; any other non-zero
            // value reads date and event; 0, also the default when the extra is absent, takes the
            // notification path.
            int type = getIntent().getIntExtra("event_type", 0);
            if (type != 1) {
                if (type != 0) {

                    eventDate = (LocalDate) getIntent().getSerializableExtra("event_time");
                    event = (Event) getIntent().getSerializableExtra("event_details");
                } else {

                    // The notification path takes the date last shown by NotificationBroadcast. A
                    // lastNotyId of -1 means no notification id, so event stays null.
                    eventDate = NotificationBroadcast.lastShownDate;
                    if (NotificationBroadcast.lastNotyId != -1) {
                        List eventsLIst = new ArrayList<>();
                        try {
                            // The database helper is fetched lazily. A SQLException leaves the
                            // list empty, so no event is found and event stays null.
                            if (databaseHelper == null) {
                                databaseHelper = OpenHelperManager.getHelper(this, DatabaseHelper.class);
                            }
                            eventDao = databaseHelper.getEventDao();

                            eventsLIst.clear();
                            eventsLIst = eventDao.getAllEventList();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        // A linear scan; the first event whose id equals lastNotyId is used.
                        for (int i = 0; i < eventsLIst.size(); i++) {
                            if (((Event) eventsLIst.get(i)).getEventId() == NotificationBroadcast.lastNotyId) {
                                event = (Event) eventsLIst.get(i);
                                break;
                            }
                        }
                    }
                }
            } else {
                eventName = getIntent().getStringExtra("event_name");
                eventDate = (LocalDate) getIntent().getSerializableExtra("event_time");
                event = (Event) getIntent().getSerializableExtra("event_details");
            }
        } else {
            // Without an intent, the same lookup as the notification path is used.
            eventDate = NotificationBroadcast.lastShownDate;
            if (NotificationBroadcast.lastNotyId != -1) {
                List eventsLIst = new ArrayList<>();
                try {
                    if (databaseHelper == null) {
                        databaseHelper = OpenHelperManager.getHelper(this, DatabaseHelper.class);
                    }
                    eventDao = databaseHelper.getEventDao();

                    eventsLIst.clear();
                    eventsLIst = eventDao.getAllEventList();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                for (int i = 0; i < eventsLIst.size(); i++) {
                    if (((Event) eventsLIst.get(i)).getEventId() == NotificationBroadcast.lastNotyId) {
                        event = (Event) eventsLIst.get(i);
                        break;
                    }
                }
            }

        }
        // Taken after every path has resolved event, so it may be null.
        originalEvent = event;
        // Each color is read by index from the typed array, with 0 as the default when an item is
        // not a color.
        TypedArray colorTypedArray = getResources().obtainTypedArray(R.array.select_color);
        colors = new int[colorTypedArray.length()];
        for (int i = 0; i < colorTypedArray.length(); i++) {
            colors[i] = colorTypedArray.getColor(i, 0);
        }
        TypedArray textTypedArray = getResources().obtainTypedArray(R.array.task_sec_text_select);
        textColors = new int[textTypedArray.length()];
        for (int i = 0; i < textTypedArray.length(); i++) {
            textColors[i] = textTypedArray.getColor(i, 0);
        }
        // The toolbar title is chosen by type: 12, 14 and 15 get their own titles, and everything
        // else, including a null event, gets the generic one.
        if (event != null && event.getType() == 12) {

            binding.toolbarTitle.setText(getString(R.string.reminder_details));
        } else if (event != null && event.getType() == 14) {

            binding.toolbarTitle.setText(getString(R.string.birthday_details));
        } else if (event != null && event.getType() == 15) {

            binding.toolbarTitle.setText(getString(R.string.anniversary_details));
        } else {

            binding.toolbarTitle.setText(getString(R.string.event_details));
        }


        isAdLoaded = false;
        // The details block starts hidden; refreshViews shows it only when it adds at least one
        // row.
        binding.loutDetails.setVisibility(View.GONE);
        // Icons and compound drawables share one tint color from MyApplication, applied before
        // refreshViews fills the text.
        binding.ivNotes.setColorFilter(MyApplication.instance.getRainbowColor(this), PorterDuff.Mode.SRC_IN);
        binding.ivLocation.setColorFilter(MyApplication.instance.getRainbowColor(this), PorterDuff.Mode.SRC_IN);
        binding.eventName.setCompoundDrawableTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
        binding.eventTime.setCompoundDrawableTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
        binding.txtAllDay.setCompoundDrawableTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
        binding.eventAlert.setCompoundDrawableTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
        binding.eventRepeat.setCompoundDrawableTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));

        binding.holidayIcon.setColorFilter(MyApplication.instance.getRainbowColor(this), PorterDuff.Mode.SRC_IN);


        refreshViews();

        // Read after refreshViews, so it has no effect on the first rendering.
        if (getIntent().getIntExtra("from", 0) == 1)
            fromNotification = true;

    }

    /**
     * Accepts only request 130 with resultCode -1, which is Activity.RESULT_OK, and non-null data.
     * The returned event replaces the current one and the views are redrawn.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 130 && resultCode == -1 && data != null) {
            this.event = (Event) data.getSerializableExtra("event_details");

            refreshViews();
            eventUpdated = true;
        }
    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onResume.
        unregisterReceiver(eventUpdateReceiver);
    }

    /**
     * onResume runs on every return to the screen. This flag makes the receiver register once per
     * instance, because it is never reset.
     */
    private boolean receiverRegistered = false;

    @Override
    public final void onResume() {
        super.onResume();
        if (receiverRegistered) {
            return;
        }
        receiverRegistered = true;

        IntentFilter intentFilter = new IntentFilter("addEventBroadCast");

        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action to the receiver.
        registerReceiver(eventUpdateReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Any "addEventBroadCast" broadcast replaces event with its "event_details" extra. If that
     * extra is absent, event becomes null and refreshViews shows eventName and hides edit and
     * delete.
     */
    public final BroadcastReceiver eventUpdateReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {

            if (intent != null) {
                Event event = (Event) intent.getSerializableExtra("event_details");
                ActivityEventDetails.this.event = event;
                refreshViews();
                eventUpdated = true;

            }
        }
    };


}
