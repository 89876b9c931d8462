/*
 * Sets up the settings screen: three switches start from stored values and every row is handed to
 * one of four listener classes, told apart by a number. onCreate reads the caller-id state from
 * the caller module's Preferences and two boolean keys from the default shared preferences, wires
 * switches, rows and the back callback, and reports RESULT_OK at once when launched with
 * theme_changed.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;
import androidx.preference.PreferenceManager;

import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * Settings screen: date/time, notifications, holidays, language and theme, the birthday,
 * caller-id and wrap-text switches, and the premium, support and policy rows.
 */
public class ActivitySetting extends BaseLocaleActivity {
    public static final int DEFAULT_MODE = 0;

    /** Set once the wrap-text switch changes, so going back reports RESULT_OK to home. */
    public boolean wrapTextEnabled = false;
    public Binding binding;

    /** The three switches the row listeners flip. */
    public static final class Binding {
        /**
         * Caller-id switch, despite the name.
         */
        public SwitchCompat toggleSwitch;
        /**
         * Birthday switch, stored under pref_show_birthday.
         */
        public SwitchCompat optionSwitch;
        /**
         * Wrap-text switch, stored under pref_set_wrap_text.
         */
        public SwitchCompat widgetSwitch;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        binding = new Binding();
        binding.toggleSwitch = findViewById(R.id.toggleSwitch);
        binding.optionSwitch = findViewById(R.id.optionSwitch);
        binding.widgetSwitch = findViewById(R.id.widgetSwitch);

        // Initial states are set before any listener is attached, so these setChecked calls never
        // fire them.
        binding.toggleSwitch.setChecked(new com.example.mycallstate.preferences.Preferences(this).isCallerIdEnabled());
        // Birthdays default to shown and wrap text to off when their keys were never written.
        binding.optionSwitch.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_show_birthday", true));
        binding.widgetSwitch.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_set_wrap_text", false));
        binding.toggleSwitch.setOnCheckedChangeListener(new CallerIdToggleListener(this));
        binding.optionSwitch.setOnCheckedChangeListener(new BirthdayToggleListener(this));
        WrapTextCheckListener wrapTextListener = new WrapTextCheckListener(this);
        // The flag is set on any change in either direction, so turning wrap text on and back off
        // still counts as changed.
        binding.widgetSwitch.setOnCheckedChangeListener((button, checked) -> {
            wrapTextEnabled = true;
            wrapTextListener.onCheckedChanged(button, checked);
        });

        // Listener classes are shared across rows and the second argument picks the action inside
        // a class, so the same number in two classes means two different rows; here 0 of
        // ThemeSupportClickListener is the back arrow.
        findViewById(R.id.ivBack).setOnClickListener(new ThemeSupportClickListener(this, 0));
        findViewById(R.id.llDateTime).setOnClickListener(new SettingClickListener(this, 0));
        findViewById(R.id.llCallerId).setOnClickListener(new SettingClickListener(this, 1));
        findViewById(R.id.llRestore).setOnClickListener(new SettingClickListener(this, 2));
        findViewById(R.id.llPrivacy).setOnClickListener(new SettingClickListener(this, 3));
        findViewById(R.id.llPremium).setOnClickListener(new SettingsClickListener(this, 0));
        findViewById(R.id.llShare).setOnClickListener(new SettingsClickListener(this, 1));
        findViewById(R.id.llConsent).setOnClickListener(new SettingsClickListener(this, 2));
        findViewById(R.id.llNotification).setOnClickListener(new SettingsClickListener(this, 3));
        findViewById(R.id.llHoliday).setOnClickListener(new SettingsClickListener2(this, 0));
        findViewById(R.id.llBirthday).setOnClickListener(new SettingsClickListener2(this, 1));
        findViewById(R.id.llOffer).setOnClickListener(new SettingsClickListener2(this, 2));
        findViewById(R.id.llLanguage).setOnClickListener(new SettingsClickListener2(this, 3));
        findViewById(R.id.llSupport).setOnClickListener(new ThemeSupportClickListener(this, 1));
        findViewById(R.id.llWrapText).setOnClickListener(new ThemeSupportClickListener(this, 2));
        findViewById(R.id.llTheme).setOnClickListener(new ThemeSupportClickListener(this, 3));
        findViewById(R.id.llTerms).setOnClickListener(new ThemeSupportClickListener(this, 4));

        // Registered with this activity as lifecycle owner, so it is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new SettingBackPressedCallback(this));
        // Setting the result here makes RESULT_OK pending from the start, so any later exit
        // carries it unless something replaces it.
        if (getIntent().getBooleanExtra("theme_changed", false)) {
            setResult(RESULT_OK);
        }
    }
}
