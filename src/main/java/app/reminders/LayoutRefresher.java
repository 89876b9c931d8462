/*
 * A Runnable that asks two LinearLayouts to lay themselves out again; every kind value leads to
 * the same two requestLayout calls, first then second.
 */
package app.reminders;

import android.view.View;
import android.widget.LinearLayout;

public final class LayoutRefresher implements Runnable {
    public final int kind;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;

    public LayoutRefresher(LinearLayout firstLayout, LinearLayout secondLayout, int kind) {
        this.kind = kind;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        View linearLayout2 = this.secondLayout;
        View linearLayout = this.firstLayout;
        switch (kind) {
            case 0:
                // requestLayout only schedules a pass; measuring and layout happen on the next
                // traversal of the view tree.
                linearLayout.requestLayout();
                linearLayout2.requestLayout();
                return;
            default:
                linearLayout.requestLayout();
                linearLayout2.requestLayout();
                return;
        }
    }
}
