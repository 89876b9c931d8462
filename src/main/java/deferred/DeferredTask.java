package deferred;

import android.view.View;

/**
 * Re-measures an attendee entry and its strip once they are laid out, so the overlapping
 * negative margins take effect. kind is kept as the callers pass it.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final View mainLay;
    public final View attendeesLay;

    public DeferredTask(int kind, View mainLay, View attendeesLay) {
        this.kind = kind;
        this.mainLay = mainLay;
        this.attendeesLay = attendeesLay;
    }

    @Override
    public void run() {
        mainLay.requestLayout();
        attendeesLay.requestLayout();
    }
}
