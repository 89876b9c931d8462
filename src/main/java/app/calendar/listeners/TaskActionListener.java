package app.calendar.listeners;

/**
 * Marks the receiver of actions on a task card.
 */
public interface TaskActionListener {
}
