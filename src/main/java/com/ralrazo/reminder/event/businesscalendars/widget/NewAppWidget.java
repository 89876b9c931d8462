/*
 * Drives a home-screen calendar widget that shows one month at a time in a grid filled by
 * WidgetService. The static displayedDate holds the shown month and is mirrored to AppPreferences,
 * so it can be restored when it is null after a process restart. onUpdate builds the full layout:
 * it wires the grid adapter and the prev, next, today and day-tap broadcasts back to this
 * provider. onReceive handles those broadcasts by moving displayedDate, clearing
 * WidgetService.selectedDate, asking each grid to reload and calling updateWidget, which redraws
 * only the month title. sendUpdateBroadcast and the refreshWidgets methods let other code start
 * the same refresh from outside.
 */
package com.ralrazo.reminder.event.businesscalendars.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import androidx.preference.PreferenceManager;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAgenda;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.model.eventResponse.Item;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.google.gson.Gson;
import com.haibin.calendarview.ColorTheme;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import listeners.ActivityClickListener;
import listeners.PopupTouchListener;

/**
 * Implementation of App Widget functionality.
 */
public class NewAppWidget extends AppWidgetProvider {

    /**
     * Day that the refresh check in refreshWidgets compares against. It is loaded lazily from the
     * pref_calender_widget_current_date preference, and while that preference is empty the check
     * does nothing.
     */
    public static LocalDate currentDate;
    /**
     * Month the widget shows. It is static because Android creates a fresh provider instance for
     * each broadcast, so instance fields would not survive between taps. After a process restart
     * it is null again, which is why each handler restores it from AppPreferences.getWidgetDate
     * before use. prev and next store the first day of the target month, while go_to_today and
     * refreshWidgets store today's full date.
     */
    public static LocalDate displayedDate;

    /**
     * Class-level list of Item objects shared by all provider instances; it starts empty.
     */
    public static List<Item> events = new ArrayList<>();

    /**
     * Bound to the looper of the thread that constructs this provider instance; onUpdate uses it
     * to post a delayed PopupTouchListener for each widget id.
     */
    public final Handler refreshHandler = new Handler(Looper.myLooper());

    @Override
    public final void onEnabled(Context context)
    {
    }

