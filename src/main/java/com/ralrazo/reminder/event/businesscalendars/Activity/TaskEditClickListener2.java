/*
 * Handles two clicks on ActivityTaskEdit by opening custom dialogs. Type 0 shows a calendar dialog
 * for the start date. The chosen date is held in a one-element array shared with the
 * EventFetchTask set as the calendar's date-change listener. Done hands that value to a
 * StartDateListener and then dismisses. Any other type shows the add-category dialog, whose Cancel
 * dismisses it and whose Done goes to ClickDispatcher3 with code 10.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer;
import com.ralrazo.reminder.event.businesscalendars.utils.DialogUtils;
import com.ralrazo.reminder.event.businesscalendars.utils.EventFetchTask;


import java.util.Calendar;
import java.util.Objects;

public final class TaskEditClickListener2 implements View.OnClickListener
{
    public final int type;
    public final ActivityTaskEdit activity;

    public TaskEditClickListener2(ActivityTaskEdit acitivity, int type1)
    {
        this.type = type1;
        this.activity = acitivity;
    }

    @Override
    public final void onClick(View view)
    {
        final ActivityTaskEdit this_ = this.activity;
        switch (this.type) {
            case 0 -> {
                ActivityTaskEdit.DetailsHost detailsHost = ActivityTaskEdit.detailsHost;
                // Focus is cleared and the keyboard hidden before the dialog opens.
                this_.binding.input.clearFocus();
                DialogUtils.hideKeyboard(this_);
                ClickDebouncer.debounceClick(view);
                long currentMillis = this_.startDate;
                StartDateListener callback = new StartDateListener(this_);
                // The one-element array lets the date-change listener and the Done lambda share
                // one changeable value, since a lambda can capture only effectively final locals.
                long clickArray1[] = new long[1];
                Dialog dialog = new Dialog(this_, R.style.WideDialog);
                // The window background is made transparent, so only what dialog_calendar draws is
                // visible.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_calendar);
                // Back presses and outside taps are both blocked, so the dialog is closed through
                // its Cancel and Done buttons.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                ((TextView)dialog.findViewById(R.id.actionCancel)).setTextColor(MyApplication.instance.getRainbowColor(this_));
                ((TextView)dialog.findViewById(R.id.actionDone)).setTextColor(MyApplication.instance.getRainbowColor(this_));
                CalendarView calendarView = dialog.findViewById(R.id.calendarViewNew);
                // Days before today cannot be picked.
                calendarView.setMinDate(System.currentTimeMillis());
                // The preselected day is clamped to now, matching the minimum date. An unset start
                // (0) and a start in the past both become the current time, so a start stored for
                // last week opens on today.
                if (currentMillis == 0L) {
                    currentMillis = Calendar.getInstance().getTimeInMillis();
                } else if (currentMillis < Calendar.getInstance().getTimeInMillis()) {
                    currentMillis = Calendar.getInstance().getTimeInMillis();
                }
                calendarView.setDate(currentMillis);
                // The array starts at the shown date, so pressing Done without any change returns
                // that date in millis.
                clickArray1[0] = currentMillis;
                calendarView.setOnDateChangeListener(new EventFetchTask(clickArray1));
                // Cancel uses DismissClickListener type 3, which falls to its default branch and
                // only dismisses.
                dialog.findViewById(R.id.actionCancel).setOnClickListener(new DismissClickListener(dialog, 3));
                dialog.findViewById(R.id.actionDone).setOnClickListener(v -> {
                    // The value is passed to the callback before the dialog is dismissed.
                    callback.onMillisSelected(clickArray1[0]);
                    dialog.dismiss();
                });
                // The dialog is shown only while the activity is neither finishing nor destroyed,
                // so no window is added to an activity that is going away.
                if (!this_.isFinishing() && !this_.isDestroyed()) {
                    dialog.show();
                }
            }
            default -> {
                ActivityTaskEdit.DetailsHost detailsHost = ActivityTaskEdit.detailsHost;
                final Dialog dialog = new Dialog(this_, R.style.WideDialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_add_category);
                // setCancelable(false) by itself keeps back presses and outside taps from closing
                // the category dialog.
                dialog.setCancelable(false);
                dialog.findViewById(R.id.actionCancel).setOnClickListener(new DismissClickListener(dialog, 1));
                dialog.findViewById(R.id.actionDone).setOnClickListener(new ClickDispatcher3(10, this_, dialog));
                dialog.show();
            }
        }
    }
}
