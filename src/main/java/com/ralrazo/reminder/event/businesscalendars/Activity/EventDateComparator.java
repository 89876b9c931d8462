/*
 * Orders events by date. The date of each event is taken from getDate(), or from
 * getLocalDate().toString() when getDate() is null, then parsed as yyyy-MM-dd in the app-language
 * locale and compared as a Date. A null event, or one with neither date, compares as equal to any
 * other. An unparseable first date throws NullPointerException.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Comparator for sorting events by date
 */
public final class EventDateComparator implements Comparator<Event> {
    @Override
    public final int compare(Event e1, Event e2) {
        if (e1 == null || e2 == null) return 0;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",new Locale(MyApplication.instance.getLanguage()));
        String date1Str = null;
        String date2Str = null;

        if (e1.getDate() != null) {
            date1Str = e1.getDate();
        } else if (e1.getLocalDate() != null) {
            date1Str = e1.getLocalDate().toString();
        }

        if (e2.getDate() != null) {
            date2Str = e2.getDate();
        } else if (e2.getLocalDate() != null) {
            date2Str = e2.getLocalDate().toString();
        }

        // Returning 0 here places a dateless event level with every other event.
        if (date1Str == null || date2Str == null) return 0;

        Date d1;
        Date d2 = null;
        try {
            d1 = sdf.parse(date1Str);
        } catch (ParseException e) {
            throw new NullPointerException();
        }
        try {
            // If this parse fails, d2 stays null and the compareTo below receives null.
            d2 = sdf.parse(date2Str);
        } catch (ParseException e) {
            // an unparseable second date stays null
        }

        Objects.requireNonNull(d1);
        return d1.compareTo(d2);
    }
}
