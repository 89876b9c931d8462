/*
 * Callback for a list refresh and for removal of the item at a position.
 */
package app.calendar.listeners;

public interface ListActionListener {

    void onRefresh();

    void onItemRemoved(int position);
}
