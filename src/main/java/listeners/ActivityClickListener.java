/*
 * When run, pushes a widget's RemoteViews again and then tells the widget manager that gridView's
 * collection data changed, so the remote adapter reloads its rows.
 */
package listeners;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;

import com.ralrazo.reminder.event.businesscalendars.R;

/** Posted shortly after a widget update: pushes the views again and reloads the day grid. */
public final class ActivityClickListener implements Runnable {
    private final AppWidgetManager appWidgetManager;
    private final int appWidgetId;
    private final RemoteViews views;

    public ActivityClickListener(AppWidgetManager appWidgetManager, int appWidgetId, RemoteViews views) {
        this.appWidgetManager = appWidgetManager;
        this.appWidgetId = appWidgetId;
        this.views = views;
    }

    @Override
    public void run() {
        // Both calls use the same appWidgetId, so only that one widget instance is refreshed.
        appWidgetManager.updateAppWidget(appWidgetId, views);
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.gridView);
    }
}
