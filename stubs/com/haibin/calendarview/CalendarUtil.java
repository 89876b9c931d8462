// Stand-in for the calendar-view library's date arithmetic (com.haibin:calendarview fork).
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

public final class CalendarUtil {
    private CalendarUtil() {}

    public static int getMonthDaysCount(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Day of week of the given date: 1 = Sunday .. 7 = Saturday. */
    static int dayOfWeek(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.get(java.util.Calendar.DAY_OF_WEEK);
    }

    /** Days of the previous month shown before day 1; weekStart 1 = Sun, 2 = Mon, 7 = Sat. */
    public static int getMonthViewStartDiff(int year, int month, int weekStart) {
        return (dayOfWeek(year, month, 1) - weekStart + 7) % 7;
    }

    /** Days of the next month that fill the last row. */
    public static int getMonthEndDiff(int year, int month, int weekStart) {
        int last = dayOfWeek(year, month, getMonthDaysCount(year, month));
        return 6 - (last - weekStart + 7) % 7;
    }

    static Calendar today() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        return Calendar.of(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /** The cells of a month page: leading and trailing days of the neighbour months fill the rows. */
    static List<Calendar> monthItems(int year, int month, int weekStart) {
        int start = getMonthViewStartDiff(year, month, weekStart);
        // Counts only the rows the month needs, four to six, whereas the library's default
        // all-month mode always fills six rows of 42 days.
        int count = start + getMonthDaysCount(year, month) + getMonthEndDiff(year, month, weekStart);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -start);
        Calendar today = today();
        List<Calendar> items = new ArrayList<>(count);
        for (int n = 0; n < count; n++) {
            Calendar cal = Calendar.of(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH));
            cal.setCurrentMonth(cal.getYear() == year && cal.getMonth() == month);
            cal.setCurrentDay(cal.equals(today));
            items.add(cal);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return items;
    }
}
