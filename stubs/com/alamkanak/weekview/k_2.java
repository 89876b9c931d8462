// Stand-in for the week-view library's entity (obfuscated name kept from the callers).
package com.alamkanak.weekview;

import java.util.Calendar;

import t2.f_2;
import t2.h0_2;

public abstract class k_2 {

    /** Style of an entity: {@link #a} is its background colour. */
    public static class c_2 {
        public f_2 a;
    }

    /** A timed or all-day event carrying the caller's data. */
    public static class b_2<T> extends k_2 {
        public final long id;
        public final h0_2 title;
        public final Calendar start;
        public final Calendar end;
        public final boolean allDay;
        public final c_2 style;
        public final T data;

        public b_2(long id, h0_2 title, Calendar start, Calendar end, boolean allDay, c_2 style, T data) {
            this.id = id;
            this.title = title;
            this.start = start;
            this.end = end;
            this.allDay = allDay;
            this.style = style;
            this.data = data;
        }
    }
}
