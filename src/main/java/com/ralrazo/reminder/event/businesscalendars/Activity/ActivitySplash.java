/*
 * Decides where each launch goes and then gets out of the way. nextStep checks the stored
 * onboarding flags in a fixed order and returns the first screen not yet done, or Home once every
 * flag is set and permissions are held. onCreate starts that screen and finishes itself, so the
 * splash never stays in the back stack. When the after-call screen asks for a new event and
 * onboarding is already done, Home and the add event screen are started together as one stack.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.utils.DialogUtils;

/**
 * Launcher. Opens the first onboarding step not done yet (privacy, intro, language, holidays,
 * permissions), else Home. Started from the after-call screen with "fromCaller", a finished
 * onboarding goes on to the add event screen above Home.
 */
public class ActivitySplash extends BaseLocaleActivity {

    /** Marks a callback that the onboarding permission request hands back to its screen. */
    public interface SplashMarker {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Intent next = nextStep(this);
        // The shortcut applies only when nextStep chose Home. Any unfinished onboarding step wins
        // over the caller's request, and the extra is then ignored.
        if (next.getComponent() != null && ActivityHome.class.getName().equals(next.getComponent().getClassName())
                && "caller_add_event_click".equals(getIntent().getStringExtra("fromCaller"))) {
            Intent addEvent = new Intent(this, ActivityAddNewEvent.class);
            addEvent.putExtra("selectDate", "");
            addEvent.putExtra("selectTime", "");
            addEvent.putExtra("from", 0);
            // startActivities puts Home below the add event screen, so closing the new event
            // returns to Home rather than leaving the app. The empty date and time extras leave
            // both fields unset.
            startActivities(new Intent[]{next, addEvent});
        } else {
            startActivity(next);
        }
        finish();
    }

    /** The screen that continues onboarding from where the stored flags left it. */
    public static Intent nextStep(Activity activity) {
        // Mode 0 is MODE_PRIVATE. Every flag defaults to false, so a fresh install with no stored
        // values starts at the privacy screen.
        SharedPreferences prefs = activity.getSharedPreferences("com.ralrazo.reminder.event.businesscalendars", 0);
        if (!prefs.getBoolean("ShowPrivacyScreen", false)) {
            return new Intent(activity, ActivityPrivacy.class);
        }
        if (!prefs.getBoolean("ShowIntroScreen", false)) {
            return new Intent(activity, ActivityIntro.class);
        }
        if (!prefs.getBoolean("LanguageShow", false)) {
            return new Intent(activity, ActivityLanguage.class).putExtra("isStart", true);
        }
        if (!prefs.getBoolean("CountryShow", false)) {
            return new Intent(activity, ActivityAddHoliday.class).putExtra("isStart", true);
        }
        // Permissions are checked live rather than through a stored flag, so revoking them later
        // sends the next launch back to the permission screen.
        if (!DialogUtils.hasPermissions(activity)) {
            return new Intent(activity, ActivityPermission.class);
        }
        return new Intent(activity, ActivityHome.class);
    }
}
