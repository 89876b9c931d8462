/*
 * Connects a WeekView to CalendarEntity.Event items and forwards its callbacks to a
 * WeekViewListener. The override f builds a header string from oldFirstVisibleDay and
 * newFirstVisibleDay. e and d pass a tapped event or day on to the listener. c converts one event
 * into a k_2.b_2 value holding its id, title, start, end, all-day flag, colour style and the event
 * itself. Each forwarding method does nothing while listener is null.
 */
package com.ralrazo.reminder.event.businesscalendars.Adapter;

import android.content.Context;

import com.alamkanak.weekview.WeekView;
import com.alamkanak.weekview.k_2;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.model.CalendarEntity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import t2.f_2;
import t2.h0_2;

public class AdapterWeekView extends WeekView.i_2 {
    
    /**
     * Receives header, day and event callbacks; it may be left null, in which case those callbacks
     * are dropped.
     */
    public WeekViewListener listener;
    
    public AdapterWeekView(Context context) {
    }
    
    @Override
    public final void f(Calendar oldFirstVisibleDay, Calendar newFirstVisibleDay) {
        // Formats dates as a two-digit day and a short month name in the app's current language.
        DateFormat dateInstance = new SimpleDateFormat("dd MMM", new Locale(MyApplication.instance.getLanguage()));
        String format = dateInstance.format(new Date(oldFirstVisibleDay.getTimeInMillis()));
        String format1 = dateInstance.format(new Date(newFirstVisibleDay.getTimeInMillis()));
        // The header is built only when a listener is set. Both variants end with the year of
        // newFirstVisibleDay.
        if (listener != null) {
            // the start year is only shown when the range spans two years
            String weekDateText = newFirstVisibleDay.get(Calendar.YEAR) == oldFirstVisibleDay.get(Calendar.YEAR)
                    ? format + " - " + format1 + " " + newFirstVisibleDay.get(Calendar.YEAR)
                    : format + " " + oldFirstVisibleDay.get(Calendar.YEAR) + " - " + format1 + " " + newFirstVisibleDay.get(Calendar.YEAR);
            listener.onHeaderTitleChanged(weekDateText);
        }
    }
    
    @Override
    public final void e(final Object t2) {
        // The cast assumes every item is a CalendarEntity.Event; any other type throws
        // ClassCastException.
        CalendarEntity.Event event = (CalendarEntity.Event) t2;
        if (listener != null) {
            listener.onEventClicked(event);
        }
    }
    
    
    @Override
    public final void d(Calendar day) {
        if (listener != null) {
            listener.onDayClicked(day);
        }
    }
    
    @Override
    public final k_2 c(Object item) {
        CalendarEntity.Event event = (CalendarEntity.Event) item;
        // clear() zeroes every field, including milliseconds, before set, so the start lands
        // exactly on the event's second instead of keeping the current time's milliseconds.
        Calendar startTime = Calendar.getInstance();
        
        startTime.clear();
        // getMonthValue is 1-based while Calendar months are 0-based, hence the minus one: month 3
        // becomes Calendar value 2. The end time below follows the same rule.
        startTime.set(event.getStartTime().getYear(),
                event.getStartTime().getMonthValue() - 1,
                event.getStartTime().getDayOfMonth(),
                event.getStartTime().getHour(),
                event.getStartTime().getMinute(),
                event.getStartTime().getSecond());
        
        
        Calendar endTime = Calendar.getInstance();
        
        endTime.clear();
        endTime.set(event.getEndTime().getYear(),
                event.getEndTime().getMonthValue() - 1,
                event.getEndTime().getDayOfMonth(),
                event.getEndTime().getHour(),
                event.getEndTime().getMinute(),
                event.getEndTime().getSecond());
        
        Long eventId = event.getId();
        boolean allDay = event.isAllDay();
        k_2.c_2 eventStyle = new k_2.c_2();
        int color = event.getColor();
        // The event's int colour becomes the style's colour field.
        eventStyle.a = new f_2.b_2(color);
        CharSequence title = event.getTitle();
        h0_2.b_2 text = new h0_2.b_2(title);
        // The id is checked before unboxing; without this check, a null id would throw
        // NullPointerException on the conversion to long.
        if (eventId == null) {
            throw new IllegalStateException("id == null");
        }
        long id = eventId;
        k_2 eventData =
                new k_2.b_2<>(
                        id,
                        text,
                        startTime,
                        endTime,
                        allDay,
                        eventStyle,
                        event
                );
        return eventData;
    }
    
   public interface WeekViewListener  {
        void onDayClicked(Calendar day);
        void onHeaderTitleChanged(String title);
        void onEventClicked(CalendarEntity.Event event);
    }
}
