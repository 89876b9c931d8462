/*
 * Delegates to p0_2.o, which builds a new SimpleDateFormat per call and compares case-sensitively.
 */
package androidx.activity;

import java.util.Date;

/** Whether a date, formatted with a pattern, reads as a given text (e.g. the same year). */
public final class DateFormatChecker {
    public static boolean isFormattedEqual(String pattern, Date date, String text) {
        return p0_2.o(pattern, date, text);
    }
}
