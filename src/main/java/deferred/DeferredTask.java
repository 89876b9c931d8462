/*
 * Runnable that carries a kind code and two objects so they can be posted and run later; run acts
 * only on kind 8.
 */
package deferred;

import android.view.View;

/**
 * A task posted after a row's attendee views are added. Kind 8 asks the attendee entry and its
 * container to re-measure, as the meeting rows do once their guests are in.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Any other kind does nothing. For kind 8, both objects must be Views or the casts throw
        // ClassCastException.
        if (kind == 8) {
            ((View) first).requestLayout();
            ((View) second).requestLayout();
        }
    }
}
