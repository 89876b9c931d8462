/*
 * Handles a tap on one drawer menu row. It refreshes the menu adapter, reads the tapped
 * ModelMenu's id and closes the home screen's drawer. It then either opens another screen or
 * switches a section inside the home screen. MenuAdapter creates one instance per bound
 * non-divider row, passing itself and the row position, and the listener reaches the ActivityHome
 * through that adapter's callback. Ids with no case below get only the refresh and the drawer
 * close.
 */
package app.reminders;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import callbacks.DialogActionCallback;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAllEvents;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAllReminder;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAllTasks;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityLanguage;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityMeeting;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivitySetting;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityWeeklyAgenda;
import com.ralrazo.reminder.event.businesscalendars.Activity.GoalActivity;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.database.EventDao;
import com.ralrazo.reminder.event.businesscalendars.utils.AnalyticsUtils;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.sql.SQLException;

public final class DrawerMenuClickListener implements View.OnClickListener {
    /**
     * Row index captured when the row was bound. The item is looked up by it at tap time, so it
     * must still be a valid index into adapter.items.
     */
    public final int position;
    public final MenuAdapter adapter;

    public DrawerMenuClickListener(MenuAdapter adapter1, int index) {
        adapter = adapter1;
        position = index;
    }

    @Override
    public final void onClick(View view) {

        MenuAdapter adapter1 = adapter;
        int position1 = position;

        adapter1.notifyDataSetChanged();
        // Dispatch goes by the menu item's id, not its position, so reordering the items doesn't
        // change which screen an entry opens.
        int id = adapter1.items.get(position1).getId();
        // The adapter's callback must be a DialogActionCallback holding an ActivityHome, or this
        // cast throws ClassCastException.
        ActivityHome activityHome1 = (ActivityHome) ((DialogActionCallback) adapter1.callback).activity;

        ((DrawerLayout) activityHome1.binding.drawerLayout).closeDrawers();

        // Only ids 1 to 4 log an analytics event. Ids 5, 8, 9 and 10 stay on the home screen and
        // set currentMenu to the value they pass to selectMenuItem; for example, id 8 selects
        // section 2 and id 5 selects section 6.
        switch (id) {
            case 1:
                AnalyticsUtils.logEvent("event_view");
                activityHome1.startActivity(new Intent(activityHome1,  ActivityAllEvents.class));
                return;
            case 2:
                AnalyticsUtils.logEvent("task_view");
                activityHome1.startActivity(new Intent(activityHome1,  ActivityAllTasks.class));
                return;
            case 3:
                AnalyticsUtils.logEvent("reminder_view");

                EventDao eventDao;
                try {
                    // The database helper is created lazily and stored on the activity, so later
                    // taps reuse the same helper.
                    if (activityHome1.databaseHelper == null) {
                        activityHome1.databaseHelper = OpenHelperManager.getHelper(activityHome1, DatabaseHelper.class);
                    }

                    eventDao = activityHome1.databaseHelper.getEventDao();
                    // The three reminder counts are read, but every outcome opens
                    // ActivityAllReminder, including a SQLException, which is printed and passed
                    // over.
                    if (eventDao.getUpcomingReminderCount() > 0 || eventDao.getMissedReminderCount() > 0 || eventDao.getFinishReminderCount() > 0) {
                        activityHome1.startActivity(new Intent(activityHome1,  ActivityAllReminder.class));
                        return;
                    }

                    activityHome1.startActivity(new Intent(activityHome1,  ActivityAllReminder.class));
                    return;
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                activityHome1.startActivity(new Intent(activityHome1,  ActivityAllReminder.class));
                return;
            case 4:
                AnalyticsUtils.logEvent("goal_view");
                activityHome1.startActivity(new Intent(activityHome1,  GoalActivity.class));
                return;
            case 5:
                activityHome1.currentMenu = 6;
                activityHome1.selectMenuItem(6);
                return;
            case 6:
                // Cases 6 and 7 open the same screen. Only the "from" extra, 1 or 2, tells them
                // apart; the screen's pages follow the stored week layout, not this extra.
                activityHome1.startActivity(
                        new Intent(activityHome1, ActivityWeeklyAgenda.class)
                                .putExtra("from", 1)
                );
                return;
            case 7:
                activityHome1.startActivity(
                        new Intent(activityHome1, ActivityWeeklyAgenda.class)
                                .putExtra("from", 2)
                );
                return;
            case 8:
                activityHome1.currentMenu = 2;
                activityHome1.selectMenuItem(2);
                return;
            case 9:
                activityHome1.currentMenu = 1;
                activityHome1.selectMenuItem(1);
                return;
            case 10:
                activityHome1.currentMenu = 0;
                activityHome1.selectMenuItem(0);
                return;
            case 14:
                Intent intent = new Intent(activityHome1, ActivityLanguage.class);
                intent.putExtra("isStart", false);
                activityHome1.startActivity(intent);

                return;
            case 15:
                Intent intent1 = new Intent(activityHome1, ActivitySetting.class);
                // Settings is the one entry started through the activity's settingsLauncher
                // instead of startActivity.
                activityHome1.settingsLauncher.launch(intent1);

                return;
            case 16:
                activityHome1.startActivity(new Intent(activityHome1,  ActivityMeeting.class));
                return;
        }
    }
}
