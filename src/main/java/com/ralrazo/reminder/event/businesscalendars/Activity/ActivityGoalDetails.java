/*
 * Displays one Goal passed in the intent and connects the back arrow, edit and delete actions and
 * the back gesture to shared dispatcher classes chosen by number. onCreate inflates the layout
 * into Binding, reads the goal, attaches the listeners and then calls populateGoal to format the
 * fields. goal and binding are public so those dispatchers and the editor callback can reach them,
 * and populateGoal can be called again to redraw after the goal changes.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.Goal;

import java.util.Date;

/**
 * Shows one goal (extra "event_details"). Edit is ViewClickDispatcher #6, delete ClickDispatcher2
 * #7 (confirmed through DialogActionCallback(activity, 5), which deletes the goal), back
 * ConfirmClickListener #4.
 */
public class ActivityGoalDetails extends BaseLocaleActivity {

    public Goal goal;
    /**
     * Holds every view once, so lookups by id happen only when the screen is created.
     */
    public Binding binding;

    /** Lets the goal editor hand the saved goal back to this screen. */
    public static final class GoalDetailsCallback implements ActivityAddNewGoal.GoalSaveListener {
        /**
         * Kept so a save reported by the goal editor can reach this screen's goal and views.
         */
        public final ActivityGoalDetails details;

        public GoalDetailsCallback(ActivityGoalDetails details) {
            this.details = details;
        }
    }

    /** Views of activity_goal_details. */
    public static final class Binding {
        public final View root;
        public final ImageView ivBack;
        public final TextView actionEdit, actionDelete;
        public final TextView tvGoalName, tvGoalGroup, tvGoalDate, tvGoalTime, tvBestTime, tvReminder, tvRepeat;

        Binding(View root) {
            this.root = root;
            ivBack = root.findViewById(R.id.ivBack);
            actionEdit = root.findViewById(R.id.actionEdit);
            actionDelete = root.findViewById(R.id.actionDelete);
            tvGoalName = root.findViewById(R.id.tvGoalName);
            tvGoalGroup = root.findViewById(R.id.tvGoalGroup);
            tvGoalDate = root.findViewById(R.id.tvGoalDate);
            tvGoalTime = root.findViewById(R.id.tvGoalTime);
            tvBestTime = root.findViewById(R.id.tvBestTime);
            tvReminder = root.findViewById(R.id.tvReminder);
            tvRepeat = root.findViewById(R.id.tvRepeat);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_goal_details, null, false));
        setContentView(binding.root);
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new GoalDetailsBackCallback(this));
        // Null when the extra is missing; a serialized object of another type throws
        // ClassCastException here.
        goal = (Goal) getIntent().getSerializableExtra("event_details");
        binding.ivBack.setOnClickListener(new ConfirmClickListener(this, 4));
        binding.actionEdit.setOnClickListener(new ViewClickDispatcher(this, 6));
        binding.actionDelete.setOnClickListener(new ClickDispatcher2(this, 7));
        populateGoal();
    }

    /** Fills the views from goal. */
    public void populateGoal() {
        // With no goal the views keep the texts from the layout.
        if (goal == null) {
            return;
        }
        binding.tvGoalName.setText(goal.getGoalTitle());
        binding.tvGoalGroup.setText(goal.getGoalGroupName());
        // Start date and time are read as epoch milliseconds and formatted with the device locale,
        // the time also following the 12 or 24 hour setting, with the goal time appended in
        // parentheses.
        binding.tvGoalDate.setText(DateFormat.getMediumDateFormat(this).format(new Date(goal.getStartDate())));
        binding.tvGoalTime.setText(DateFormat.getTimeFormat(this).format(new Date(goal.getStartTime()))
                + " (" + goal.getGoalTime() + ")");
        binding.tvBestTime.setText(goal.getBestTime());
        binding.tvReminder.setText(goal.getReminder());
        binding.tvRepeat.setText(goal.getRepeate());
    }
}
