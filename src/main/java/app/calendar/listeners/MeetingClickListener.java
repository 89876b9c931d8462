package app.calendar.listeners;

/**
 * Marks the screen that receives taps on the meeting list.
 */
public interface MeetingClickListener {
}
