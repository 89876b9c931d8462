/*
 * Reads the index the colour grid left in the dialog and closes the dialog first. It returns early
 * when the index falls outside colors or equals the stored theme. Otherwise the new index is saved
 * and the widget is asked to redraw before the activity is rebuilt.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivitySetting;
import com.ralrazo.reminder.event.businesscalendars.Activity.SettingDialogCallback;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.ralrazo.reminder.event.businesscalendars.widget.NewAppWidget;

/**
 * Done button of the theme picker: stores the picked colour index, closes the dialog and redraws
 * the settings screen; RESULT_OK, kept across the redraw, tells Home to apply the new colours.
 */
public final class ThemeDialogButtonListener implements View.OnClickListener {
    public final SafeDismissDialog dialog;
    public final SettingDialogCallback callback;
    public final int[] colors;
    public final ActivitySetting activity;

    public ThemeDialogButtonListener(SafeDismissDialog dialog, SettingDialogCallback callback, int[] colors, ActivitySetting activity) {
        this.dialog = dialog;
        this.callback = callback;
        this.colors = colors;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int index = dialog.selectedColor;
        // Closing comes before the checks, so Done always closes the dialog, even when nothing
        // changes.
        dialog.dismiss();
        // Example: with 12 colours, an index of 12 or -1 is ignored, and so is picking the colour
        // already stored.
        if (index < 0 || index >= colors.length || index == AppPreferences.getThemeColor(activity)) {
            return;
        }
        AppPreferences.setThemeColor(activity, index);
        NewAppWidget.sendUpdateBroadcast(activity);
        activity.setResult(Activity.RESULT_OK);
        // The redrawn screen is a new instance with the same intent; the extra tells it to set
        // RESULT_OK again.
        activity.getIntent().putExtra("theme_changed", true);
        activity.recreate();
    }
}
