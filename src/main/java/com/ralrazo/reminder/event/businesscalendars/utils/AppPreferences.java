/*
 * Static getters and setters over the default shared preferences, where each key has one main
 * accessor and extra names forward to it. Lists are stored as Gson JSON strings and always read
 * back as fresh mutable lists, never null. Writes use apply, so they reach memory at once and disk
 * later. The week view helpers split saving (setWeekViewType) from notifying (applyWeekViewType),
 * and callers are expected to save first.
 */
package com.ralrazo.reminder.event.businesscalendars.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateWeekView;
import com.ralrazo.reminder.event.businesscalendars.model.eventResponse.Item;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Typed access to the app settings kept in the default shared preferences. Several names read the
 * same setting: the week start index (0 Sunday, 1 Monday, 2 Saturday), the time format index
 * (0 system, 1 12-hour, 2 24-hour), the theme index into R.array.rainbow_text and the language
 * index into R.array.language_code.
 */
public final class AppPreferences {
    public static final String KEY_WEEK_START = "pref_week_of_day";
    public static final String KEY_TIME_FORMAT = "pref_time_formate";
    public static final String KEY_THEME = "pref_theme_color";
    public static final String KEY_LANGUAGE = "pref_language_position";
    public static final String KEY_COUNTRIES = "pref_country_list";
    /**
     * The earlier country list that getExcludedCountries compares the current selection against.
     */
    public static final String KEY_OLD_COUNTRIES = "OldCountryList";
    public static final String KEY_WEEK_VIEW = "pref_weekview_show_id";
    public static final String KEY_FESTIVAL_DONE = "set_festival_notification";

    private AppPreferences() {
    }

    /**
     * Every accessor goes through this, so all keys live in the one default preferences file.
     */
    public static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * A missing key gives an empty list, and so does stored JSON "null", because Gson returns null
     * for it. Gson builds an ArrayList for a List target, so callers may change the result, as
     * getExcludedCountries does.
     */
    private static List<String> getList(Context context, String key) {
        String json = prefs(context).getString(key, null);
        List<String> list = json == null ? null : new Gson().fromJson(json, new TypeToken<List<String>>() {}.getType());
        return list != null ? list : new ArrayList<>();
    }

    /**
     * Saving a null list writes "null", which getList reads back as an empty list.
     */
    private static void putList(Context context, String key, List<String> list) {
        prefs(context).edit().putString(key, new Gson().toJson(list)).apply();
    }

    // Week start index (0 Sunday, 1 Monday, 2 Saturday), written by WeekStartConfirmListener.
    public static int getWeekStart(Context context) {
        // With nothing saved yet this is 0, Sunday.
        return prefs(context).getInt(KEY_WEEK_START, 0);
    }

    /**
     * getWeekStartDay, getFirstDayOfWeek and getFirstDayOfWeekSetting all return the same stored
     * index.
     */
    public static int getWeekStartDay(Context context) {
        return getWeekStart(context);
    }

    public static int getFirstDayOfWeek(Context context) {
        return getWeekStart(context);
    }

    public static int getFirstDayOfWeekSetting(Context context) {
        return getWeekStart(context);
    }

    // ActivityDateTimeSettings keeps the week start in its timeFormatIndex field and reads it here.
    public static int getTimeFormatIndex(Context context) {
        return getWeekStart(context);
    }

    // Time format index into R.array.time_format_array, written by TimeFormatClickListener.
    public static int getTimeFormat(Context context) {
        // With nothing saved yet this is 0, the system format.
        return prefs(context).getInt(KEY_TIME_FORMAT, 0);
    }

    /**
     * Both names below return the same stored time format index.
     */
    public static int timeFormatIndex(Context context) {
        return getTimeFormat(context);
    }

    public static int getSelectedTimeFormat(Context context) {
        return getTimeFormat(context);
    }

