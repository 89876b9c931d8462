/*
 * Builds the screen for creating or editing a goal. onCreate checks for and binds the layout's
 * views, fills the form from defaults or from a Goal passed in the intent, shows those values, and
 * wires the click handlers. The public fields hold the form's current values. The listener classes
 * in this package write dialog results back into them and refresh the matching text views, so a
 * field and its label must always change together. saveNewGoal and updateGoal store a Goal through
 * the ORMLite helper, send it to the static listener's details screen, and then hand a goal to
 * scheduler.a.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.model.Goal;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.zipoapps.ads.PhShimmerBannerAdView;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

import databinding.ActivityAddNewGoalBinding;
import views.ViewFinder;

public class ActivityAddNewGoal extends BaseLocaleActivity {

    /**
     * Current form values shown on screen. Each starts as "" in the constructor, is overwritten in
     * onCreate by a default list entry or the edited goal's value, and is later replaced by the
     * dialog callbacks.
     */
    public String activityName, goalGroup, goalIcon, reminder, repeat, goalTime, bestTime;
    /**
     * Epoch milliseconds: startDate drives the date label and startTime drives the time label, and
     * the date-time callbacks replace both together.
     */
    public long startDate, startTime;
    /**
     * Read from the "from" extra, with a default of 0; only the value 1 switches the screen into
     * editing an existing goal.
     */
    public int fromSource;
    /**
     * Assigned only at the end of the lookup block in onCreate, so it stays null until every
     * required view has been found.
     */
    public ActivityAddNewGoalBinding binding;
    /**
     * Static, so every instance shares it and it outlives this activity. Save and update cast it
     * to ActivityGoalDetails.GoalDetailsCallback, so whatever sets it must supply that type.
     */
    public static GoalSaveListener listener;
    /**
     * Holds the goal read from the "event_details" extra when fromSource is 1; otherwise it stays
     * null.
     */
    public com.ralrazo.reminder.event.businesscalendars.model.Goal goal;
    public androidx.room.j_2 scheduler;

    /**
     * The empty strings stop the equalsIgnoreCase check on activityName in onCreate from meeting
     * null when no name extra was sent.
     */
    public ActivityAddNewGoal() {
        activityName = "";
        goalGroup = "";
        goalIcon = "";
        startTime = 0L;
        startDate = 0L;
        reminder = "";
        repeat = "";
        goalTime = "";
        bestTime = "";
    }

    /**
     * Declares no methods; save and update reach the receiver only through the cast to
     * ActivityGoalDetails.GoalDetailsCallback.
     */
    public interface GoalSaveListener {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so every required view can be checked before setContentView
        // attaches the root.
        View root = getLayoutInflater().inflate(R.layout.activity_add_new_goal, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.banner;
        // Any break leaves binding null, and the check after the block turns that into an
        // exception naming missingId. banner and llBestTime are required here but are not passed
        // to the binding.
        lookup:
        {
            if ((PhShimmerBannerAdView) ViewFinder.findChildViewById(R.id.banner, root) == null) break lookup;
            missingId = R.id.etActivityName;
            EditText etActivityName = (EditText) ViewFinder.findChildViewById(R.id.etActivityName, root);
            if (etActivityName == null) break lookup;
            missingId = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(R.id.ivBack, root);
            if (ivBack == null) break lookup;
            missingId = R.id.llActivityName;
            FrameLayout llActivityName = (FrameLayout) ViewFinder.findChildViewById(R.id.llActivityName, root);
            if (llActivityName == null) break lookup;
            missingId = R.id.llActivityTime;
            LinearLayout llActivityTime = (LinearLayout) ViewFinder.findChildViewById(R.id.llActivityTime, root);
            if (llActivityTime == null) break lookup;
            missingId = R.id.llBestTime;
            if ((LinearLayout) ViewFinder.findChildViewById(R.id.llBestTime, root) == null) break lookup;
            missingId = R.id.llGoalDate;
            LinearLayout llGoalDate = (LinearLayout) ViewFinder.findChildViewById(R.id.llGoalDate, root);
            if (llGoalDate == null) break lookup;
            missingId = R.id.llGoalTime;
            LinearLayout llGoalTime = (LinearLayout) ViewFinder.findChildViewById(R.id.llGoalTime, root);
            if (llGoalTime == null) break lookup;
            missingId = R.id.llReminder;
            LinearLayout llReminder = (LinearLayout) ViewFinder.findChildViewById(R.id.llReminder, root);
            if (llReminder == null) break lookup;
            missingId = R.id.llRepeat;
            LinearLayout llRepeat = (LinearLayout) ViewFinder.findChildViewById(R.id.llRepeat, root);
            if (llRepeat == null) break lookup;
            missingId = R.id.spBestTime;
            Spinner spBestTime = (Spinner) ViewFinder.findChildViewById(R.id.spBestTime, root);
            if (spBestTime == null) break lookup;
            missingId = R.id.tvActivityNameHeading;
            TextView tvActivityNameHeading = (TextView) ViewFinder.findChildViewById(R.id.tvActivityNameHeading, root);
            if (tvActivityNameHeading == null) break lookup;
            missingId = R.id.tvActivityTime;
            TextView tvActivityTime = (TextView) ViewFinder.findChildViewById(R.id.tvActivityTime, root);
            if (tvActivityTime == null) break lookup;
            missingId = R.id.tvActivityTimeHeading;
            TextView tvActivityTimeHeading = (TextView) ViewFinder.findChildViewById(R.id.tvActivityTimeHeading, root);
            if (tvActivityTimeHeading == null) break lookup;
            missingId = R.id.tvBestTimeHeading;
            TextView tvBestTimeHeading = (TextView) ViewFinder.findChildViewById(R.id.tvBestTimeHeading, root);
            if (tvBestTimeHeading == null) break lookup;
            missingId = R.id.tvGoalDate;
            TextView tvGoalDate = (TextView) ViewFinder.findChildViewById(R.id.tvGoalDate, root);
            if (tvGoalDate == null) break lookup;
            missingId = R.id.tvGoalDateHeading;
            TextView tvGoalDateHeading = (TextView) ViewFinder.findChildViewById(R.id.tvGoalDateHeading, root);
            if (tvGoalDateHeading == null) break lookup;
            missingId = R.id.tvGoalTime;
            TextView tvGoalTime = (TextView) ViewFinder.findChildViewById(R.id.tvGoalTime, root);
            if (tvGoalTime == null) break lookup;
            missingId = R.id.tvGoalTimeHeading;
            TextView tvGoalTimeHeading = (TextView) ViewFinder.findChildViewById(R.id.tvGoalTimeHeading, root);
            if (tvGoalTimeHeading == null) break lookup;
            missingId = R.id.tvReminder;
            TextView tvReminder = (TextView) ViewFinder.findChildViewById(R.id.tvReminder, root);
            if (tvReminder == null) break lookup;
            missingId = R.id.tvReminderHeading;
            TextView tvReminderHeading = (TextView) ViewFinder.findChildViewById(R.id.tvReminderHeading, root);
            if (tvReminderHeading == null) break lookup;
            missingId = R.id.tvRepeat;
            TextView tvRepeat = (TextView) ViewFinder.findChildViewById(R.id.tvRepeat, root);
            if (tvRepeat == null) break lookup;
            missingId = R.id.tvRepeatHeading;
            TextView tvRepeatHeading = (TextView) ViewFinder.findChildViewById(R.id.tvRepeatHeading, root);
            if (tvRepeatHeading == null) break lookup;
            missingId = R.id.tvSave;
            TextView tvSave = (TextView) ViewFinder.findChildViewById(R.id.tvSave, root);
            if (tvSave == null) break lookup;
            missingId = R.id.tvSelectedGoal;
            TextView tvSelectedGoal = (TextView) ViewFinder.findChildViewById(R.id.tvSelectedGoal, root);
            if (tvSelectedGoal == null) break lookup;
            binding = new ActivityAddNewGoalBinding((ConstraintLayout) root, etActivityName, ivBack,
                    llActivityName, llActivityTime, llGoalDate, llGoalTime, llReminder, llRepeat, spBestTime,
                    tvActivityNameHeading, tvActivityTime, tvActivityTimeHeading, tvBestTimeHeading, tvGoalDate,
                    tvGoalDateHeading, tvGoalTime, tvGoalTimeHeading, tvReminder, tvReminderHeading, tvRepeat,
                    tvRepeatHeading, tvSave, tvSelectedGoal);
        }
        if (binding == null) {
            // The message uses the resource entry name of the first view that was not found.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        setContentView(root);
        // Passing this as lifecycle owner ties the back callback to this activity, so it is
        // removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new AddGoalBackCallback(this));

        binding.ivBack.setOnClickListener(new ViewClickDispatcher(this, 0));
        // The color is read once here for the fixed tints. The focus listener and the dropdown
        // adapter read it again each time they run.
        int rainbowColor = MyApplication.instance.getRainbowColor(this);
        binding.tvActivityTimeHeading.setCompoundDrawableTintList(ColorStateList.valueOf(rainbowColor));
        binding.tvBestTimeHeading.setCompoundDrawableTintList(ColorStateList.valueOf(rainbowColor));
        binding.tvGoalDateHeading.setCompoundDrawableTintList(ColorStateList.valueOf(rainbowColor));
        binding.tvGoalTimeHeading.setCompoundDrawableTintList(ColorStateList.valueOf(rainbowColor));
        binding.tvReminderHeading.setCompoundDrawableTintList(ColorStateList.valueOf(rainbowColor));
        binding.tvRepeatHeading.setCompoundDrawableTintList(ColorStateList.valueOf(rainbowColor));
        binding.tvSave.setBackgroundTintList(ColorStateList.valueOf(rainbowColor));
        this.fromSource = getIntent().getIntExtra("from", 0);
        // Without this extra, goalGroup keeps its empty-string start value.
        if (getIntent().hasExtra("selectedGoalGroup")) {
            this.goalGroup = getIntent().getStringExtra("selectedGoalGroup");
        }
        if (getIntent().hasExtra("goalActivityName")) {
            String stringExtra = getIntent().getStringExtra("goalActivityName");
            this.activityName = stringExtra;
            this.binding.tvSelectedGoal.setText(stringExtra);
        }
        // The free-text name field is shown only for the "custom" goal title. In edit mode it is
        // hidden again further down, whatever this check decided.
        if (this.activityName.equalsIgnoreCase(getString(R.string.goal_custom))) {
            this.binding.llActivityName.setVisibility(View.VISIBLE);
        } else {
            this.binding.llActivityName.setVisibility(View.GONE);
        }
        this.binding.etActivityName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean z) {
                // When focused, the underline and heading take the accent color. When focus
                // leaves, both go back to fixed gray colors.
                if (z) {
                    binding.etActivityName.setBackgroundTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(ActivityAddNewGoal.this)));
                    binding.tvActivityNameHeading.setTextColor(MyApplication.instance.getRainbowColor(ActivityAddNewGoal.this));
                    return;
                }
                binding.etActivityName.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.addevent_edittext_border)));
                binding.tvActivityNameHeading.setTextColor(getColor(R.color.text_gray212121_54));
            }
        });
        // Reminder choices. The order matters because index 0 becomes the default reminder below.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(getString(R.string.at_a_time_of_event));
        arrayList.add(getString(R.string.five_minutes_before));
        arrayList.add(getString(R.string.ten_minutes_before));
        arrayList.add(getString(R.string.fifteen_minutes_before));
        arrayList.add(getString(R.string.thirty_minutes_before));
        arrayList.add(getString(R.string.one_hour_before));
        arrayList.add(getString(R.string.one_day_before));
        // Repeat choices, from most to least frequent; index 0 is the default repeat.
        ArrayList<String> arrayList2 = new ArrayList<>();
        arrayList2.add(getString(R.string.every_day));
        arrayList2.add(getString(R.string.six_times_a_week));
        arrayList2.add(getString(R.string.five_times_a_week));
        arrayList2.add(getString(R.string.four_times_a_week));
        arrayList2.add(getString(R.string.three_times_a_week));
        arrayList2.add(getString(R.string.twice_a_week));
        arrayList2.add(getString(R.string.once_a_week));
        arrayList2.add(getString(R.string.twice_a_month));
        arrayList2.add(getString(R.string.once_a_month));
        // Activity-time choices, written as literal strings rather than string resources; index 0
        // is the default goalTime.
        ArrayList<String> arrayList3 = new ArrayList<>();
        arrayList3.add("15 minutes");
        arrayList3.add("30 minutes");
        arrayList3.add("1 hour");
        arrayList3.add("2 hours");
        arrayList3.add("Half day");
        arrayList3.add("Whole day");
        // Best-time-of-day choices, which also serve as the spinner's items.
        ArrayList<String> arrayList4 = new ArrayList<>();
        arrayList4.add(getString(R.string.goal_time_morning));
        arrayList4.add(getString(R.string.goal_time_afternoon));
        arrayList4.add(getString(R.string.goal_time_evening));
        arrayList4.add(getString(R.string.goal_time_any_time));
        // Defaults: startDate is now and startTime is ten minutes later. Calendar.add carries past
        // midnight, so at 23:55 startTime lands at 00:05 the next day while startDate stays on
        // today.
        Calendar instance = Calendar.getInstance();
        this.startDate = instance.getTimeInMillis();
        instance.add(Calendar.MINUTE, 10);
        this.startTime = instance.getTimeInMillis();
        this.reminder = arrayList.get(0);
        this.repeat = arrayList2.get(0);
        this.goalTime = arrayList3.get(0);
        this.bestTime = arrayList4.get(0);
        this.scheduler = new androidx.room.j_2(5);
        // Edit mode overwrites each default with the stored goal's value. If the extra holds no
        // goal, the defaults stay but the save button still reads as update.
        if (this.fromSource == 1) {
            Goal goal2 = (Goal) getIntent().getSerializableExtra("event_details");
            this.goal = goal2;
            if (goal2 != null) {
                this.activityName = goal2.getGoalTitle();
                this.goalGroup = this.goal.getGoalGroupName();
                this.goalIcon = this.goal.getGoalIcon();
                this.binding.llActivityName.setVisibility(View.GONE);
                this.binding.tvSelectedGoal.setText(this.activityName);
                this.goalTime = this.goal.getGoalTime();
                this.bestTime = this.goal.getBestTime();
                this.startTime = this.goal.getStartTime();
                this.startDate = this.goal.getStartDate();
                this.reminder = this.goal.getReminder();
                this.repeat = this.goal.getRepeate();
            }
            this.binding.tvSave.setText(getString(R.string.title_update));
        }
        // Colors the currently selected row of the open dropdown with the accent color and every
        // other row black. The closed spinner view is left to the base class.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arrayList4) {
            @Override
            public View getDropDownView(int i, View view, ViewGroup viewGroup) {
                View dropDownView = super.getDropDownView(i, view, viewGroup);
                // Compares against the spinner's live selection, so the highlight follows
                // whichever item was chosen last.
                if (i == binding.spBestTime.getSelectedItemPosition()) {
                    ((TextView) dropDownView).setTextColor(MyApplication.instance.getRainbowColor(ActivityAddNewGoal.this));
                } else {
                    ((TextView) dropDownView).setTextColor(getColor(R.color.text_black));
                }
                return dropDownView;
            }

            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
                return super.getView(i, view, viewGroup);
            }
        };
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.binding.spBestTime.setAdapter(arrayAdapter);
        // Finds bestTime by string equality; a stored value that matches none of the current
        // strings gives indexOf -1.
        this.binding.spBestTime.setSelection(arrayList4.indexOf(this.bestTime));
        TextView textView = this.binding.tvGoalTime;
        // The pattern comes from s0_2.E. Uppercasing with Locale.ROOT turns a lowercase marker
        // such as "pm" into "PM" without any locale-specific casing rules.
        textView.setText(DateFormat.format(androidx.activity.s0_2.E(this), new Date(this.startTime)).toString().toUpperCase(Locale.ROOT));
        long j = this.startDate;
        String format;
        // When the helper returns true for the "yyyy" pattern, the label leaves out the year;
        // otherwise ", yyyy" is added. Both patterns use the app's chosen language, not the device
        // default.
        if (androidx.activity.p0_2.o("yyyy", new Date(j), String.valueOf(new DateTime().getYear()))) {
            format = new SimpleDateFormat("EEE, dd MMM", new Locale(MyApplication.instance.getLanguage())).format(Long.valueOf(this.startDate));
        } else {
            format = new SimpleDateFormat("EEE, dd MMM, yyyy", new Locale(MyApplication.instance.getLanguage())).format(Long.valueOf(this.startDate));
        }
        this.binding.tvGoalDate.setText(format);
        // These labels show the starting values; the dialog listeners keep them in step
        // afterwards.
        this.binding.tvReminder.setText(this.reminder);
        this.binding.tvRepeat.setText(this.repeat);
        this.binding.tvActivityTime.setText(this.goalTime);
        // Each option list built above goes to its click handler, so those dialogs offer the same
        // strings the defaults came from. The trailing integer picks the handler's behavior, as
        // with GoalSaveClickListener, which gets 0 for the time row and 1 for save.
        this.binding.llActivityTime.setOnClickListener(new AddGoalClickListener(this, arrayList3, 0));
        this.binding.llGoalTime.setOnClickListener(new GoalSaveClickListener(this, 0));
        this.binding.llGoalDate.setOnClickListener(new ClickDispatcher2(this, 1));
        this.binding.llReminder.setOnClickListener(new MultiActionClickListener2(0, this, arrayList));
        this.binding.llRepeat.setOnClickListener(new AddGoalClickListener(this, arrayList2, 1));
        this.binding.tvSave.setOnClickListener(new GoalSaveClickListener(this, 1));
    }

    /**
     * Inserts goal2, then reloads through getLastAddedGoal and passes that list's first entry, not
     * goal2, to scheduler.a. Nothing is passed on when the list is empty.
     */
    public final void saveNewGoal(com.ralrazo.reminder.event.businesscalendars.model.Goal goal2) {
        try {
            DatabaseHelper dbhelper = OpenHelperManager.getHelper(this, com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper.class);
            dbhelper.getGoalDao().create(goal2);

            DatabaseHelper dbhelper2 = OpenHelperManager.getHelper(this, com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper.class);
            List<com.ralrazo.reminder.event.businesscalendars.model.Goal> lastAddedGoals = dbhelper2.getGoalDao().getLastAddedGoal();
            // The details screen receives goal2 and redraws through populateGoal before the
            // scheduler call.
            if (listener != null) {
                ((ActivityGoalDetails.GoalDetailsCallback) listener).details.goal = goal2;
                ((ActivityGoalDetails.GoalDetailsCallback) listener).details.populateGoal();
            }
            if (!lastAddedGoals.isEmpty()) {
                scheduler.a(this, lastAddedGoals.get(0));
            }
        } catch (SQLException e) {
        }
    }

    /**
     * Updates the stored row from goal2 and refreshes the details screen the same way saveNewGoal
     * does, then passes goal2 itself to scheduler.a.
     */
    public final void updateGoal(com.ralrazo.reminder.event.businesscalendars.model.Goal goal2) {
        try {
            DatabaseHelper dbhelper = OpenHelperManager.getHelper(this, com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper.class);
            dbhelper.getGoalDao().update(goal2);
            if (listener != null) {
                ((ActivityGoalDetails.GoalDetailsCallback) listener).details.goal = goal2;
                ((ActivityGoalDetails.GoalDetailsCallback) listener).details.populateGoal();
            }
            scheduler.a(this, goal2);
        } catch (SQLException e) {
        }
    }
}
