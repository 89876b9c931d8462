/*
 * Builds and immediately shows a date dialog in one of two setups, chosen by constructor. The
 * first, for ActivityAddNewEvent, is a plain date-and-time picker: it hides the reminder and
 * repeat rows and keeps its values in selectedDate and selectedTime. The second edits a start
 * date, start time, title and description, showing the title in the reminder row and the
 * description in the repeat row. In both setups, public fields carry the state that the calendar
 * listener and the callback classes write and that the Done listener receives along with the
 * dialog.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.activity.s0_2;

import app.view.DialogDateSelectBinding;

import com.fenlelia.leku.ClickHandler;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent;
import com.ralrazo.reminder.event.businesscalendars.Activity.ClickDispatcher;
import com.ralrazo.reminder.event.businesscalendars.Activity.ClickDispatcher3;
import com.ralrazo.reminder.event.businesscalendars.Activity.ConfirmClickListener;
import com.ralrazo.reminder.event.businesscalendars.Activity.SwitchClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class EventDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;
    public final DialogDateSelectBinding binding;
    /**
     * title and description are used only by the second constructor and the callbacks its rows
     * open.
     */
    public String description;
    /**
     * Milliseconds, filled by the second constructor and replaced by the current moment when not
     * positive.
     */
    public long startDate;
    public long startTime;
    public String title;
    /**
     * selectedDate and selectedTime serve the first constructor; in the second, selectedDate
     * follows startDate only once a day has been picked.
     */
    public long selectedDate;
    public long selectedTime;

    public interface ReminderConfirmListener {
        void onDateTimeSelected(long j, long j2);
    }

    public interface TimeRangeCallback {
        void onEventSaved(long j, String str, String str2, long j2);
    }

    public EventDialog(ActivityAddNewEvent activity, long j, long j2, ReminderConfirmListener reminderConfirmListener) {
        super(activity);
        this.selectedDate = j;
        this.selectedTime = j2;
        this.binding = DialogDateSelectBinding.inflate(getLayoutInflater());
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(this.binding.root);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        setCancelable(false);
        View linearLayout = this.binding.reminderLayout;
        // 8 is View.GONE: the rows take no space and receive no clicks, so the listeners set on
        // them below stay idle in this setup.
        linearLayout.setVisibility(8);
        View linearLayout2 = this.binding.repeatLayout;
        linearLayout2.setVisibility(8);
        this.binding.reminderDivider.setVisibility(8);
        this.binding.repeatDivider.setVisibility(8);
        int rainbowColor = MyApplication.instance.getRainbowColor(activity);
        TextView textView = this.binding.actionCancel;
        textView.setTextColor(rainbowColor);
        TextView textView2 = this.binding.actionDone;
        textView2.setTextColor(rainbowColor);
        this.binding.timeIcon.setColorFilter(rainbowColor);
        this.binding.reminderIcon.setColorFilter(rainbowColor);
        this.binding.repeatIcon.setColorFilter(rainbowColor);
        long currentTimeMillis = System.currentTimeMillis();
        CalendarView calendarView = this.binding.calendarView;
        // Days before the current moment cannot be picked.
        calendarView.setMinDate(currentTimeMillis);
        // A date of 0 or less falls back to the current moment.
        if (this.selectedDate <= 0) {
            this.selectedDate = Calendar.getInstance().getTimeInMillis();
        }
        // Only a positive time replaces the layout's default label; this first label is formatted
        // with a locale built from the app language.
        if (this.selectedTime > 0) {
            TextView textView3 = this.binding.selectTime;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(s0_2.E(activity), new Locale(MyApplication.instance.getLanguage()));
            Long valueOf = Long.valueOf(this.selectedTime);
            textView3.setText(simpleDateFormat.format(valueOf).toUpperCase(Locale.ROOT));
        }
        // EventDialogDateListener writes only selectedDate, the field this setup keeps.
        calendarView.setOnDateChangeListener(new EventDialogDateListener(this));
        // Opens the calendar on the given date or, after the fallback, on the current day.
        calendarView.setDate(this.selectedDate);
        this.binding.timeLayout.setOnClickListener(new ClickDispatcher3(18, this, activity));
        // The reminder row would open a ReminderSelectDialog seeded with title and answered by
        // EventDialogTitleListener; the repeat row an ActionDialog answered by
        // EventDialogDescriptionListener.
        linearLayout.setOnClickListener(new NewEventClickListener(this, activity, 0));
        linearLayout2.setOnClickListener(new EventDialogOpenListener(this, activity, 0));
        textView.setOnClickListener(new ClickDispatcher(this, 20));
        textView2.setOnClickListener(new ClickDispatcher3(19, this, reminderConfirmListener));
        show();
    }

    /**
     * Second setup: the stored title and description are shown in the reminder and repeat rows and
     * edited through their dialogs.
     */
    public EventDialog(Activity activity, long startDate2, long startTime2, String title2, String description2, final TimeRangeCallback timeRangeCallback) {
        super(activity);
        this.startDate = startDate2;
        this.startTime = startTime2;
        this.title = title2;
        this.description = description2;
        this.binding = DialogDateSelectBinding.inflate(getLayoutInflater());
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(this.binding.root);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        setCancelable(false);
        int rainbowColor = MyApplication.instance.getRainbowColor(activity);
        TextView textView = this.binding.actionCancel;
        textView.setTextColor(rainbowColor);
        TextView textView2 = this.binding.actionDone;
        textView2.setTextColor(rainbowColor);
        this.binding.timeIcon.setColorFilter(rainbowColor);
        this.binding.reminderIcon.setColorFilter(rainbowColor);
        this.binding.repeatIcon.setColorFilter(rainbowColor);
        long currentTimeMillis = System.currentTimeMillis();
        CalendarView calendarView = this.binding.calendarView;
        calendarView.setMinDate(currentTimeMillis);
        // Same fallback as the first constructor: a date of 0 or less becomes the current moment.
        if (this.startDate <= 0) {
            this.startDate = Calendar.getInstance().getTimeInMillis();
        }
        if (this.startTime > 0) {
            TextView textView3 = this.binding.selectTime;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(s0_2.E(activity), new Locale(MyApplication.instance.getLanguage()));
            Long valueOf = Long.valueOf(this.startTime);
            textView3.setText(simpleDateFormat.format(valueOf).toUpperCase(Locale.ROOT));
        }
        // An empty or null title keeps the reminder row's default text; the same holds for the
        // description and the repeat row.
        if (!TextUtils.isEmpty(this.title)) {
            this.binding.selectReminder.setText(this.title);
        }
        if (!TextUtils.isEmpty(this.description)) {
            this.binding.selectRepeat.setText(this.description);
        }
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public final void onSelectedDayChange(CalendarView calendarView, int i, int i2, int i3) {
                Calendar instance = Calendar.getInstance();
                instance.set(Calendar.DAY_OF_MONTH, i3);
                instance.set(Calendar.MONTH, i2);
                instance.set(Calendar.YEAR, i);
                EventDialog.this.startDate = instance.getTimeInMillis();
                EventDialog.this.selectedDate = instance.getTimeInMillis();
            }
        });
        calendarView.setDate(this.startDate);
        // The time row opens the time picker through NewEventClickListener mode 1, which stores
        // the result in startTime via EventTimeListener; the reminder row opens a
        // ReminderSelectDialog through EventDialogOpenListener mode 1, answered by
        // EventReminderListener.
        this.binding.timeLayout.setOnClickListener(new NewEventClickListener(this, activity, 1));
        this.binding.reminderLayout.setOnClickListener(new EventDialogOpenListener(this, activity, 1));
        this.binding.repeatLayout.setOnClickListener(new ClickHandler(10, this, activity));
        textView.setOnClickListener(new ConfirmClickListener(this, 20));
        textView2.setOnClickListener(new SwitchClickListener(13, this, timeRangeCallback));
        // Showing last means every field and listener is in place before the user can touch the
        // dialog.
        show();
    }
}
