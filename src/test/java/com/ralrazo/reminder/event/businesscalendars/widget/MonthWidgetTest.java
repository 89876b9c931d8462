/*
 * Robolectric test of the home-screen month widget. setUp seeds one event at 9:00 on the 10th of
 * the current month into the ORMLite database and clears static date fields on NewAppWidget and
 * WidgetService, which outlive a single test. place() has the shadow AppWidgetManager create the
 * widget and returns its views, and factory() starts a RemoteViewsService with year and month
 * extras and takes its factory. row() inflates one factory item, and press() clicks a view and
 * drains the main looper. The tests check titles, weekday labels, grid cells, navigation,
 * selection broadcasts, the day list, the month stored in prefs and the activities the widget
 * starts.
 */
package com.ralrazo.reminder.event.businesscalendars.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAgenda;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.time.ZoneId;

/** The month widget placed through AppWidgetManager, its grid, header buttons and day list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PartialUpdateAppWidgetManager.class)
public class MonthWidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The 10th exists in every month, so grid index offset + 9, broadcast pos 9 and select_date 10
     * all land on the seeded event.
     */
    private final LocalDate day = LocalDate.now().withDayOfMonth(10);
    /**
     * PartialUpdateAppWidgetManager is configured as the shadow, so this is that subclass, and
     * partial updates reach the views that place() returns.
     */
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    @Before
    public void setUp() throws Exception {
        // Drops ORMLite's shared helper from an earlier test, so getHelper opens one for this
        // test's application and database.
        OpenHelperManager.setHelper(null);
        // These static fields survive between tests. If they were left set, the month shown or the
        // day selected in an earlier test would change what this one sees.
        NewAppWidget.displayedDate = null;
        WidgetService.selectedDate = null;
        // 9:00 local time on the 10th, in epoch milliseconds, passed for all four time arguments
        // of the event.
        long at = day.atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        Event event = new Event("Budget review", day.toString(), 0L, "", "", "", at, at, at, at, "", false, 10);
        // Stored before any widget or factory is built, so every view the test reads is built with
        // the event present.
        OpenHelperManager.getHelper(app, DatabaseHelper.class).getEventDao().create(event);
    }

    /** Places the widget as a launcher would; onUpdate builds its views. */
    private View place() {
        int id = widgets.createWidget(NewAppWidget.class, R.layout.new_app_widget);
        ShadowLooper.idleMainLooper();
        return widgets.getViewFor(id);
    }

    /** The factory the host binds for a RemoteViewsService (with the provider's year/month extras). */
    private RemoteViewsService.RemoteViewsFactory factory(Class<? extends RemoteViewsService> service) {
        // The month extra is getMonthValue, so it runs from 1 to 12.
        Intent intent = new Intent(app, service).putExtra("year", day.getYear()).putExtra("month", day.getMonthValue());
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.buildService(service, intent).create().get().onGetViewFactory(intent);
        // A host calls onCreate once before asking for counts or views, and getCount and getViewAt
        // below rely on it.
        factory.onCreate();
        return factory;
    }

    private View row(RemoteViewsService.RemoteViewsFactory factory, int position) {
        // apply inflates the item into a new view without attaching it. The FrameLayout serves
        // only as the parent for layout parameters.
        return factory.getViewAt(position).apply(app, new FrameLayout(app));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void press(View widget, int id) {
        widget.findViewById(id).performClick();
        // Delivers whatever the click posted, such as the pending broadcast to the provider,
        // before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void widgetShowsMonthNavigatesAndOpensTheDay() {
        View widget = place();
        assertEquals(app.getString(monthTitle(day)), text(widget, R.id.txt_current_month));
        // Sunday first is the default. The third test sets KEY_WEEK_START to 1 and expects Monday
        // in this column.
        assertEquals(app.getString(R.string.su), text(widget, R.id.text_1));

        RemoteViewsService.RemoteViewsFactory grid = factory(WidgetService.class);
        int offset = ((WidgetService.CalendarRemoteViewsFactory) grid).firstDayOffset;
        // firstDayOffset counts the blank cells before the 1st. An offset of 3 with a 30-day month
        // gives 33 cells, and the 10th sits at index 12.
        assertEquals(offset + day.lengthOfMonth(), grid.getCount());
        View tenth = row(grid, offset + 9);
        assertEquals("10", text(tenth, R.id.textView8));
        assertEquals("Budget review", text(tenth, R.id.eventName1));
        // The 11th has no event, so its event line is hidden rather than left empty.
        assertEquals(View.GONE, row(grid, offset + 10).findViewById(R.id.eventName1).getVisibility());

        press(widget, R.id.iv_next);
        // next moves to the 1st of the following month, not the same day. From the 10th of one
        // month it gives the 1st of the next.
        assertEquals(day.plusMonths(1).withDayOfMonth(1), NewAppWidget.displayedDate);
        press(widget, R.id.txt_today);
        assertEquals(LocalDate.now(), NewAppWidget.displayedDate);
        assertEquals(LocalDate.now().toString(), AppPreferences.getWidgetDate(app));

        // pos counts from the 1st of the month, not from the first grid cell, since pos 9 is
        // checked at cell offset + 9.
        app.sendBroadcast(new Intent(app, NewAppWidget.class).setAction("select").putExtra("pos", 9));
        ShadowLooper.idleMainLooper();
        // Called by hand, as a host does after the widget reports changed data, so the factory
        // rereads the selection before the cell is rebuilt.
        grid.onDataSetChanged();
        assertEquals(View.VISIBLE, row(grid, offset + 9).findViewById(R.id.lout_select_bg).getVisibility());
        RemoteViewsService.RemoteViewsFactory list = factory(WidgetListService.class);
        // The list factory shows the selected day's events: one row, for the seeded event.
        assertEquals(1, list.getCount());
        assertEquals("Budget review", text(row(list, 0), R.id.itemEventText));
        // A second reload must still give one row, so reloading replaces the rows rather than
        // adding to them.
        list.onDataSetChanged();
        assertEquals(1, list.getCount());

        app.sendBroadcast(new Intent(app, NewAppWidget.class).setAction("list_select")
                .putExtra("select_year", day.getYear()).putExtra("select_month", day.getMonthValue()).putExtra("select_date", 10));
        ShadowLooper.idleMainLooper();
        // startActivities(home, agenda): the agenda is the top of the new stack.
        Intent agenda = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityAgenda.class.getName(), agenda.getComponent().getClassName());
        assertEquals(10, agenda.getIntExtra("select_date", 0));
        assertEquals(ActivityHome.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Builds the agenda from the very intent the widget sent and runs it through setup, so the
        // test also fails if the agenda cannot start from that intent.
        Robolectric.buildActivity(ActivityAgenda.class, agenda).setup();
    }

    /** prev steps back across the year (the title then names the year); the month is kept in prefs. */
    @Test
    public void prevFromJanuaryShowsDecemberWithYear() {
        View widget = place();
        // As on a device, a full update replaces the widget's whole views; the title change must not.
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        // January 20 of the current year Y. prev must give December 1 of Y − 1, crossing into the
        // previous year.
        NewAppWidget.displayedDate = LocalDate.of(LocalDate.now().getYear(), 1, 20);
        press(widget, R.id.iv_prev);
        // Views are recreated on every full update, so the view from place() may be stale. The
        // current one is fetched again by the widget's id.
        widget = widgets.getViewFor(AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, NewAppWidget.class))[0]);
        LocalDate december = LocalDate.of(LocalDate.now().getYear() - 1, 12, 1);
        assertEquals(december, NewAppWidget.displayedDate);
        assertEquals(december.toString(), AppPreferences.getWidgetDate(app));
        // Crossing into another year adds a space and the year to the month title.
        assertEquals(app.getString(R.string.title_december) + " " + december.getYear(), text(widget, R.id.txt_current_month));
        // After a restart the month comes back from prefs, and next moves on from it.
        NewAppWidget.displayedDate = null;
        press(widget, R.id.iv_next);
        // Prefs hold December 1 of Y − 1, so next gives January 1 of Y even though the static date
        // was cleared.
        assertEquals(LocalDate.of(LocalDate.now().getYear(), 1, 1), NewAppWidget.displayedDate);
    }

    /** updateWidgets redraws after a setting changes; a new day brings the widget back to this month. */
    @Test
    public void updateAndDayChangeRedrawTheWidget() {
        View widget = place();
        // apply updates the in-memory preferences at once, so updateWidgets already sees the
        // value. The assertions below show that 1 puts Monday first.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt(AppPreferences.KEY_WEEK_START, 1).apply();
        NewAppWidget.updateWidgets(app);
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.mo), text(widget, R.id.text_1));
        assertEquals(app.getString(R.string.su), text(widget, R.id.text_7));

        press(widget, R.id.iv_next);
        // A stored current date of yesterday makes the refresh see a new day.
        NewAppWidget.currentDate = LocalDate.now().minusDays(1);
        NewAppWidget.refreshWidgets(new NewAppWidget(), app);
        // No looper idle follows refreshWidgets, so the reset and the redraw are expected to
        // happen within the call.
        assertEquals(LocalDate.now(), NewAppWidget.displayedDate);
        assertEquals(app.getString(monthTitle(LocalDate.now())), text(widget, R.id.txt_current_month));
    }

    private int monthTitle(LocalDate date) {
        // The index is the month value minus one: March is 3 and picks title_march at index 2.
        return new int[]{R.string.title_january, R.string.title_february, R.string.title_march, R.string.title_april,
                R.string.title_may, R.string.title_june, R.string.title_july, R.string.title_august,
                R.string.title_september, R.string.title_october, R.string.title_november, R.string.title_december}[date.getMonthValue() - 1];
    }
}
