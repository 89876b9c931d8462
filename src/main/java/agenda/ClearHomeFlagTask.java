/*
 * Runnable that sets the shared ActivityHome.isReady flag to false when it runs.
 */
package agenda;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;

public final class ClearHomeFlagTask implements java.lang.Runnable {
    public ClearHomeFlagTask() {
    }

    @Override
    public void run() {
        ActivityHome.isReady = false;

    }
}
