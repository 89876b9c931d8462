/*
 * Exercises three settings screens against the default SharedPreferences: the notification
 * switches, the time-format and first-day-of-week pickers, and the theme colour dialog. Each test
 * clicks real views, answers Robolectric's latest dialog and idles the main looper so posted
 * callbacks run. It then reads back the stored keys, the static calendar week start, the activity
 * result or an RxBus event. Values written by one screen are checked again through a freshly built
 * activity to prove the screen restores them on open.
 */
package com.ralrazo.reminder.event.businesscalendars.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.TypedArray;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarViewDelegate;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityDateTimeSettings;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityNotificationSetting;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivitySetting;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateWeekView;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;
import com.ralrazo.reminder.event.businesscalendars.utils.Constant;

import androidx.activity.s0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Notification switches, time format and first day of week, theme colour. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceScreensTest {

    @Test
    public void notificationSwitchesWriteTheirFlags() {
        ActivityNotificationSetting screen = Robolectric.buildActivity(ActivityNotificationSetting.class).setup().get();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(screen);
        // Before any click the meeting switch is on, matching the true default used when the flags
        // are read below.
        assertTrue(screen.binding.switchMeeting.isChecked());
        assertEquals(screen.getString(R.string.title_meeting), screen.binding.switchMeeting.getText().toString());
        // Each click toggles once, so meeting and birthday go from on to off. Task is never
        // clicked, so its flag must still read as its default true.
        screen.binding.switchMeeting.performClick();
        screen.binding.switchBirthday.performClick();
        // This click is what turns the country notification flag off, as read back through
        // AppPreferences.
        screen.binding.selectedCountryCount.performClick();
        assertFalse(prefs.getBoolean("is_show_meeting_notification", true));
        assertFalse(prefs.getBoolean("is_show_birthday_notification", true));
        assertTrue(prefs.getBoolean("is_show_task_notification", true));
        assertFalse(AppPreferences.isCountryNotificationEnabled(screen));
        // Reopened, the screen shows what was stored.
        ActivityNotificationSetting again = Robolectric.buildActivity(ActivityNotificationSetting.class).setup().get();
        assertFalse(again.binding.switchMeeting.isChecked());
        assertTrue(again.binding.switchTask.isChecked());
    }

    @Test
    public void timeFormatChoiceChangesThePatternAndLabel() {
        ActivityDateTimeSettings screen = Robolectric.buildActivity(ActivityDateTimeSettings.class).setup().get();
        // Each row holds its label and value, so both show and a tap on either opens the picker.
        assertTrue(screen.binding.firstDayLayout.getHeight() > 0 && screen.binding.timeFormatText.getWidth() > 0);
        assertEquals(screen.binding.firstDayLayout, screen.binding.dayText.getParent());
        screen.findViewById(R.id.loutTimeFormat).performClick();
        // Item 2 is the third entry. The stored int is that index, and the label must equal
        // timeFormats[2].
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(screen).getInt("pref_time_formate", -1));
        assertEquals(screen.timeFormats[2], screen.binding.txtTimeFormat.getText().toString());
        // Index 2 is expected to give "HH:mm" and index 1 "hh:mm a". The second choice is checked
        // without idling, so its write must take effect at once.
        assertEquals("HH:mm", s0_2.Companion.E(screen));
        screen.findViewById(R.id.loutTimeFormat).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("hh:mm a", s0_2.Companion.E(screen));
    }

    @Test
    public void firstDayOfWeekMovesTheCalendarStartAndTellsHome() {
        List<Object> posted = new ArrayList<>();
        // The subscription is made before the screen is built so no UpdateWeekView posted during
        // the change is missed. Every event lands in posted.
        RxBus.getInstance().toObservable(UpdateWeekView.class).subscribe(posted::add);
        ActivityDateTimeSettings screen = Robolectric.buildActivity(ActivityDateTimeSettings.class).setup().get();
        screen.findViewById(R.id.loutFirstDayOfWeek).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Picking item 1 only marks a choice. Nothing is stored until the positive button is
        // pressed.
        shadowOf(dialog).clickOnItem(1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // The stored list index and the calendar's week start use different numbers: index 1 gives
        // mWeekStart 2 here, and index 2 gives 7 further down. mWeekStart is static, so it holds
        // whatever the last screen set.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(screen).getInt("pref_week_of_day", -1));
        assertEquals(2, CalendarViewDelegate.mWeekStart);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Exactly one week-view update must be posted for one confirmed change.
        assertEquals(1, posted.size());

        // OK without a choice keeps the stored day (Saturday here).
        PreferenceManager.getDefaultSharedPreferences(screen).edit().putInt("pref_week_of_day", 2).commit();
        ActivityDateTimeSettings again = Robolectric.buildActivity(ActivityDateTimeSettings.class).setup().get();
        again.findViewById(R.id.loutFirstDayOfWeek).performClick();
        // OK is pressed with no item clicked, so the stored index 2 must survive. The label
        // becomes WEEK_START_DAYS[2] and the week start becomes 7.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Constant.WEEK_START_DAYS[2], again.binding.weekStartText.getText().toString());
        assertEquals(7, CalendarViewDelegate.mWeekStart);
    }

    @Test
    public void themeDialogSavesTheColourAppWide() {
        org.robolectric.android.controller.ActivityController<ActivitySetting> screen =
                Robolectric.buildActivity(ActivitySetting.class, new android.content.Intent()).setup();
        ActivitySetting settings = screen.get();
        settings.findViewById(R.id.llTheme).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView grid = dialog.findViewById(R.id.rvTheme);
        // A RecyclerView inside a dialog is not laid out here on its own. Measuring it and laying
        // it out at 1080 by 2000 creates the holder for position 3 so it can be clicked.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 2000);
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Tapping a tile only selects it; Done saves the index and must also dismiss the dialog.
        dialog.findViewById(R.id.actionDone).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(3, AppPreferences.getThemeColor(settings));
        // The screen is redrawn as a new instance, which still reports RESULT_OK to Home.
        assertTrue(screen.get() != settings);
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).getResultCode());
        // The expected colour is read from rainbow_text at the same index 3 as the chosen tile, so
        // no colour value is hard-coded.
        TypedArray colors = settings.getResources().obtainTypedArray(R.array.rainbow_text);
        assertEquals(colors.getColor(3, 0), MyApplication.instance.getRainbowColor(settings));
        assertFalse(dialog.isShowing());
    }
}
