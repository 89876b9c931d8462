/*
 * Installed by MonthWidgetTest's @Config, it serves partiallyUpdateAppWidget for one id or for an
 * array of ids. Every other AppWidgetManager call keeps ShadowAppWidgetManager's handling.
 */
package com.ralrazo.reminder.event.businesscalendars.widget;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Robolectric's widget host has no partial update. As a launcher does, this one applies the
 * partial views' actions onto the widget's current views and keeps everything else.
 */
@Implements(AppWidgetManager.class)
public class PartialUpdateAppWidgetManager extends ShadowAppWidgetManager {
    @Implementation
    protected void partiallyUpdateAppWidget(int appWidgetId, RemoteViews views) {
        // reapply replays only the actions in views onto the existing view tree, so anything an
        // earlier full update set stays in place.
        views.reapply(RuntimeEnvironment.getApplication(), getViewFor(appWidgetId));
    }

    @Implementation
    protected void partiallyUpdateAppWidget(int[] appWidgetIds, RemoteViews views) {
        for (int appWidgetId : appWidgetIds) {
            // Each id gets the same actions, and an empty array changes nothing.
            partiallyUpdateAppWidget(appWidgetId, views);
        }
    }
}
