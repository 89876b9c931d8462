/*
 * Runnable that sets the shared ActivityHome.isReady flag to false when it runs.
 */
package agenda;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;

public final class ClearHomeFlagDelayedTask implements java.lang.Runnable {
    public ClearHomeFlagDelayedTask() {
    }

    @Override
    public void run() {
        ActivityHome.isReady = false;

    }
}
