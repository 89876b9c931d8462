/*
 * Shows a goal-picker screen. onCreate inflates the layout and requires a banner, a back icon, six
 * goal icons and six goal cards to be present, throwing with the name of the first one missing.
 * The back icon and the six cards go into ActivitySelectGoalBinding. The activity then records
 * itself in the static instance, and every card gets a click listener. openGoalActivity starts
 * ActivitySelectGoalActivity and passes the given text in the goalName extra.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import viewutils.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.ActivitySelectGoalBinding;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.zipoapps.ads.PhShimmerBannerAdView;


public class ActivitySelectGoal extends BaseLocaleActivity {
    /**
     * Set in onCreate after the content view is in place, so it points at the most recently
     * created instance.
     */
    public static ActivitySelectGoal instance;
    public ActivitySelectGoalBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View decorView = getLayoutInflater().inflate(R.layout.activity_goal_select, null, false);

        // i tracks the id currently being looked up, so the throw at the end reports the missing
        // view; for example, if llExercise is absent, the message names R.id.llExercise.
        int i = R.id.banner;
        PhShimmerBannerAdView phShimmerBannerAdView = (PhShimmerBannerAdView) ViewFinder.findChildViewById(i, decorView);

        if (phShimmerBannerAdView != null) {
            i = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(i, decorView);
            if (ivBack != null) {
                i = R.id.ivBuildSkill;
                ImageView ivBuildSkill = (ImageView) ViewFinder.findChildViewById(i, decorView);
                if (ivBuildSkill != null) {
                    i = R.id.ivEatHealthy;
                    ImageView ivEatHealthy = (ImageView) ViewFinder.findChildViewById(i, decorView);
                    if (ivEatHealthy != null) {
                        i = R.id.ivExercise;
                        ImageView ivExercise = (ImageView) ViewFinder.findChildViewById(i, decorView);
                        if (ivExercise != null) {
                            i = R.id.ivFamilyFriends;
                            ImageView ivFamilyFriends = (ImageView) ViewFinder.findChildViewById(i, decorView);
                            if (ivFamilyFriends != null) {
                                i = R.id.ivOrganiseLife;
                                ImageView ivOrganiseLife = (ImageView) ViewFinder.findChildViewById(i, decorView);
                                if (ivOrganiseLife != null) {
                                    i = R.id.ivPersonalTime;
                                    ImageView ivPersonalTime = (ImageView) ViewFinder.findChildViewById(i, decorView);
                                    if (ivPersonalTime != null) {
                                        i = R.id.llBuildSkill;
                                        CardView llBuildSkill = (CardView) ViewFinder.findChildViewById(i, decorView);
                                        if (llBuildSkill != null) {
                                            i = R.id.llEatHealthy;
                                            CardView llEatHealthy = (CardView) ViewFinder.findChildViewById(i, decorView);
                                            if (llEatHealthy != null) {
                                                i = R.id.llExercise;
                                                CardView llExercise = (CardView) ViewFinder.findChildViewById(i, decorView);
                                                if (llExercise != null) {
                                                    i = R.id.llFamilyFriends;
                                                    CardView llFamilyFriends = (CardView) ViewFinder.findChildViewById(i, decorView);
                                                    if (llFamilyFriends != null) {
                                                        i = R.id.llOrganiseLife;
                                                        CardView llOrganiseLife = (CardView) ViewFinder.findChildViewById(i, decorView);
                                                        if (llOrganiseLife != null) {
                                                            i = R.id.llPersonalTime;
                                                            CardView llPersonalTime = (CardView) ViewFinder.findChildViewById(i, decorView);
                                                            if (llPersonalTime != null) {
                                                                final ConstraintLayout constraintLayout;
                                                                // Only the back icon and the six cards are kept. The
                                                                // banner and the six icons found above act only as
                                                                // presence checks and are not passed to the binding.
                                                                binding = new ActivitySelectGoalBinding((constraintLayout = (ConstraintLayout)decorView), ivBack, llBuildSkill, llEatHealthy, llExercise, llFamilyFriends, llOrganiseLife, llPersonalTime);
                                                                setContentView(constraintLayout);
                                                                instance = this;
                                                                // Back presses go to SelectGoalBackCallback, which
                                                                // is registered with this activity as lifecycle
                                                                // owner, so it is removed when the activity is
                                                                // destroyed.
                                                                getOnBackPressedDispatcher().addCallback(this, new SelectGoalBackCallback(this));

                                                                // Three listener classes are each used twice, once
                                                                // with 0 and once with 1, and ClickDispatcher is
                                                                // used once with 10; within each pair, that int is
                                                                // the only argument that differs.
                                                                binding.ivBack.setOnClickListener(new GoalSelectClickListener(this,0));
                                                                binding.llExercise.setOnClickListener(new GoalOptionClickListener(this,0));

                                                                binding.llFamilyFriends.setOnClickListener(new GoalSelectClickListener2(this,0));
                                                                binding.llEatHealthy.setOnClickListener(new ClickDispatcher(this,10));


                                                                binding.llOrganiseLife.setOnClickListener(new GoalSelectClickListener(this,1));
                                                                binding.llBuildSkill.setOnClickListener(new GoalOptionClickListener(this,1));

                                                                binding.llPersonalTime.setOnClickListener(new GoalSelectClickListener2(this,1));
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; getResourceName turns the id
        // held in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(decorView.getResources().getResourceName(i)));
    }

    /**
     * The string is forwarded unchecked as the goalName extra; a null str simply puts a null extra
     * on the intent.
     */
    public final void openGoalActivity(String str) {
        Intent intent = new Intent(this, ActivitySelectGoalActivity.class);
        intent.putExtra("goalName",str);
        startActivity(intent);
    }
}