    @Override
    public final void onDisabled(Context context)
    {
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
    {
        // Each placed widget id gets its own RemoteViews, adapter intent and click wiring. Each is
        // pushed with a full updateAppWidget, which replaces whatever layout that widget had
        // before.
        for (int appWidgetId : appWidgetIds)
        {
            RemoteViews views = new RemoteViews("com.ralrazo.reminder.event.businesscalendars", R.layout.new_app_widget);

            // First run in this process with no month chosen yet. The current month is shown, and
            // it is persisted so that later prev and next handlers restore the same value.
            if(displayedDate == null){
                displayedDate = LocalDate.now();
                AppPreferences.setWidgetDate(context,displayedDate.toString());
            }

            // Year and month are passed to WidgetService through the adapter intent, so the grid
            // is built for the month named in the header.
            int year = displayedDate.getYear(),
            month = displayedDate.getMonthValue();


            // A failure here is only logged, so the header and buttons below are still wired even
            // if the grid adapter cannot be set.
            try
            {
                Intent svcIntent = new Intent(context, WidgetService.class);
                svcIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                // Intents that differ only in their extras compare as equal. Encoding the intent
                // as a URI and storing it as its data makes each widget id's adapter intent
                // distinct, so the system does not reuse one widget's adapter for another.
                svcIntent.setData(Uri.parse(svcIntent.toUri(Intent.URI_INTENT_SCHEME)));
                svcIntent.putExtra("year", year);
                svcIntent.putExtra("month", month);

                views.setRemoteAdapter(R.id.gridView, svcIntent);
            }
            catch (Exception e){
                e.printStackTrace();
                e.getMessage();
            }

            //go to prev month
            Intent previous = new Intent(context, NewAppWidget.class);
            // All three buttons use request code 0 and the same target class. Their distinct
            // action strings are what keep the PendingIntents apart, so FLAG_UPDATE_CURRENT on one
            // does not overwrite another.
            previous.setAction("prev");
            PendingIntent pendingIntentPrev = PendingIntent.getBroadcast(context, 0, previous, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.iv_prev, pendingIntentPrev);

            //go to next month
            Intent next = new Intent(context, NewAppWidget.class);
            next.setAction("next");
            PendingIntent pendingIntentNext = PendingIntent.getBroadcast(context, 0, next, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.iv_next, pendingIntentNext);

            //go to today
            Intent today = new Intent(context, NewAppWidget.class);
            today.setAction("go_to_today");
            PendingIntent pendingIntentToday = PendingIntent.getBroadcast(context, 0, today, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.txt_today, pendingIntentToday);

            //go to day event details
            try
            {
                Intent selected = new Intent(context, NewAppWidget.class);
                selected.setAction("list_select");
                // The grid's item template must be mutable so that each cell's fill-in intent can
                // add its select_year, select_month, select_date and event_details extras. The
                // list_select branch of onReceive reads those extras.
                PendingIntent pendingIntentSelected = PendingIntent.getBroadcast(context, 0, selected, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                views.setPendingIntentTemplate(R.id.gridView, pendingIntentSelected);
            }
            catch (Exception e){
                e.printStackTrace();
                e.getMessage();
            }

            //Set Month and Year in widget
            String monthName;
            // Maps month values 1 to 12 onto localised title strings; any other value leaves the
            // title empty. Only the January lookup is guarded, and it falls back to an empty title
            // if its resource cannot be loaded.
            if (month == 1){
                try {
                    monthName = context.getString(R.string.title_january);
                }
                catch(Exception e){
                    e.printStackTrace();
                    monthName = "";
                }
            }
            else if (month == 2){
                monthName =  context.getString(R.string.title_february);
            }
            else if (month == 3){
                monthName = context.getString(R.string.title_march);
            }
            else if (month == 4){
                monthName = context.getString(R.string.title_april);
            }
            else if (month == 5){
                monthName = context.getString(R.string.title_may);
            }
            else if (month == 6){
                monthName = context.getString(R.string.title_june);
            }
            else if (month == 7){
                monthName = context.getString(R.string.title_july);
            }
            else if (month == 8){
                monthName = context.getString(R.string.title_august);
            }
            else if (month == 9){
                monthName = context.getString(R.string.title_september);
            }
            else if (month == 10){
                monthName = context.getString(R.string.title_october);
            }
            else if (month == 11){
                monthName = context.getString(R.string.title_november);
            }
            else if (month == 12){
                monthName = context.getString(R.string.title_december);
            }
            else
                monthName = "";

            // The year is appended only when the shown month lies outside the current calendar
            // year. A month of this year shows as just its name, while the same month a year
            // earlier shows as its name plus the year.
            if(displayedDate.getYear()==LocalDate.now().getYear()) {
                views.setTextViewText(R.id.txt_current_month, monthName);
            }else{
                views.setTextViewText(R.id.txt_current_month, monthName+" "+displayedDate.getYear());
            }

            //Set Days name in widget  as per Week start
            int caseValue =  AppPreferences.getWeekStart(context);

            // The week-start preference sets the header order: 0 starts on Sunday, 1 on Monday and
            // 2 on Saturday. Any other value leaves the seven header views as the layout defines
            // them.
            switch (caseValue){

                case 0:

                    views.setTextViewText(R.id.text_1, context.getString(R.string.su));
                    views.setTextViewText(R.id.text_2, context.getString(R.string.mo));
                    views.setTextViewText(R.id.text_3, context.getString(R.string.tu));
                    views.setTextViewText(R.id.text_4, context.getString(R.string.we));
                    views.setTextViewText(R.id.text_5, context.getString(R.string.th));
                    views.setTextViewText(R.id.text_6, context.getString(R.string.fr));
                    views.setTextViewText(R.id.text_7, context.getString(R.string.sa));
                    break;

                case 1:
                    views.setTextViewText(R.id.text_1, context.getString(R.string.mo));
                    views.setTextViewText(R.id.text_2, context.getString(R.string.tu));
                    views.setTextViewText(R.id.text_3, context.getString(R.string.we));
                    views.setTextViewText(R.id.text_4, context.getString(R.string.th));
                    views.setTextViewText(R.id.text_5, context.getString(R.string.fr));
                    views.setTextViewText(R.id.text_6, context.getString(R.string.sa));
                    views.setTextViewText(R.id.text_7, context.getString(R.string.su));
                    break;

                case 2:
                    views.setTextViewText(R.id.text_1, context.getString(R.string.sa));
                    views.setTextViewText(R.id.text_2, context.getString(R.string.su));
                    views.setTextViewText(R.id.text_3, context.getString(R.string.mo));
                    views.setTextViewText(R.id.text_4, context.getString(R.string.tu));
                    views.setTextViewText(R.id.text_5, context.getString(R.string.we));
                    views.setTextViewText(R.id.text_6, context.getString(R.string.th));
                    views.setTextViewText(R.id.text_7, context.getString(R.string.fr));
                    break;

            }


            // The full update is pushed before the two delayed posts below. Each pass of the loop
            // schedules its own pair of callbacks, so two placed widgets produce two of each.
            appWidgetManager.updateAppWidget(appWidgetId, views);

            Handler handler = new Handler();
            // Posted 500 ms after the update with the same manager, id and views. The no-argument
            // Handler attaches to the calling thread's looper.
            handler.postDelayed(new ActivityClickListener(appWidgetManager, appWidgetId, views), 500);

            // Posted on the shared refreshHandler 10 seconds later, receiving this provider
            // instance and the context.
            this.refreshHandler.postDelayed(new PopupTouchListener(this, context), 10000);
        }
    }

    /**
     * Sends the standard APPWIDGET_UPDATE action with the ids of every placed instance of this
     * provider. AppWidgetProvider.onReceive turns that into an onUpdate call, and the matching
     * branch of onReceive below also runs its delayed reload. One broadcast therefore produces
     * both a full rebuild and a grid refresh. With no widgets placed, the id array is empty and
     * nothing is redrawn.
     */
    public static void sendUpdateBroadcast(Context context) {
        if (AppWidgetManager.getInstance(context) != null) {
            int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, NewAppWidget.class));
            Intent intent = new Intent(context, NewAppWidget.class);
            intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
            intent.putExtra("appWidgetIds", appWidgetIds);
            context.sendBroadcast(intent);
        }
    }


