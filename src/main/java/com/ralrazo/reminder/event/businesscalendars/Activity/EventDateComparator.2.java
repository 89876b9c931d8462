package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Orders events by day only, using the "yyyy-MM-dd" pattern. It is a raw Comparator, so every
 * element must be an Event or the casts throw.
 */
public final class EventDateComparator implements Comparator
{
    @Override
    public final int compare(Object event1, Object event2)
    {
        // A null on either side counts as equal. So does an event that has neither a date string
        // nor a local date.
        if (event1 != null && event2 != null) {
            DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale(MyApplication.instance.getLanguage()));
            // The stored date string wins. Otherwise LocalDate.toString() is used, which gives the
            // same year-month-day form the pattern expects.
            String eventFirst = ((Event)event1).getDate() != null ? ((Event)event1).getDate() : (((Event)event1).getLocalDate() != null ? ((Event)event1).getLocalDate().toString() : null);
            String eventSecond = ((Event)event2).getDate() != null ? ((Event)event2).getDate() : (((Event)event2).getLocalDate() != null ? ((Event)event2).getLocalDate().toString() : null);
            if (eventFirst != null && eventSecond != null) {
                Date eventFirstDate;
                try {
                    eventFirstDate = dateTimeFormat.parse(eventFirst);
                } catch (ParseException e) {
                    e.printStackTrace();
                    throw null;
                }
                Date eventSecondDate = null;
                try {
                    eventSecondDate = dateTimeFormat.parse(eventSecond);
                } catch (ParseException e) {
                    // an unparsable second date stays null
                }
                Objects.requireNonNull(eventFirstDate);
                return eventFirstDate.compareTo(eventSecondDate);
            }
        }

        return 0;
    }
}
