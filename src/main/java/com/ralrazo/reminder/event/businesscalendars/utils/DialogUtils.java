/*
 * Converts alert texts to reminder minutes, sets a time of day on a date, and wraps the time
 * picker, keyboard hiding and permission checks used by the screens. getAlertMinutes first matches
 * the text by position against Constant.alertOptions, so it follows whatever language Constant
 * last loaded, and falls back to reading a number and a unit. The picker entry points all end in
 * showTimePicker, which changes only the hour and minute of the given date.
 */
package com.ralrazo.reminder.event.businesscalendars.utils;

import android.Manifest;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Small dialog, keyboard and permission helpers shared by the screens. */
public final class DialogUtils {
    /** Minutes for the preset entries of Constant.alertOptions, index for index (Custom excluded). */
    private static final int[] ALERT_MINUTES = {0, 5, 10, 15, 30, 60, 1440};
    /**
     * Only the first digit run is used: "1 hour 30 minutes" reads 1, and the hour unit then gives
     * 60.
     */
    private static final Pattern NUMBER = Pattern.compile("(\\d+)");

    public interface MillisSelectListener {
        void onTimeChanged(long millis);
    }

    public interface OnMillisSelectListener {
        void onMillisSelected(long millis);
    }

    private DialogUtils() {
    }

    /** Reminder minutes for an alert text such as "15 minutes before"; 0 for "at time of event". */
    public static int getAlertMinutes(String alert) {
        if (alert == null) {
            return 0;
        }
        // Matching by position lets localized texts resolve without parsing; Custom at index 7
        // lies beyond ALERT_MINUTES and falls through to parsing.
        int index = Arrays.asList(Constant.alertOptions).indexOf(alert);
        if (index >= 0 && index < ALERT_MINUTES.length) {
            return ALERT_MINUTES[index];
        }
        // Units are tested in the order week, day, hour on lowercased text, and with none found
        // the number is taken as minutes, e.g. "2 hours before" gives 120 and "3 weeks" gives
        // 30240.
        String text = alert.toLowerCase(Locale.ROOT);
        Matcher matcher = NUMBER.matcher(text);
        if (!matcher.find()) {
            return 0;
        }
        // A digit run beyond int range makes parseInt throw NumberFormatException.
        int count = Integer.parseInt(matcher.group(1));
        if (text.contains("week")) {
            return count * 7 * 1440;
        } else if (text.contains("day")) {
            return count * 1440;
        } else if (text.contains("hour")) {
            return count * 60;
        }
        return count;
    }

    public static int parseMinutes(String alert) {
        return getAlertMinutes(alert);
    }

    /** The day of date at the time of day (hour to millisecond) of time. */
    public static long atTimeOf(long date, long time) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(date);
        Calendar clock = Calendar.getInstance();
        clock.setTimeInMillis(time);
        // Both calendars use the default time zone; e.g. date 3 March 09:00 and time 1 January
        // 17:45:30.250 give 3 March 17:45:30.250.
        for (int field : new int[]{Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND}) {
            day.set(field, clock.get(field));
        }
        return day.getTimeInMillis();
    }

    /** Picks a time of day on the date of millis (today when 0) and reports the new millis. */
    public static void showTimePicker(Activity activity, long millis, MillisSelectListener listener) {
        Calendar calendar = Calendar.getInstance();
        if (millis > 0) {
            calendar.setTimeInMillis(millis);
        }
        // Uses the 24-hour display when the system asks for it or when the app's time format
        // preference is 2.
        boolean is24Hour = DateFormat.is24HourFormat(activity) || AppPreferences.getTimeFormat(activity) == 2;
        new TimePickerDialog(activity, (view, hour, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            // Seconds and milliseconds are cleared so the reported time lands exactly on the
            // minute; the captured calendar keeps the date of millis.
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            listener.onTimeChanged(calendar.getTimeInMillis());
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), is24Hour).show();
    }

    public static void showDateTimePicker(Activity activity, long millis, MillisSelectListener listener) {
        // Only the time of day is picked; the date stays that of millis.
        showTimePicker(activity, millis, listener);
    }

    public static void showMillisPicker(Activity activity, long millis, OnMillisSelectListener listener) {
        // Adapts the listener with a method reference, so both listener types share one picker.
        showTimePicker(activity, millis, listener::onMillisSelected);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // The decor view is the fallback so that there is always a window token, even when no
            // view has focus.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        hideKeyboard(activity);
    }

    /** The caller-screen permissions: phone state and drawing over other apps. */
    public static boolean hasPermissions(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && Settings.canDrawOverlays(activity);
    }

    /** hasPermissions plus, from Android 13, posting notifications. */
    public static boolean hasAllPermissions(Activity activity) {
        // Below API 33 the notification permission is not checked, since posting notifications
        // needs no runtime grant there.
        return hasPermissions(activity) && (Build.VERSION.SDK_INT < 33
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED);
    }
}