    /**
     * With nothing saved yet this is 0, the first theme in the array.
     */
    public static int getThemeColor(Context context) {
        return prefs(context).getInt(KEY_THEME, 0);
    }

    /**
     * apply updates memory at once, so a later getThemeColor sees the new index even before it
     * reaches disk.
     */
    public static void setThemeColor(Context context, int index) {
        prefs(context).edit().putInt(KEY_THEME, index).apply();
    }

    /**
     * getThemeColorIndex, getThemeIndex and a all return the same stored theme index.
     */
    public static int getThemeColorIndex(Context context) {
        return getThemeColor(context);
    }

    public static int getThemeIndex(Context context) {
        return getThemeColor(context);
    }

    // Theme index for the dialog themes DialogTheme1..12 (MyApplication).
    public static int a(Context context) {
        return getThemeColor(context);
    }

    public static int getLanguageIndex(Context context) {
        // With nothing saved yet this is 0, the first language code.
        return prefs(context).getInt(KEY_LANGUAGE, 0);
    }

    public static int getLanguagePosition(Context context) {
        return getLanguageIndex(context);
    }

    public static int getSelectedLanguage(Context context) {
        return getLanguageIndex(context);
    }

    public static boolean isNotificationEnabled(Context context) {
        // The key is a plain string here, not one of the constants, so the getter and setter must
        // use the same spelling.
        return prefs(context).getBoolean("pref_notification_enabled", true);
    }

