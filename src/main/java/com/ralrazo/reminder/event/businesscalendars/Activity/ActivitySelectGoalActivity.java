package com.ralrazo.reminder.event.businesscalendars.Activity;

import viewutils.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.reminders.GoalListAdapter;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.zipoapps.ads.PhShimmerBannerAdView;

import java.util.ArrayList;

/**
 * Lists the goal options for the category passed in the "goalName" extra and shows them in a
 * vertical list.
 */
public  class ActivitySelectGoalActivity extends BaseLocaleActivity {

    public static final int DEFAULT_SELECTION = 0;
    public app.view.DependencyGraph binding;
    public String goalName;
    public ArrayList<String> goalOptions = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is inflated without a parent and cast to ConstraintLayout below, so the
        // layout's root must stay a ConstraintLayout or the cast throws.
        View view = getLayoutInflater().inflate(R.layout.activity_goal_activity_select, null, false);

        // Each required view is checked as soon as it is looked up, so a layout that lacks one
        // fails here with that view's resource name.
        PhShimmerBannerAdView banner = (PhShimmerBannerAdView) ViewFinder.findChildViewById(R.id.banner, view);
        if (banner == null) {
            throw missingView(view, R.id.banner);
        }
        ImageView ivBack = (ImageView) ViewFinder.findChildViewById(R.id.ivBack, view);
        if (ivBack == null) {
            throw missingView(view, R.id.ivBack);
        }
        RecyclerView rvGoalActivity = (RecyclerView) ViewFinder.findChildViewById(R.id.rvGoalActivity, view);
        if (rvGoalActivity == null) {
            throw missingView(view, R.id.rvGoalActivity);
        }
        TextView tvActivityDesc = (TextView) ViewFinder.findChildViewById(R.id.tvActivityDesc, view);
        if (tvActivityDesc == null) {
            throw missingView(view, R.id.tvActivityDesc);
        }
        TextView tvActivityTitle = (TextView) ViewFinder.findChildViewById(R.id.tvActivityTitle, view);
        if (tvActivityTitle == null) {
            throw missingView(view, R.id.tvActivityTitle);
        }
        TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, view);
        if (tvTitle == null) {
            throw missingView(view, R.id.tvTitle);
        }

        ConstraintLayout root = (ConstraintLayout) view;
        binding = new app.view.DependencyGraph(root, banner, ivBack, rvGoalActivity, tvActivityDesc,
                tvActivityTitle, tvTitle);
        setContentView(root);

        // The system back gesture and the back arrow both go through the back callback, so they
        // always behave the same.
        getOnBackPressedDispatcher().addCallback(this, new SelectGoalActivityBackCallback(this));

        ((ImageView) binding.sessionProvider).setOnClickListener(v -> {
            getOnBackPressedDispatcher().onBackPressed();
        });

        // The extra must be present: a null name would throw at the first equalsIgnoreCase call
        // below.
        goalName = getIntent().getStringExtra("goalName");
        ((TextView) binding.useCaseProvider).setText(goalName);


        // Names are matched case-insensitively against fixed English text. A name that matches no
        // branch leaves the list empty. Only "Exercise" and "Build a skill" replace the heading
        // and description; the other categories keep the layout's text.
        goalOptions = new ArrayList<>();
        if(goalName.equalsIgnoreCase("Exercise")){

            ((TextView) binding.repositoryProvider).setText(getString(R.string.goal_which_exercise));
            ((TextView) binding.lifecycleProvider).setText(getString(R.string.goal_which_exercise_desc));

            // Every category ends with the custom entry, so it is always the last row.
            goalOptions.add(getString(R.string.goal_1_1));
            goalOptions.add(getString(R.string.goal_1_2));
            goalOptions.add(getString(R.string.goal_1_3));
            goalOptions.add(getString(R.string.goal_1_4));
            goalOptions.add(getString(R.string.goal_custom));

        }else if(goalName.equalsIgnoreCase("Family & Friends")){
            goalOptions.add(getString(R.string.goal_2_1));
            goalOptions.add(getString(R.string.goal_2_2));
            goalOptions.add(getString(R.string.goal_2_3));
            goalOptions.add(getString(R.string.goal_2_4));
            goalOptions.add(getString(R.string.goal_custom));
        }else if(goalName.equalsIgnoreCase("Eat Healthy")){
            goalOptions.add(getString(R.string.goal_3_1));
            goalOptions.add(getString(R.string.goal_3_2));
            goalOptions.add(getString(R.string.goal_3_3));
            goalOptions.add(getString(R.string.goal_custom));
        }else if(goalName.equalsIgnoreCase("Organise my life")){
            goalOptions.add(getString(R.string.goal_4_1));
            goalOptions.add(getString(R.string.goal_4_2));
            goalOptions.add(getString(R.string.goal_4_3));
            goalOptions.add(getString(R.string.goal_custom));
        }else if(goalName.equalsIgnoreCase("Build a skill")){

            ((TextView) binding.repositoryProvider).setText(getString(R.string.goal_which_skill));
            ((TextView) binding.lifecycleProvider).setText(getString(R.string.goal_which_skill_desc));

            goalOptions.add(getString(R.string.goal_5_1));
            goalOptions.add(getString(R.string.goal_5_2));
            goalOptions.add(getString(R.string.goal_5_3));
            goalOptions.add(getString(R.string.goal_5_4));
            goalOptions.add(getString(R.string.goal_custom));
        }else if(goalName.equalsIgnoreCase("Personal Time")){
            goalOptions.add(getString(R.string.goal_6_1));
            goalOptions.add(getString(R.string.goal_6_2));
            goalOptions.add(getString(R.string.goal_6_3));
            goalOptions.add(getString(R.string.goal_custom));

        }

        ((RecyclerView) binding.databaseProvider).setLayoutManager(new LinearLayoutManager(this));
        GoalListAdapter adapter = new GoalListAdapter();
        // The adapter is given this same list object, not a copy.
        adapter.goals = goalOptions;
        adapter.listener = new GoalListAdapter.GoalClickListener() {

        };
        ((RecyclerView) binding.databaseProvider).setAdapter(adapter);
    }

    // Error raised when the inflated layout lacks one of the views this screen needs
    private static NullPointerException missingView(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
