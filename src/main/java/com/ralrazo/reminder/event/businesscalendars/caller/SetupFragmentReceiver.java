/*
 * Builds the after-call quick reminder form. onAttach stores the context, opens TaskDatabase and
 * sets the default note. onViewCreated then binds the static CallerActivity.callControls holder to
 * this view, fills the wheels, sets them to the current time and wires the listeners. Those
 * listener classes receive this fragment and work through its public fields (dateLabel, hour,
 * minute, selected*), which updateRadioState, onDateSet and onTimeSet keep current. onAttach must
 * run before the view is created, because the view code uses the context it stores.
 */
package com.ralrazo.reminder.event.businesscalendars.caller;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.ui.callback.FirstPickerListener;
import app.ui.callback.RadioFocusListener;
import app.ui.callback.SecondPickerListener;
import app.ui.callback.SetupToggleListener;
import app.ui.callback.TextReadCallback;
import app.ui.callback.TimePickerClickListener;
import app.ui.callback.ViewSwapListener;
import app.ui.callback.ViewToggleListener;
import app.view.CallControlsHolder;

import com.example.mycallstate.activity.CallerActivity;
import com.example.mycallstate.reminder.Task;
import com.example.mycallstate.reminder.TaskDatabase;
import com.example.mycallstate.wheelpicker.WheelPicker;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActionClickListener;
import com.ralrazo.reminder.event.businesscalendars.Activity.MultiActionClickListener2;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Quick-reminder form of the after-call screen: a title, a day (Today, Tomorrow or a picked
 * date) and a time from two wheels or a time picker. Save (ActionClickListener) stores a Task in
 * the caller module's database.
 */
