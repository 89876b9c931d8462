// Stand-in for the week-view library's view state (obfuscated names kept from the callers).
package com.alamkanak.weekview;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class i_2 {
    /** Earliest and latest date that may be shown; null = unbounded. */
    public Calendar b0;
    public Calendar X;
    /** Number of visible days. */
    public int f0 = 7;

    /** The days from start on, at midnight. */
    public List<Calendar> a(Calendar start, int days) {
        List<Calendar> result = new ArrayList<>(days);
        for (int n = 0; n < days; n++) {
            Calendar day = (Calendar) start.clone();
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            day.add(Calendar.DATE, n);
            result.add(day);
        }
        return result;
    }
}