    public static void setNotificationEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("pref_notification_enabled", enabled).apply();
    }

    public static boolean isCountryNotificationEnabled(Context context) {
        // Read by FestivalNotificationManager each time its alarm fires, so a change applies from
        // the next firing.
        return prefs(context).getBoolean("pref_country_notification_enabled", true);
    }

    public static void setCountryNotificationEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("pref_country_notification_enabled", enabled).apply();
    }

    /**
     * Defaults to true; isFestivalEnabled reads the same setting.
     */
    public static boolean isShowHolidays(Context context) {
        return prefs(context).getBoolean("pref_show_holidays", true);
    }

    public static boolean isFestivalEnabled(Context context) {
        return isShowHolidays(context);
    }

    public static boolean isShowAllCalendarEvents(Context context) {
        // A different key from isCalendarEventsEnabled, so the two switches are set on their own.
        return prefs(context).getBoolean("pref_show_all_events", true);
    }

    public static boolean isAllEventsEnabled(Context context) {
        return isShowAllCalendarEvents(context);
    }

    public static boolean isCalendarEventsEnabled(Context context) {
        return prefs(context).getBoolean("pref_show_calendar_events", true);
    }

    // The festival notification is scheduled once; GetEventList marks it done.
    public static boolean isFestivalNotificationPending(Context context) {
        // Inverted flag: with nothing stored it reads false, so a fresh install reports pending
        // until setFestivalNotificationDone(true) is called.
        return !prefs(context).getBoolean(KEY_FESTIVAL_DONE, false);
    }

    public static void setFestivalNotificationDone(Context context, boolean done) {
        // Passing false makes the notification pending again.
        prefs(context).edit().putBoolean(KEY_FESTIVAL_DONE, done).apply();
    }

    public static String getWidgetDate(Context context) {
        // Returns an empty string, not null, when no date has been saved.
        return prefs(context).getString("pref_widget_date", "");
    }

    public static void setWidgetDate(Context context, String date) {
        prefs(context).edit().putString("pref_widget_date", date).apply();
    }

    public static String getLoginMail(Context context) {
        // Returns an empty string, not null, when no address has been saved; getLoginMailId reads
        // the same key.
        return prefs(context).getString("login_mail", "");
    }

    public static String getLoginMailId(Context context) {
        return getLoginMail(context);
    }

    public static String getUserName(Context context) {
        return prefs(context).getString("login_name", "");
    }

    public static void setEventData(Context context, String data) {
        // Stores the text as given without checking it, while getHolidayList expects the JSON of a
        // List<Item>.
        prefs(context).edit().putString("pref_event_data", data).apply();
    }

    // Holiday items stored by setEventData as the JSON of a List<Item>; empty when none are stored.
    public static List<Item> getHolidayList(Context context) {
        // With nothing stored the default empty text is skipped before Gson runs; text that is not
        // valid JSON makes Gson throw JsonSyntaxException.
        String json = prefs(context).getString("pref_event_data", "");
        Type type = new TypeToken<List<Item>>() {}.getType();
        List<Item> items = json.isEmpty() ? null : new Gson().fromJson(json, type);
        return items != null ? items : new ArrayList<>();
    }

    public static List<Item> getHolidayItems(Context context) {
        return getHolidayList(context);
    }

    /**
     * Only written here; this class never reads it back.
     */
    public static void setCurrentMonth(Context context, String month) {
        prefs(context).edit().putString("pref_current_month", month).apply();
    }

    // Selected holiday countries, saved as JSON by the country picker.
    public static List<String> getSelectedCountries(Context context) {
        return getList(context, KEY_COUNTRIES);
    }

    public static List<String> getCountryList(Context context) {
        return getSelectedCountries(context);
    }

    // Countries in the earlier saved list that are no longer selected.
    public static List<String> getExcludedCountries(Context context) {
        // Old list minus the current selection. For example, old [A, B, C] and selected [B] give
        // [A, C]; removeAll uses String.equals and drops every matching copy.
        List<String> excluded = getList(context, KEY_OLD_COUNTRIES);
        excluded.removeAll(getSelectedCountries(context));
        return excluded;
    }

    public static List<String> getCalendarNames(Context context) {
        // Only read here; this class never writes this key.
        return getList(context, "pref_calendar_names");
    }

    // Event categories.
    public static List<String> getCategories(Context context) {
        return getList(context, "pref_event_categories");
    }

    public static void saveCategories(Context context, List<String> categories) {
        // Replaces the whole stored list; there is no append, so callers pass the full new list.
        putList(context, "pref_event_categories", categories);
    }

    public static void saveEventCategories(Context context, List<String> categories) {
        saveCategories(context, categories);
    }

    // Task tags.
    public static List<String> getTaskTags(Context context) {
        return getList(context, "pref_task_tags");
    }

    public static void saveTaskTags(Context context, List<String> tags) {
        // Replaces the whole stored list; saveTaskCategories writes the same key.
        putList(context, "pref_task_tags", tags);
    }

    public static void saveTaskCategories(Context context, List<String> tags) {
        saveTaskTags(context, tags);
    }

    // Home screen view (0 day .. 9 month) last shown.
    public static void setSelectedView(Context context, int view) {
        prefs(context).edit().putInt("pref_last_selection_view", view).apply();
    }

    // Week view type 0..2 (rows of ActivitySelectWeekView).
    public static void setWeekViewType(Context context, int type) {
        // Only stores the type; listeners learn of the change only when applyWeekViewType runs
        // afterwards.
        prefs(context).edit().putInt(KEY_WEEK_VIEW, type).apply();
    }

    /**
     * Writes KEY_WEEK_VIEW, the same key as setWeekViewType, not KEY_WEEK_START.
     */
    public static void setFirstDay(Context context, int type) {
        setWeekViewType(context, type);
    }

    // Reports the changed week view to the opener and to the week views.
    public static void applyWeekViewType(Activity activity) {
        // RESULT_OK tells the opener that a change was made, and the RxBus post tells live week
        // views to redraw. Nothing is saved here, so the new type must be stored before this call.
        activity.setResult(Activity.RESULT_OK);
        RxBus.getInstance().post(new UpdateWeekView());
    }

    /**
     * onWeekViewChanged and applyChanges do exactly what applyWeekViewType does.
     */
    public static void onWeekViewChanged(Activity activity) {
        applyWeekViewType(activity);
    }

    public static void applyChanges(Activity activity) {
        applyWeekViewType(activity);
    }
}