public final class SetupFragmentReceiver extends Fragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    public static final int DEFAULT_VALUE = 0;
    public static int requestCode;
    public static int state;
    public Context context;
    /**
     * Both fields hold the same TaskDatabase instance.
     */
    public TaskDatabase taskDatabase, database;
    /** Draft of the task being entered; its description is the note stored with it. */
    public final Task event = new Task(0, "", "", "Today", "");
    /**
     * The day of the reminder as text: "Today", "Tomorrow", a picked date formatted as "dd MMM
     * yyyy", or whatever was typed into the date field.
     */
    public String dateLabel = "Today";
    /**
     * Two-digit strings, "00" to "23" for the hour and "00" to "59" for the minute, set together
     * with the wheels by onTimeSet.
     */
    public String hour = "", minute = "";
    /**
     * Zero until a date is picked. The month is zero-based, as DatePickerDialog reports it.
     */
    public int selectedDay, selectedMonth, selectedYear;
    private TextView dateText;
    private WheelPicker wheelHour, wheelMinute;

    /** Colours the checked day choice; a non-null label becomes the day of the reminder. */
    public static void updateRadioState(SetupFragmentReceiver receiver, Context context, String label, RadioButton... buttons) {
        // A null label, from the pick-a-date choice, only recolours the buttons; the day then
        // waits for onDateSet or typed text. dateText is null until onViewCreated has run.
        if (label != null) {
            receiver.dateLabel = label;
            if (receiver.dateText != null) receiver.dateText.setText(label);
        }
        int accent = MyApplication.instance.getRainbowColor(context);
        for (RadioButton button : buttons) {
            button.setTextColor(button.isChecked() ? accent : Color.GRAY);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        taskDatabase = database = TaskDatabase.getInstance(context);
        // The note is set here because the string needs a context; before attach it is empty.
        event.description = context.getString(R.string.h6_after_call_note);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_caller_setup, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The holder is static and shared, so the after-call screen must have set it before this
        // view is created.
        CallControlsHolder holder = CallerActivity.callControls;
        holder.bindForm(view);
        dateText = view.findViewById(R.id.dateText);
        wheelHour = view.findViewById(R.id.wheelHour);
        wheelMinute = view.findViewById(R.id.wheelMinute);
        // The wheel values are zero-padded like onTimeSet's strings, so setSelectedValue finds an
        // exact match.
        wheelHour.setValues(numbers(0, 23));
        wheelMinute.setValues(numbers(0, 59));
        Calendar now = Calendar.getInstance();
        // The wheels must be found before this call, because onTimeSet writes to them. A null
        // picker is fine, since onTimeSet never reads it.
        onTimeSet(null, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        wheelHour.setOnValueChangeListener(new FirstPickerListener(this));
        wheelMinute.setOnValueChangeListener(new SecondPickerListener(this));
        // The dialog opens at the time the view was created, not at the wheels' current values.
        view.findViewById(R.id.timeButton).setOnClickListener(new TimePickerClickListener(this, context, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)));
        holder.toggleIcon.setOnClickListener(new SetupToggleListener(holder, 0));
        dateText.setOnClickListener(new ViewSwapListener(holder, 0));
        ((View) holder.calendarStyle.imgCloseMessage).setOnClickListener(new ViewToggleListener(holder, 0));
        ((View) holder.calendarStyle.editImage).setOnClickListener(v -> {
            new TextReadCallback(this).invoke();
            new ViewToggleListener(holder, 0).onClick(v);
        });
        EditText dateInput = (EditText) holder.calendarStyle.editText;
        dateInput.setOnFocusChangeListener(new RadioFocusListener(this, context));
        RadioButton today = (RadioButton) holder.calendarStyle.radioButton1;
        RadioButton tomorrow = (RadioButton) holder.calendarStyle.radioButton2;
        RadioButton pick = (RadioButton) holder.calendarStyle.radioButton3;
        // The button is checked before the group listener is attached, so no change event fires;
        // the call below applies the colours and label explicitly.
        today.setChecked(true);
        ((RadioGroup) holder.calendarStyle.radioGroup).setOnCheckedChangeListener((group, id) -> {
            if (id == R.id.radioButton1) {
                updateRadioState(this, context, "Today", today, tomorrow, pick);
            } else if (id == R.id.radioButton2) {
                updateRadioState(this, context, "Tomorrow", today, tomorrow, pick);
            } else if (id == R.id.radioButton3) {
                updateRadioState(this, context, null, today, tomorrow, pick);
            }
        });
        // A click listener still fires when the button is already checked and the group reports no
        // change.
        pick.setOnClickListener(new MultiActionClickListener2(-1, this, context));
        updateRadioState(this, context, "Today", today, tomorrow, pick);
        holder.actionButton.setOnClickListener(new ActionClickListener(-1, this, holder, context));
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        // Locale.ROOT keeps ASCII digits whatever the device language, so the values match
        // onTimeSet's strings.
        for (int i = from; i <= to; i++) list.add(String.format(Locale.ROOT, "%02d", i));
        return list;
    }

    /** A date typed into the date field becomes the day of the reminder. */
    public void handleReadText(String text) {
        // A blank entry keeps the current day. With no buttons passed, updateRadioState only sets
        // the label and recolours nothing.
        if (!text.trim().isEmpty()) {
            updateRadioState(this, context, text.trim());
        }
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = dayOfMonth;
        Calendar calendar = Calendar.getInstance();
        // Only the date fields change and the time of day stays as now; only the date reaches the
        // label.
        calendar.set(year, month, dayOfMonth);
        // The label uses the app's chosen language, so the month name follows the in-app setting
        // rather than the device's.
        String label = new SimpleDateFormat("dd MMM yyyy", new Locale(MyApplication.instance.getLanguage())).format(calendar.getTime());
        ((EditText) CallerActivity.callControls.calendarStyle.editText).setText(label);
        updateRadioState(this, context, label);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
        // For example, 9:05 becomes "09" and "05". Locale.ROOT keeps the digits ASCII.
        hour = String.format(Locale.ROOT, "%02d", hourOfDay);
        minute = String.format(Locale.ROOT, "%02d", minuteOfHour);
        wheelHour.setSelectedValue(hour);
        wheelMinute.setSelectedValue(minute);
    }

    /** Called on the main thread once a task is stored: confirms it and clears the form. */
    public void onTaskSaved(CallControlsHolder holder) {
        // The save may finish after the fragment has been detached; returning early avoids a toast
        // on a context that is gone.
        if (!isAdded()) return;
        showToast(context.getString(R.string.h6_reminder_saved));
        // Only the title is cleared; the chosen day and time stay for the next reminder.
        holder.reminderForm.titleInput.setText("");
    }
}
