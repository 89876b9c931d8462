/*
 * A pop-up window that holds a picked date. The wheel view's date listener writes selectedDate and
 * the month-year title; on confirm, this window pushes that date into the month view's calendar
 * and closes with a slide-down animation. Outside taps and cancel close it without changes.
 * Builder only keeps default texts, colors, sizes and a year range.
 */
package io.ixsalix.wheelview.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityMonthViewNew;
import com.ralrazo.reminder.event.businesscalendars.Activity.MonthViewDatePickerListener;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Locale;

/**
 * <p>
 * Custom {@link android.widget.PopupWindow} used to pick a date.
 * </p>
 */
@SuppressWarnings("ResourceType")
public final class DatePickerPopUpWindow extends PopupWindow {

    public TextView monthYearText;
    public View viewBottom;
    public Calendar selectedDate;
    public Button cancelButton;
    public Button confirmButton;
    public View animatedView;
    /**
     * On confirm this is cast to MonthViewDatePickerListener, so any other implementation throws
     * ClassCastException.
     */
    public OnDateSetListener listener;
    public View outsideView;


    /**
     * Routes clicks from the outside area and both buttons; any other view is ignored.
     */
    public final void onButtonClick(View view) {
        if (view == outsideView || view == cancelButton) {
            dismiss();
        } else if (view == confirmButton) {
            if (listener != null) {
                // selectedDate is read here, so a date change must have set it before confirm is
                // pressed.
                int year = selectedDate.get(Calendar.YEAR);
                int month = selectedDate.get(Calendar.MONTH);
                int day = selectedDate.get(Calendar.DAY_OF_MONTH);
                // The listener is the month view's adapter; move its calendar to the chosen date.
                ActivityMonthViewNew activity = ((MonthViewDatePickerListener) listener).monthView;
                activity.year = year;
                // Calendar.MONTH counts from zero, while the month view and scrollToCalendar take
                // 1 to 12: a picked March is 2 here and becomes 3.
                int monthOfYear = month + 1;
                activity.month = monthOfYear;
                LocalDate.of(year, monthOfYear, day);
                activity.binding.calendarView.scrollToCalendar(activity.year, monthOfYear, day);
                // Month and year were set before the jump, so the month-change callback skips
                // its refresh: the title and week numbers are redrawn here.
                activity.updateTitle();
                activity.updateWeekLabels();
            }
            dismiss();
        }
    }


    @Override
    public final void dismiss() {
        // Moves the content from its own position down by one full height of itself; the window is
        // dismissed right after the animation starts, not when it ends.
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        anim.setDuration(400);
        anim.setInterpolator(new AccelerateInterpolator());
        animatedView.startAnimation(anim);
        super.dismiss();
    }

    @SuppressWarnings("ResourceType")
    public static class Builder {
        public final Context context;
        public final String cancelText = "Cancel";
        public String doneText = "Done";
        public Locale locale;
        public int maxYear;
        public int minYear;
        public int titleTextSize = 16;
        public int wheelTextSize = 25;
        public int cancelColor = Color.parseColor("#999999");
        public int doneColor = Color.parseColor("#303F9F");
        public String dateChose;
        public boolean inverted;
        public OnDateSetListener listener;

        public Builder(Context context) {
            Color.parseColor("#FFFFFF");
            this.context = context;
            // The year range defaults to 1900 through the year after the current one.
            maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
            minYear = 1900;
            inverted = false;
        }
    }

    /**
     * <p>
     * Listener notified by {@link DatePickerPopUpWindow} when the
     * user has confirmed a date selection.
     * </p>
     */
    @SuppressWarnings("WeakerAccess")
    public interface OnDateSetListener {
    }
}