    @Override
    public final void onReceive(Context context, Intent intent) {
        // Calling super first lets AppWidgetProvider dispatch the standard actions, such as
        // APPWIDGET_UPDATE to onUpdate, before the custom actions below are handled.
        super.onReceive(context, intent);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // The ids are read once here and used by every branch, including the delayed runnable. A
        // widget added after this point is not refreshed by this broadcast.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, NewAppWidget.class));


        if (intent != null) {
            if (intent.getAction() != null) {


                    // Action names are compared ignoring case. An action that matches none of the
                    // branches is handled by the superclass alone.
                    if (intent.getAction().equalsIgnoreCase(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {

                        Handler handler = new Handler(Looper.myLooper());

                        // Runs 400 ms after onUpdate, which super.onReceive has already run for
                        // the same broadcast. These partial updates therefore land on top of the
                        // freshly rebuilt layout.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                for (int ids : appWidgetIds) {

                                    String json = new Gson().toJson(appWidgetIds);
                                    try {
                                        // Clearing WidgetService.selectedDate before
                                        // notifyAppWidgetViewDataChanged means the grid reloads
                                        // with that field null. The prev, next and today handlers
                                        // follow the same order.
                                        WidgetService.selectedDate = null;
                                        appWidgetManager.notifyAppWidgetViewDataChanged(ids, R.id.gridView);
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }

                                    updateWidget(context, appWidgetManager, ids);

                                    // A fresh RemoteViews holding only the seven header texts.
                                    // partiallyUpdateAppWidget merges them into the current layout
                                    // rather than replacing it, so the adapter and click intents
                                    // set in onUpdate stay in place.
                                    RemoteViews views = new RemoteViews("com.ralrazo.reminder.event.businesscalendars", R.layout.new_app_widget);

                                    //Set Days name in widget  as per Week start
                                    int caseValue = AppPreferences.getWeekStart(context);

                                    switch (caseValue){

                                        case 0:
                                            views.setTextViewText(R.id.text_1, context.getString(R.string.su));
                                            views.setTextViewText(R.id.text_2, context.getString(R.string.mo));
                                            views.setTextViewText(R.id.text_3, context.getString(R.string.tu));
                                            views.setTextViewText(R.id.text_4, context.getString(R.string.we));
                                            views.setTextViewText(R.id.text_5, context.getString(R.string.th));
                                            views.setTextViewText(R.id.text_6, context.getString(R.string.fr));
                                            views.setTextViewText(R.id.text_7, context.getString(R.string.sa));
                                            break;

                                        case 1:
                                            views.setTextViewText(R.id.text_1, context.getString(R.string.mo));
                                            views.setTextViewText(R.id.text_2, context.getString(R.string.tu));
                                            views.setTextViewText(R.id.text_3, context.getString(R.string.we));
                                            views.setTextViewText(R.id.text_4, context.getString(R.string.th));
                                            views.setTextViewText(R.id.text_5, context.getString(R.string.fr));
                                            views.setTextViewText(R.id.text_6, context.getString(R.string.sa));
                                            views.setTextViewText(R.id.text_7, context.getString(R.string.su));
                                            break;

                                        case 2:
                                            views.setTextViewText(R.id.text_1, context.getString(R.string.sa));
                                            views.setTextViewText(R.id.text_2, context.getString(R.string.su));
                                            views.setTextViewText(R.id.text_3, context.getString(R.string.mo));
                                            views.setTextViewText(R.id.text_4, context.getString(R.string.tu));
                                            views.setTextViewText(R.id.text_5, context.getString(R.string.we));
                                            views.setTextViewText(R.id.text_6, context.getString(R.string.th));
                                            views.setTextViewText(R.id.text_7, context.getString(R.string.fr));
                                            break;

                                    }


                                    appWidgetManager.partiallyUpdateAppWidget(ids, views);
                                }
                            }
                        }, 400);

                       } else if (intent.getAction().equalsIgnoreCase("prev")) {

                        // The static date is lost when the process restarts, so it is reloaded
                        // from AppPreferences. With nothing stored, the current date is used and
                        // saved.
                        if (displayedDate == null)
                        {
                            String date = AppPreferences.getWidgetDate(context);

                            if (date != null && !date.equalsIgnoreCase("")) {
                                displayedDate = LocalDate.parse(date);
                            }
                            else{
                                displayedDate = LocalDate.now();
                                AppPreferences.setWidgetDate(context,displayedDate.toString());
                            }

                        }

                        if (displayedDate != null)
                        {

                            String dtTarget = NewAppWidget.displayedDate.toString();

                            int dateYear = NewAppWidget.displayedDate.getYear(), dateMonth = NewAppWidget.displayedDate.getMonthValue(), dateDay = NewAppWidget.displayedDate.getDayOfMonth();

                            // The Calendar keeps the current time of day but takes the year, the
                            // month and day 1 from the shown date. Pinning the day to 1 before
                            // stepping the month avoids overflow: from the 31st, stepping into a
                            // 30-day month would otherwise spill into the month after it.
                            Calendar cal = Calendar.getInstance();
                            cal.set(Calendar.YEAR, dateYear);
                            cal.set(Calendar.MONTH, dateMonth - 1);
                            cal.set(Calendar.DAY_OF_MONTH, 1);

                            // Calendar months are 0-based and lenient. Going back from January
                            // sets month -1, which normalises to December of the previous year, so
                            // the year read back below drops by one.
                            cal.set(Calendar.MONTH, (cal.get(Calendar.MONTH) - 1));

                            dateYear = cal.get(Calendar.YEAR);
                            dateMonth = cal.get(Calendar.MONTH) + 1;

                            dateDay = cal.get(Calendar.DAY_OF_MONTH);

                            // The result is the first day of the new month, with the month
                            // converted back to the 1-based numbering that LocalDate uses.
                            displayedDate = LocalDate.of(dateYear, dateMonth, dateDay);

                            // Persisted so that the chosen month survives a process restart.
                            AppPreferences.setWidgetDate(context,displayedDate.toString());

                            displayedDate.toString();
                            int month = cal.get(Calendar.MONTH);

                            // Each widget's grid is reloaded and its title redrawn. Only the title
                            // goes through updateWidget; the day names and click intents stay as
                            // onUpdate last set them.
                            for (int ids : appWidgetIds) {

                                try {
                                    WidgetService.selectedDate = null;
                                    appWidgetManager.notifyAppWidgetViewDataChanged(ids, R.id.gridView);
                                } catch (Exception e) {
                                    e.getMessage();
                                }

                                updateWidget(context, appWidgetManager, ids);

                            }
                        }


                    } else if (intent.getAction().equalsIgnoreCase("next")) {

                        if (displayedDate == null)
                        {
                            String date = AppPreferences.getWidgetDate(context);
                            if (date != null && !date.equalsIgnoreCase("")) {
                                displayedDate = LocalDate.parse(date);
                            } else {
                                displayedDate = LocalDate.now();
                                AppPreferences.setWidgetDate(context,displayedDate.toString());
                            }

                        }

                        // Same flow as prev, except that the month is stepped forward instead of
                        // back.
                        if (displayedDate != null) {

                            String dtTarget = NewAppWidget.displayedDate.toString();

                            int dateYear = NewAppWidget.displayedDate.getYear(), dateMonth = NewAppWidget.displayedDate.getMonthValue(), dateDay = NewAppWidget.displayedDate.getDayOfMonth();

                            Calendar cal = Calendar.getInstance();
                            cal.set(Calendar.YEAR, dateYear);
                            cal.set(Calendar.MONTH, dateMonth - 1);
                            cal.set(Calendar.DAY_OF_MONTH, 1);


                            // Going forward from December sets month index 12, which the lenient
                            // Calendar normalises to January of the next year.
                            cal.set(Calendar.MONTH, (cal.get(Calendar.MONTH) + 1));

                            dateYear = cal.get(Calendar.YEAR);
                            dateMonth = cal.get(Calendar.MONTH) + 1;

                            dateDay = cal.get(Calendar.DAY_OF_MONTH);

                            displayedDate = LocalDate.of(dateYear, dateMonth, dateDay);

                            AppPreferences.setWidgetDate(context,displayedDate.toString());

                            for (int ids : appWidgetIds) {

                                try {
                                    WidgetService.selectedDate = null;
                                    appWidgetManager.notifyAppWidgetViewDataChanged(ids, R.id.gridView);
                                } catch (Exception e) {
                                    e.getMessage();
                                }

                                updateWidget(context, appWidgetManager, ids);

                            }
                        }


                    } else if (intent.getAction().equalsIgnoreCase("go_to_today")) {

                        if (displayedDate == null)
                        {
                            String date = AppPreferences.getWidgetDate(context);
                            if (date != null && !date.equalsIgnoreCase("")) {
                                displayedDate = LocalDate.parse(date);
                            } else {
                                displayedDate = LocalDate.now();
                                AppPreferences.setWidgetDate(context,displayedDate.toString());
                            }

                        }

                        String dtTarget = LocalDate.now().toString();

                        // Compares full dates, not just months. A widget left on the first of the
                        // current month by prev or next is still reset to today's exact date and
                        // reloaded, while a widget already on today is left alone.
                        if (!dtTarget.equalsIgnoreCase(NewAppWidget.displayedDate.toString())) {

                            displayedDate = LocalDate.now();

                            AppPreferences.setWidgetDate(context,displayedDate.toString());

                            for (int ids : appWidgetIds) {

                                //refresh  event list
                                try {
                                    WidgetService.selectedDate = null;
                                    appWidgetManager.notifyAppWidgetViewDataChanged(ids, R.id.gridView);
                                } catch (Exception e) {
                                    e.getMessage();
                                }

                                updateWidget(context, appWidgetManager, ids);
                            }
                        }


                    } else if (intent.getAction().equalsIgnoreCase("select")) {

                        // Stores the tapped cell position, or 0 if the extra is missing, and a
                        // pending flag in WidgetService's static fields. It then asks every
                        // widget's grid to reload. Unlike the navigation branches, selectedDate is
                        // left as it is and the title is not redrawn.
                        WidgetService.selectedPosition = intent.getIntExtra("pos", 0);
                        WidgetService.selectPending = true;

                        for (int appWidgetId : appWidgetIds) {

                            try {
                                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.gridView);
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                    } else if (intent.getAction().equalsIgnoreCase("list_select")) {
                        // These extras come from the cell's fill-in intent, merged into the
                        // mutable template set in onUpdate. Any missing extra defaults to today's
                        // month, year or day.
                        int month_positon = intent.getIntExtra("select_month", LocalDate.now().getMonthValue());
                        int year_positon = intent.getIntExtra("select_year", LocalDate.now().getYear());
                        int date_position = intent.getIntExtra("select_date", LocalDate.now().getDayOfMonth());
                        // A receiver context is not an Activity, so the first intent needs
                        // FLAG_ACTIVITY_NEW_TASK to start a task.
                        Intent mhomeActivityIntent = new Intent(context, ActivityHome.class);
                        mhomeActivityIntent.putExtra("isFirstTime", false);
                        mhomeActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        Event eventDetails = (Event) intent.getSerializableExtra("event_details");

                        Intent mAagendaIntent = new Intent(context, ActivityAgenda.class);
                        mAagendaIntent.putExtra("event_details", eventDetails);
                        mAagendaIntent.putExtra("select_year", year_positon);
                        mAagendaIntent.putExtra("select_month", month_positon);
                        mAagendaIntent.putExtra("select_date", date_position);

                        // startActivities places ActivityHome beneath ActivityAgenda, so backing
                        // out of the agenda lands on the home activity.
                        context.startActivities(new Intent[]{mhomeActivityIntent, mAagendaIntent});
                        // After the activities are launched, the calendar library's colour is set
                        // from the saved theme and both custom colour ids are reset to -1.
                        ColorTheme.setColor(AppPreferences.getThemeColor(context));
                        ColorTheme.setCustomThemeColorId(-1);
                        ColorTheme.setCustomTextColorId(-1);
                    }
                }
            }


    }



    /** Redraws every placed widget after the app's data or settings changed. */
    public static void updateWidgets(Context context) {
        sendUpdateBroadcast(context);
    }

    /**
     * Identical to updateWidgets. Both send the standard update broadcast, which leads to a full
     * onUpdate rebuild followed by the delayed grid reload in onReceive.
     */
    public static void refreshWidgets(Context context) {
        sendUpdateBroadcast(context);
    }

    // Refreshes all widgets once the stored widget date no longer matches today
    public static void refreshWidgets(final NewAppWidget oWidget, final Context context) {
        // Index for the while loop over widget ids at the end of the method.
        int i2 = 0;
        // currentDate is read from the preference only while it is null, and the value read is
        // written straight back unchanged. If the preference is empty, currentDate stays null and
        // the method returns without touching any widget.
        if (currentDate == null) {

            String date = PreferenceManager.getDefaultSharedPreferences(context).getString("pref_calender_widget_current_date", "");

            if (date != null && !date.equalsIgnoreCase("")) {
                currentDate = LocalDate.parse(date);
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_calender_widget_current_date", currentDate.toString()).apply();
            }

        }
        if (currentDate != null) {
            LocalDate newDate = LocalDate.now();

            currentDate.toString();
            newDate.toString();

            // Still the same day as currentDate, so there is nothing to refresh.
            if (currentDate.equals(newDate)) {
                return;

            }


            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, NewAppWidget.class));

            // Restores the shown month in the same way as the prev and next handlers.
            if (displayedDate == null) {

                String date = AppPreferences.getWidgetDate(context);

                if (date != null && !date.equalsIgnoreCase("")) {
                    displayedDate = LocalDate.parse(date);
                }
                else{
                    displayedDate = LocalDate.now();
                    AppPreferences.setWidgetDate(context,displayedDate.toString());
                }

            }

            // After the block above, displayedDate is set, so the month comparison is the branch
            // that runs here. A widget still on the current month and year keeps its shown date.
            // One on any other month is moved to today, saved, and has its selected day cleared.
            // For example, if today falls in March and February of the same year is shown, the
            // months differ and the widget jumps to today.
            if (displayedDate == null) {
                String date = AppPreferences.getWidgetDate(context);

                if (date != null && !date.equalsIgnoreCase("")) {
                    displayedDate = LocalDate.parse(date);
                }
                else{
                    displayedDate = LocalDate.now();
                    AppPreferences.setWidgetDate(context,displayedDate.toString());
                }

            } else if (!(newDate.getYear() == displayedDate.getYear() && newDate.getMonthValue() == (displayedDate.getMonthValue()))) {
                displayedDate = LocalDate.now();
                AppPreferences.setWidgetDate(context,displayedDate.toString());
                WidgetService.selectedDate = null;
            }

            // Every widget's grid is reloaded and its title redrawn even when the shown month did
            // not change, so a change of day within the same month still refreshes the grid.
            int length = appWidgetIds.length;
            while (i2 < length) {
                int id = appWidgetIds[i2];
                try {
                    appWidgetManager.notifyAppWidgetViewDataChanged(id, R.id.gridView);
                } catch (Exception e) {
                    e.getMessage();
                }
                updateWidget(context, appWidgetManager, id);
                i2++;
            }
        }
    }



    /**
     * Redraws only the month title for one widget. partiallyUpdateAppWidget keeps the adapter,
     * click intents and day names already applied. If no month has been chosen, it falls back to
     * the current month without saving it to AppPreferences, unlike onUpdate.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int id) {

        RemoteViews views = new RemoteViews("com.ralrazo.reminder.event.businesscalendars", R.layout.new_app_widget);
        int month;
        if (displayedDate == null) {
            displayedDate = LocalDate.now();
        }

        month = NewAppWidget.displayedDate.getMonthValue();


        String substring = "";
        // Same month-to-title mapping as onUpdate; for a value outside 1 to 12, the title stays
        // empty.
        if (month == 1){
            substring =  context.getString(R.string.title_january);
        }
        else if (month == 2){
            substring =  context.getString(R.string.title_february);
        }
        else if (month == 3){
            substring = context.getString(R.string.title_march);
        }
        else if (month == 4){
            substring = context.getString(R.string.title_april);
        }
        else if (month == 5){
            substring = context.getString(R.string.title_may);
        }
        else if (month == 6){
            substring = context.getString(R.string.title_june);
        }
        else if (month == 7){
            substring = context.getString(R.string.title_july);
        }
        else if (month == 8){
            substring = context.getString(R.string.title_august);
        }
        else if (month == 9){
            substring = context.getString(R.string.title_september);
        }
        else if (month == 10){
            substring = context.getString(R.string.title_october);
        }
        else if (month == 11){
            substring = context.getString(R.string.title_november);
        }
        else if (month == 12){
            substring = context.getString(R.string.title_december);
        }


        // As in onUpdate, the year is appended only when the shown year differs from the current
        // one.
        if(displayedDate.getYear()==LocalDate.now().getYear()) {
            views.setTextViewText(R.id.txt_current_month, substring);
        }else{
            views.setTextViewText(R.id.txt_current_month, substring+" "+displayedDate.getYear());
        }

        appWidgetManager.partiallyUpdateAppWidget(id, views);
    }




}
