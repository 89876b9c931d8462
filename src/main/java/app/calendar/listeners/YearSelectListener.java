package app.calendar.listeners;

/**
 * Marks the year view that receives taps on a month.
 */
public interface YearSelectListener {
}
