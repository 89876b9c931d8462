/*
 * Robolectric tests of the screen shown after a call ends. Phone-state broadcasts simulate a call,
 * and the tests check whether CallerActivity starts with the call's length. They then drive its
 * timer, reminder form, microphone and call buttons, settings link and tabs. phoneState, endCall
 * and open are helpers shared by the tests. endCall must send the ringing, off-hook and idle
 * states in that order, with the shadow clock moved forward between off-hook and idle, so the call
 * has a length. Work done off the main thread is awaited by short sleeps in a loop while the main
 * looper is drained.
 */
package com.ralrazo.reminder.event.businesscalendars.caller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

import com.example.mycallstate.activity.CallerActivity;
import com.example.mycallstate.preferences.Preferences;
import com.example.mycallstate.reminder.Task;
import com.example.mycallstate.reminder.TaskDatabase;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivitySetting;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivitySplash;
import com.ralrazo.reminder.event.businesscalendars.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The after-call screen after a call ends, and its quick actions. */
@RunWith(RobolectricTestRunner.class)
public class CallerIdTest {

    /**
     * Sends the phone-state broadcast, then drains the main looper so receivers have handled it
     * before the helper returns.
     */
    static void phoneState(String state) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the next activity the application started, or null when ending the call opened
     * nothing. For example, endCall(65) moves the clock 65 seconds forward between off-hook and
     * idle.
     */
    static Intent endCall(int seconds) {
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds));
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * setup takes the activity through create, start and resume, so its views and listeners exist
     * on return.
     */
    static CallerActivity open(Intent intent) {
        return Robolectric.buildActivity(CallerActivity.class, intent).setup().get();
    }

    @Test
    public void callEndOpensTheAfterCallScreenWithItsDuration() throws Exception {
        // Overlay permission is granted, since without it nothing opens after a call, as the next
        // test shows.
        ShadowSettings.setCanDrawOverlays(true);
        Intent shown = endCall(65);
        assertEquals(CallerActivity.class.getName(), shown.getComponent().getClassName());
        // The call length reaches the screen as the duration extra, in seconds.
        assertEquals(65, shown.getIntExtra("duration", -1));

        CallerActivity caller = open(shown);
        TextView timer = caller.findViewById(R.id.callTimer);
        // Polls up to 50 times, 20 ms apart (about one second), draining the looper each time,
        // until the timer shows any text.
        for (int i = 0; i < 50 && timer.getText().length() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The timer counts on from the call length each second (65 s shows as 01:05 and up).
        assertTrue(timer.getText().toString(), timer.getText().toString().startsWith("01:"));
    }

    @Test
    public void callerIdOffOrNoOverlayShowsNothing() {
        ShadowSettings.setCanDrawOverlays(true);
        new Preferences(RuntimeEnvironment.getApplication()).setCallerIdEnabled(false);
        // With caller id turned off, ending a call starts nothing.
        assertNull(endCall(30));
        new Preferences(RuntimeEnvironment.getApplication()).setCallerIdEnabled(true);
        ShadowSettings.setCanDrawOverlays(false);
        // With caller id back on but no overlay permission, nothing starts either, so each
        // condition is checked on its own.
        assertNull(endCall(30));
    }

    @Test
    public void quickReminderIsSavedInTheCallerTaskDatabase() throws Exception {
        CallerActivity caller = open(new Intent(RuntimeEnvironment.getApplication(), CallerActivity.class));
        TaskDatabase tasks = TaskDatabase.getInstance(caller);
        // An empty title is refused.
        CallerActivity.callControls.actionButton.performClick();
        assertEquals(caller.getString(R.string.toast_enter_valid_title), ShadowToast.getTextOfLatestToast());

        ((EditText) CallerActivity.callControls.reminderForm.titleInput).setText("Send the quote");
        CallerActivity.callControls.actionButton.performClick();
        List<Task> saved = tasks.getAllTasks();
        // Up to 100 polls, 20 ms apart, wait for the task insert that runs off the main thread.
        for (int i = 0; i < 100 && saved.isEmpty(); i++) {
            Thread.sleep(20);
            saved = tasks.getAllTasks();
        }
        // The insert's follow-up confirms it on the main thread.
        String added = caller.getString(R.string.task_add_successfully);
        // The confirmation toast is posted to the main looper, so the looper is drained between
        // checks.
        for (int i = 0; i < 100 && !added.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, saved.size());
        assertEquals("Send the quote", saved.get(0).title);
        // No day or time was picked, so the stored date is the label Today and the time is a
        // two-digit hours:minutes string.
        assertEquals("Today", saved.get(0).date);
        assertTrue(saved.get(0).time.matches("\\d\\d:\\d\\d"));
        assertEquals(added, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quickActionsAddEventOpenSettingsAndCallBack() {
        CallerActivity caller = open(new Intent(RuntimeEnvironment.getApplication(), CallerActivity.class));
        // The mic icon shows the microphone's state: on, then off once the tap mutes it.
        AudioManager audio = (AudioManager) caller.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(R.drawable.call_ic_window_mic_on, shadowOf(CallerActivity.callControls.imgMic.getDrawable()).getCreatedFromResId());
        CallerActivity.callControls.imgMic.performClick();
        // The tap mutes the real AudioManager microphone as well as swapping the icon.
        assertTrue(audio.isMicrophoneMute());
        assertEquals(R.drawable.ic_window_mic_off, shadowOf(CallerActivity.callControls.imgMic.getDrawable()).getCreatedFromResId());
        caller.findViewById(R.id.ivCall).performClick();
        // The call icon opens the dialer through ACTION_DIAL.
        assertEquals(Intent.ACTION_DIAL, shadowOf(caller).getNextStartedActivity().getAction());

        caller.findViewById(R.id.ivSettings).performClick();
        Intent settings = shadowOf(caller).getNextStartedActivity();
        assertEquals(ActivitySetting.class.getName(), settings.getComponent().getClassName());
        // The settings intent carries a fromCaller extra, and the caller screen finishes itself
        // after starting it.
        assertNotNull(settings.getStringExtra("fromCaller"));
        assertTrue(caller.isFinishing());

        // A second instance is opened because the first is already finishing.
        CallerActivity again = open(new Intent(RuntimeEnvironment.getApplication(), CallerActivity.class));
        again.findViewById(R.id.tabEvent).performClick();
        // The event tab's content is only shown after the main looper runs.
        ShadowLooper.idleMainLooper();
        again.findViewById(R.id.addEventIcon).performClick();
        Intent splash = shadowOf(again).getNextStartedActivity();
        assertEquals(ActivitySplash.class.getName(), splash.getComponent().getClassName());
        // The add-event icon goes through the splash screen with fromCaller set to
        // caller_add_event_click.
        assertEquals("caller_add_event_click", splash.getStringExtra("fromCaller"));
        assertTrue(again.isFinishing());

        // With onboarding done, the splash opens the add-event screen above Home.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.ralrazo.reminder.event.businesscalendars", 0).edit()
                .putBoolean("ShowPrivacyScreen", true).putBoolean("ShowIntroScreen", true)
                .putBoolean("LanguageShow", true).putBoolean("CountryShow", true).commit();
        // The phone-state permission and overlay access are also granted before the splash is
        // built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(true);
        ActivitySplash splashScreen = Robolectric.buildActivity(ActivitySplash.class, splash).setup().get();
        ShadowLooper.idleMainLooper();
        Intent addEvent = shadowOf(splashScreen).getNextStartedActivity();
        assertEquals(ActivityAddNewEvent.class.getName(), addEvent.getComponent().getClassName());
        // Two starts follow from the splash: the add-event screen, then Home.
        assertEquals(ActivityHome.class.getName(), shadowOf(splashScreen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreCalendarOpensTheDeviceCalendar() {
        CallerActivity caller = open(new Intent(RuntimeEnvironment.getApplication(), CallerActivity.class));
        caller.findViewById(R.id.tabCalendar).performClick();
        ShadowLooper.idleMainLooper();
        caller.findViewById(R.id.moreCalendar).performClick();
        Intent calendar = shadowOf(caller).getNextStartedActivity();
        // The device calendar is opened through ACTION_MAIN with the app-calendar category, not
        // through a named package.
        assertEquals(Intent.ACTION_MAIN, calendar.getAction());
        assertTrue(calendar.hasCategory(Intent.CATEGORY_APP_CALENDAR));
    }
}
