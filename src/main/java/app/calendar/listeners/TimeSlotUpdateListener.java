package app.calendar.listeners;

/**
 * Marks the screen that receives changes to the list of selected time slots.
 */
public interface TimeSlotUpdateListener {
}
