/*
 * Holds every picker list in public static arrays, so constructing one Constant with a context
 * relocalizes them for the whole process, and code that reads them before that sees the English
 * defaults. Each group of names points at one shared array, which the constructor rebuilds and
 * then repoints every name of the group to. DialogUtils.getAlertMinutes looks texts up by their
 * position in alertOptions, so the order of NOTIFICATION_TIMES is part of what it relies on.
 */
package com.ralrazo.reminder.event.businesscalendars.utils;

import android.content.Context;

import com.ralrazo.reminder.event.businesscalendars.R;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.Locale;

/**
 * Option lists shown in the pickers. Several names share one list: the alert and notification
 * choices, the meeting durations and the three week start days (index 0 Sunday, 1 Monday,
 * 2 Saturday, as stored by AppPreferences). The lists start in English; constructing a Constant
 * with a context replaces them with the app's localized texts.
 */
public final class Constant {
    /**
     * Signature permission the manifest declares and holds. Before API 33 the in-app receivers
     * are registered with it, so only this app's broadcasts reach them.
     */
    public static final String RECEIVER_PERMISSION = "com.ralrazo.reminder.event.businesscalendars.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";

    public static String[] REPEAT_OPTIONS = {"Never", "Every day", "Every week", "Every 2 weeks", "Every month", "Every year"};
    public static String[] repeatOptions = REPEAT_OPTIONS;

    /**
     * Index order matters: entries 0 to 6 line up with DialogUtils.ALERT_MINUTES, and Custom at
     * index 7 falls past that table, so its text is searched for a number instead.
     */
    public static String[] NOTIFICATION_TIMES = {"At time of event", "5 minutes before", "10 minutes before",
            "15 minutes before", "30 minutes before", "1 hour before", "1 day before", "Custom"};
    public static String[] NOTIFICATION_OPTIONS = NOTIFICATION_TIMES;
    public static String[] notificationOptions = NOTIFICATION_TIMES;
    public static String[] notificationItems = NOTIFICATION_TIMES;
    public static String[] ALERT_OPTIONS = NOTIFICATION_TIMES;
    public static String[] alertOptions = NOTIFICATION_TIMES;
    public static String[] secondaryOptions = NOTIFICATION_TIMES;
    public static String[] choiceOptions = NOTIFICATION_TIMES;

    /**
     * The constructor overwrites only the last slot, so Custom must stay last; the other durations
     * keep their English text.
     */
    public static String[] DURATIONS = {"15 minutes", "30 minutes", "45 minutes", "1 hour", "Custom"};
    public static String[] DURATION_ITEMS = DURATIONS;
    public static String[] durationOptions = DURATIONS;
    public static String[] primaryOptions = DURATIONS;

    public static String[] DAY_NAMES = {"Sunday", "Monday", "Saturday"};
    public static String[] weekDays = DAY_NAMES;
    public static String[] WEEK_START_DAYS = DAY_NAMES;

    /**
     * Instances hold no state; the constructor only replaces the static arrays, and a caller that
     * kept an array reference from before keeps the old texts.
     */
    public Constant(Context context) {
        REPEAT_OPTIONS = new String[]{context.getString(R.string.title_never), context.getString(R.string.every_day),
                context.getString(R.string.every_week), context.getString(R.string.every_2_weeks),
                context.getString(R.string.every_month), context.getString(R.string.every_year)};
        repeatOptions = REPEAT_OPTIONS;

        NOTIFICATION_TIMES = new String[]{context.getString(R.string.at_a_time_of_event),
                context.getString(R.string.five_minutes_before), context.getString(R.string.ten_minutes_before),
                context.getString(R.string.fifteen_minutes_before), context.getString(R.string.thirty_minutes_before),
                context.getString(R.string.one_hour_before), context.getString(R.string.one_day_before),
                context.getString(R.string.title_custom)};
        NOTIFICATION_OPTIONS = notificationOptions = notificationItems = NOTIFICATION_TIMES;
        ALERT_OPTIONS = alertOptions = secondaryOptions = choiceOptions = NOTIFICATION_TIMES;

        // Cloning first keeps the write below from changing the array that the previous aliases
        // and any earlier reader still hold.
        DURATIONS = DURATIONS.clone();
        DURATIONS[DURATIONS.length - 1] = context.getString(R.string.title_custom);
        DURATION_ITEMS = durationOptions = primaryOptions = DURATIONS;

        // Day names come from java.time in the first locale of the configuration, not from string
        // resources; the order still matches the stored indices 0, 1 and 2.
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        DAY_NAMES = new String[]{DayOfWeek.SUNDAY.getDisplayName(TextStyle.FULL, locale),
                DayOfWeek.MONDAY.getDisplayName(TextStyle.FULL, locale),
                DayOfWeek.SATURDAY.getDisplayName(TextStyle.FULL, locale)};
        weekDays = WEEK_START_DAYS = DAY_NAMES;
    }
}
