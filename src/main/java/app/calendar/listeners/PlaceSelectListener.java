package app.calendar.listeners;

/**
 * Marks the screen that receives taps on a place suggestion.
 */
public interface PlaceSelectListener {
}
