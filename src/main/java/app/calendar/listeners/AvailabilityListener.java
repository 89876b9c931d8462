package app.calendar.listeners;

/**
 * Marks the screen that receives taps on the availability time slots.
 */
public interface AvailabilityListener {
}
