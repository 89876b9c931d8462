/*
 * Builds and immediately shows a dialog for changing an existing Event's date, time, reminder and
 * repeat. The constructor copies those values from the Event into public fields, shows them in the
 * binding and wires each row and button to a listener. The calendar listener and the callback
 * classes EventOptionsListener, EventRepeatListener and EventDeleteCallback write into these
 * fields and their labels. The Done button hands the dialog, the Event, the activity and the
 * EventEditedListener to DialogClickHandler mode 0, which reads the fields to build and save the
 * updated event.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.activity.s0_2;

import app.reminder.AlertHelper;
import app.view.DialogDateSelectBinding;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.Activity.ClickDispatcher;
import com.ralrazo.reminder.event.businesscalendars.Activity.ClickDispatcher3;
import com.ralrazo.reminder.event.businesscalendars.Activity.MultiActionClickListener2;
import com.ralrazo.reminder.event.businesscalendars.Activity.SwitchClickListener;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class EditEventDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;
    public final Activity activity;
    /**
     * Shared with the callback classes, which update its labels together with the fields.
     */
    public final DialogDateSelectBinding binding;
    /**
     * alert and repeat hold the chosen strings; an empty or null value leaves the row's default
     * text in place.
     */
    public String alert;
    /**
     * Starts at 0 and changes only when a day is picked in the calendar, where it gets the same
     * value as startDate.
     */
    public long endDate;
    /**
     * DialogClickHandler uses this to schedule the reminder of the saved event.
     */
    public final AlertHelper helper;
    public String repeat;
    public long startDate;
    public long startTime;

    public interface EventEditedListener {
        void onEventEdited(Event event);
    }

    public EditEventDialog(Activity activity, Event event, final EventEditedListener eventEditedListener) {
        super(activity);
        this.activity = activity;
        DialogDateSelectBinding inflate = DialogDateSelectBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        // Must precede setContentView, since Android rejects window features requested after
        // content is set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(inflate.root);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        setCancelable(false);
        int rainbowColor = MyApplication.instance.getRainbowColor(activity);
        TextView textView = inflate.actionCancel;
        textView.setTextColor(rainbowColor);
        TextView textView2 = inflate.actionDone;
        textView2.setTextColor(rainbowColor);
        inflate.timeIcon.setColorFilter(rainbowColor);
        inflate.reminderIcon.setColorFilter(rainbowColor);
        inflate.repeatIcon.setColorFilter(rainbowColor);
        this.helper = new AlertHelper();
        this.startDate = event.getEventStartDate();
        this.startTime = event.getEventStartTime();
        this.alert = event.getAlert();
        this.repeat = event.getRepeateEvent();
        long currentTimeMillis = System.currentTimeMillis();
        CalendarView calendarView = inflate.calendarView;
        // Days before the current moment cannot be picked in the calendar.
        calendarView.setMinDate(currentTimeMillis);
        // A zero or negative stored date falls back to the current moment, as in EventDialog.
        if (this.startDate <= 0) {
            this.startDate = Calendar.getInstance().getTimeInMillis();
        }
        // A start time of 0 or less leaves the layout's default time label.
        if (this.startTime > 0) {
            TextView textView3 = inflate.selectTime;
            // This first label uses a locale built from the app's language setting, while later
            // time changes are formatted by the time callbacks with
            // android.text.format.DateFormat.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(s0_2.E(activity), new Locale(MyApplication.instance.getLanguage()));
            Long valueOf = Long.valueOf(this.startTime);
            // Passing a Long works because java.text.DateFormat.format(Object) accepts a Number as
            // epoch milliseconds.
            textView3.setText(simpleDateFormat.format(valueOf).toUpperCase(Locale.ROOT));
        }
        if (!TextUtils.isEmpty(this.alert)) {
            inflate.selectReminder.setText(this.alert);
        }
        if (!TextUtils.isEmpty(this.repeat)) {
            inflate.selectRepeat.setText(this.repeat);
        }
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public final void onSelectedDayChange(CalendarView calendarView, int i, int i2, int i3) {
                // Set on a fresh Calendar, so the picked day keeps the current hour and minute;
                // start and end date get the same value.
                Calendar instance = Calendar.getInstance();
                instance.set(Calendar.DAY_OF_MONTH, i3);
                instance.set(Calendar.MONTH, i2);
                instance.set(Calendar.YEAR, i);
                EditEventDialog.this.startDate = instance.getTimeInMillis();
                EditEventDialog.this.endDate = instance.getTimeInMillis();
            }
        });
        // Called after the fallback above, so the calendar never opens on a zero or negative date.
        calendarView.setDate(this.startDate);
        inflate.timeLayout.setOnClickListener(new ClickDispatcher3(17, this, activity));
        inflate.reminderLayout.setOnClickListener(new SwitchClickListener(10, this, activity));
        inflate.repeatLayout.setOnClickListener(new MultiActionClickListener2(7, this, activity));
        textView.setOnClickListener(new ClickDispatcher(this, 19));
        // The argument order matches the mode 0 casts in DialogClickHandler: the Event first, then
        // the activity, then the listener.
        textView2.setOnClickListener(new DialogClickHandler(this, event, activity, eventEditedListener, 0));
        show();
    }
}
