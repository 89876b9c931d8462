/*
 * Sets the default time zone to a whole-hour GMT offset that puts the local hour near noon; for
 * example, 20:xx UTC gives GMT-08:00.
 */
package com.ralrazo.reminder.event.businesscalendars.meetings;

import java.util.Calendar;
import java.util.TimeZone;

/** Puts the test in a time zone where it is about noon, so "later today" slots exist at any hour. */
final class Midday {
    static void set() {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 12 - utcHour)));
    }
}
