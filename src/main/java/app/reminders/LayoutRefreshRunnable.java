/*
 * Asks two linear layouts for a new layout pass, the first and then the second, each time it runs.
 */
package app.reminders;

import android.view.View;
import android.widget.LinearLayout;

public final class LayoutRefreshRunnable implements Runnable {
    public final LinearLayout first;
    public final LinearLayout second;
    public final int mode;

    public LayoutRefreshRunnable(LinearLayout first, LinearLayout second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        View second = this.second;
        View first = this.first;

        // Both branches do the same work, so mode does not change the outcome.
        switch (mode) {
            case 0:
                first.requestLayout();
                second.requestLayout();
                return;
            default:
                first.requestLayout();
                second.requestLayout();
                return;
        }
    }
}
