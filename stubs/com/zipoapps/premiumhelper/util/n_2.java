// Stand-in for the premium-helper library's date utilities that the date picker uses.
package com.zipoapps.premiumhelper.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * C falls back to the current time on null or unreadable text; k and l return their input
 * unchanged, ignoring depth.
 */
public final class n_2 {
    private n_2() {}

    /** Formats the calendar's date with the pattern in the locale. */
    public static String q(Calendar calendar, Locale locale, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    /** Parses "yyyy-M-d"; an unreadable or missing date gives today. */
    public static Calendar C(String date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            try {
                calendar.setTime(new SimpleDateFormat("yyyy-M-d", Locale.US).parse(date));
            } catch (ParseException ignored) {
            }
        }
        return calendar;
    }

    /** The JSON array to summarise (the caller takes its text). */
    public static Object k(org.json.JSONArray array, int depth) {
        return array;
    }

    /** The JSON object to summarise (the caller takes its text). */
    public static Object l(org.json.JSONObject json, int depth) {
        return json;
    }
}
