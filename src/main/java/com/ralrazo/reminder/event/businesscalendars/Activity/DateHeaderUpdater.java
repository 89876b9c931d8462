/*
 * A Runnable that scrolls the agenda list to the row before the activity's todayPosition and sets
 * the header to the current date. It uses the same weekday, day, month and year format as the
 * scroll listener, in the app's language.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.widget.TextView;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class DateHeaderUpdater implements Runnable {
    public final ActivityAgenda agenda;

    public DateHeaderUpdater(ActivityAgenda agenda) {
        this.agenda = agenda;
    }

    @Override
    public final void run() {
        ActivityAgenda agenda = this.agenda;
        agenda.layoutManager.scrollToPosition(agenda.todayPosition - 1);

        // The header date comes from LocalDate.now(), not from the row at the scrolled position.
        LocalDate date = LocalDate.now();
        TextView txtTodayDate = (TextView) agenda.binding.titleView;
        String dayName = DateTimeFormatter.ofPattern("EEE").withLocale(new Locale(MyApplication.instance.getLanguage())).format(date.getDayOfWeek());
        String month = DateTimeFormatter.ofPattern("MMM").withLocale(new Locale(MyApplication.instance.getLanguage())).format(date.getMonth());
        txtTodayDate.setText(dayName + ", " + date.getDayOfMonth() + " " + month + " " + date.getYear());
    }
}
