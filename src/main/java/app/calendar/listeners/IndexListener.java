/*
 * Single-method callback that receives the new int index.
 */
package app.calendar.listeners;

public interface IndexListener {

    void onIndexChanged(int index);
}
