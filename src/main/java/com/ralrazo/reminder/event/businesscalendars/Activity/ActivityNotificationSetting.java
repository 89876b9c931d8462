/*
 * Shows seven notification switches and keeps each in step with a stored boolean. onCreate checks
 * each required view, builds the binding, tints all switch tracks, then for each switch sets its
 * state from storage and attaches a listener that writes every change back at once. Six switches
 * use keys in the default shared preferences, defaulting to on; the country switch goes through
 * AppPreferences helpers. Each state is set before its listener is attached, so loading does not
 * trigger a write, and leaving the screen needs no save step.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import viewutils.ViewFinder;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.zipoapps.ads.PhShimmerBannerAdView;

import app.view.ActivityNotificationSettingBinding;

/**
 * <p>ClassName: ActivityNotificationSetting</p>
 * <p>Purpose: Implement logic for Notification Setting Activity</p>
 */
public class ActivityNotificationSetting extends BaseActivity {

    /**
     * Assigned only when every required view is found in onCreate.
     */
    public ActivityNotificationSettingBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent; setContentView attaches it later.
        View view = getLayoutInflater().inflate(R.layout.activity_notification_setting, null, false);
        // Holds the ID being checked at each step, so the exception at the end names the first
        // view that was not found.
        int missingId = R.id.banner;
        // The banner is only checked for presence and is not passed to the binding.
        if ((PhShimmerBannerAdView) ViewFinder.findChildViewById(R.id.banner, view) != null) {
            missingId = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(R.id.ivBack, view);
            if (ivBack != null) {
                // This switch drives the country notification setting, read and written through
                // AppPreferences below.
                missingId = R.id.selectedCountryCount;
                Switch selectedCountryCount = (Switch) ViewFinder.findChildViewById(R.id.selectedCountryCount, view);
                if (selectedCountryCount != null) {
                    missingId = R.id.switchAnniversary;
                    Switch switchAnniversary = (Switch) ViewFinder.findChildViewById(R.id.switchAnniversary, view);
                    if (switchAnniversary != null) {
                        missingId = R.id.switchBirthday;
                        Switch switchBirthday = (Switch) ViewFinder.findChildViewById(R.id.switchBirthday, view);
                        if (switchBirthday != null) {
                            missingId = R.id.switchGoal;
                            Switch switchGoal = (Switch) ViewFinder.findChildViewById(R.id.switchGoal, view);
                            if (switchGoal != null) {
                                missingId = R.id.switchMeeting;
                                Switch switchMeeting = (Switch) ViewFinder.findChildViewById(R.id.switchMeeting, view);
                                if (switchMeeting != null) {
                                    missingId = R.id.switchReminder;
                                    Switch switchReminder = (Switch) ViewFinder.findChildViewById(R.id.switchReminder, view);
                                    if (switchReminder != null) {
                                        missingId = R.id.switchTask;
                                        Switch switchTask = (Switch) ViewFinder.findChildViewById(R.id.switchTask, view);
                                        if (switchTask != null) {
                                            // The root must be a ConstraintLayout, since the
                                            // binding takes that type.
                                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                                            binding = new ActivityNotificationSettingBinding(rootLayout, ivBack, selectedCountryCount,
                                                    switchAnniversary, switchBirthday, switchGoal, switchMeeting, switchReminder, switchTask);
                                            setContentView(rootLayout);

                                            // Back only finishes; every switch change is already
                                            // stored by its listener.
                                            binding.ivBack.setOnClickListener(v -> finish());

                                            /* Change Switch Track tint */
                                            ColorStateList colorStates = new ColorStateList(
                                                    new int[][]{
                                                            new int[]{ -android.R.attr.state_checked}, // unchecked
                                                            new int[]{android.R.attr.state_checked}  // checked
                                                    },
                                                    new int[]{
                                                            getColor(R.color.switch_gray),
                                                            MyApplication.instance.getRainbowColor(this)
                                                    }
                                            );
                                            // One state list is shared by all seven tracks: gray
                                            // when unchecked, the rainbow color when checked.
                                            binding.switchBirthday.getTrackDrawable().setTintList(colorStates);
                                            binding.switchAnniversary.getTrackDrawable().setTintList(colorStates);
                                            binding.switchTask.getTrackDrawable().setTintList(colorStates);
                                            binding.switchMeeting.getTrackDrawable().setTintList(colorStates);
                                            binding.switchGoal.getTrackDrawable().setTintList(colorStates);
                                            binding.switchReminder.getTrackDrawable().setTintList(colorStates);
                                            binding.selectedCountryCount.getTrackDrawable().setTintList(colorStates);

                                            // Missing keys read as true, so a fresh install shows
                                            // every one of these notifications as on.
                                            binding.switchBirthday.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("is_show_birthday_notification", true));
                                            binding.switchBirthday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                @Override
                                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                    // apply() updates the in-memory preferences at once
                                                    // and writes to disk in the background.
                                                    PreferenceManager.getDefaultSharedPreferences(ActivityNotificationSetting.this).edit().putBoolean("is_show_birthday_notification", isChecked).apply();
                                                }
                                            });

                                            // Same pattern for anniversaries, with its own key.
                                            binding.switchAnniversary.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("is_show_anniversary_notification", true));
                                            binding.switchAnniversary.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                @Override
                                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                    PreferenceManager.getDefaultSharedPreferences(ActivityNotificationSetting.this).edit().putBoolean("is_show_anniversary_notification", isChecked).apply();
                                                }
                                            });

                                            // Same pattern for tasks, with its own key.
                                            binding.switchTask.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("is_show_task_notification", true));
                                            binding.switchTask.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                @Override
                                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                    PreferenceManager.getDefaultSharedPreferences(ActivityNotificationSetting.this).edit().putBoolean("is_show_task_notification", isChecked).apply();
                                                }
                                            });

                                            // Same pattern for meetings, with its own key.
                                            binding.switchMeeting.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("is_show_meeting_notification", true));
                                            binding.switchMeeting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                @Override
                                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                    PreferenceManager.getDefaultSharedPreferences(ActivityNotificationSetting.this).edit().putBoolean("is_show_meeting_notification", isChecked).apply();
                                                }
                                            });

                                            // Same pattern for goals, with its own key.
                                            binding.switchGoal.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("is_show_goal_notification", true));
                                            binding.switchGoal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                @Override
                                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                    PreferenceManager.getDefaultSharedPreferences(ActivityNotificationSetting.this).edit().putBoolean("is_show_goal_notification", isChecked).apply();
                                                }
                                            });

                                            // Same pattern for reminders, with its own key.
                                            binding.switchReminder.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("is_show_reminder_notification", true));
                                            binding.switchReminder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                @Override
                                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                    PreferenceManager.getDefaultSharedPreferences(ActivityNotificationSetting.this).edit().putBoolean("is_show_reminder_notification", isChecked).apply();
                                                }
                                            });

                                            // Unlike the six above, this state comes from
                                            // AppPreferences rather than a key read here.
                                            binding.selectedCountryCount.setChecked(AppPreferences.isCountryNotificationEnabled(this));
                                            binding.selectedCountryCount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                @Override
                                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                    // Stored through the matching AppPreferences setter,
                                                    // so reading and writing use the same storage.
                                                    AppPreferences.setCountryNotificationEnabled(ActivityNotificationSetting.this, isChecked);
                                                }
                                            });
                                            // Returning here skips the exception, which is meant
                                            // only for a missing view.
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
        // Reached only when one of the checks above fails; getResourceName gives the full resource
        // name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
