/*
 * Keeps a widget and a context so the refresh can be posted and run later; run hands both to
 * NewAppWidget's static refreshWidgets.
 */
package listeners;

import android.content.Context;

import com.ralrazo.reminder.event.businesscalendars.widget.NewAppWidget;

/** Posted after a widget update: redraws the widgets once the day has changed. */
public final class PopupTouchListener implements Runnable {
    private final NewAppWidget widget;
    private final Context context;

    public PopupTouchListener(NewAppWidget widget, Context context) {
        this.widget = widget;
        this.context = context;
    }

    @Override
    public void run() {
        NewAppWidget.refreshWidgets(widget, context);
    }
}
