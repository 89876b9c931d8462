/*
 * A Runnable that, when run, clears the static navigation flag shared through AdapterYearView.
 */
package agenda;

import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterYearView;

public final class ResetYearViewFlagTask implements Runnable {

    @Override
    public final void run() {
        AdapterYearView.isNavigating = false;
    }
}
