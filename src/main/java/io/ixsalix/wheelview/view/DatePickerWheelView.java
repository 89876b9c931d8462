/*
 * A compound view with three wheels for year, month and day, whose item lists are rebuilt as the
 * selection changes. The constructor reads styled attributes, inflates the wheels and wires their
 * listeners. It then fills years, months and days in that order, because months and days read the
 * selected year string and the initial date is looked up in all three lists. Each pick updates an
 * index, rebuilds the dependent lists and pushes the resulting date to the pop-up window behind
 * the listener.
 */
package io.ixsalix.wheelview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.r0_2;

import com.ralrazo.reminder.event.businesscalendars.AttrIds;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.zipoapps.premiumhelper.util.n_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

/**
 * <p>
 * Class that implements a compound {@link LinearLayout} that allows the user to
 * select a date by scrolling through {@link WheelView}s containing years, months
 * and days.
 * </p>
 *
 */
public class DatePickerWheelView extends LinearLayout {


    public DatePickerWheelView(Context context) {
        this(context, null, 0);
    }

    public DatePickerWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePickerWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, 0);

        // Fetch global attributes
        TypedArray a = getContext().obtainStyledAttributes(attrs, AttrIds.attrIdGroupD);
        try {
            if (a != null) {
                // Attribute indexes are positions in AttrIds.attrIdGroupD; missing attributes fall
                // back to the given defaults, such as a 1980 to 2100 year range.
                normalTextColor = a.getColor(4, 0xFFAFAFAF);
                selectedTextColor = a.getColor(0, 0xFF313131);
                dividerColor = a.getColor(1, 0xFFc5c5c5);

                a.getBoolean(5, false);
                a.getBoolean(6, false);
                textSize = a.getDimension(7, 20);

                minYear = a.getInt(3, 1980);
                maxYear = a.getInt(2, 2100);

                defaultDate = a.getString(0);
            }
        } finally {
            if (a != null) {
                // Typed arrays must be recycled after use, and the finally block does it even if a
                // read throws.
                a.recycle();
            }
        }

        rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.date_picker_inverted, this, true);
        yearWheel = (WheelView) rootView.findViewById(R.id.picker_year);
        monthWheel = (WheelView) rootView.findViewById(R.id.picker_month);
        dayWheel = (WheelView) rootView.findViewById(R.id.picker_day);


        // Colors and text size are copied onto each wheel once here, so later changes to these
        // fields do not reach the wheels.
        yearWheel.selectedTextColor =  selectedTextColor;
        monthWheel.selectedTextColor =  selectedTextColor;
        dayWheel.selectedTextColor =  selectedTextColor;
        yearWheel.normalTextColor =  normalTextColor;
        monthWheel.normalTextColor =  normalTextColor;
        dayWheel.normalTextColor =  normalTextColor;
        yearWheel.setTextSize(textSize);
        monthWheel.setTextSize(textSize);
        dayWheel.setTextSize(textSize);

        // A new year rebuilds the months and days, a new month the days; every pick reports the date.
        yearWheel.addListener(index -> {
            yearIndex = index;
            updateMonths();
            updateDays();
            notifyDateChanged();
        });
        monthWheel.addListener(index -> {
            monthIndex = index;
            updateDays();
            notifyDateChanged();
        });
        dayWheel.addListener(index -> {
            dayIndex = index;
            notifyDateChanged();
        });
        updateYears();
        updateMonths();
        updateDays();
        setInitialDate();
    }


    /**
     * Removes every element one at a time through the iterator, leaving the same list object
     * empty.
     */
    public static void clearList(List list) {
        int arraySize = list.size();
        if (arraySize > 0) {
            for (ListIterator iter = list.listIterator(); iter.hasNext(); ) {
                iter.next();
                iter.remove();
            }
        }
    }


    public final void updateDays() {
        clearList(days);

        int year;
        // An unparsable year, or a yearIndex outside the list such as -1 from a failed lookup,
        // falls back to the current year.
        try {
            year = Integer.parseInt((String) years.get(yearIndex));
        } catch (Exception e) {
            e.printStackTrace();
            year = Calendar.getInstance().get(Calendar.YEAR);
        }

        calendar = Calendar.getInstance(locale);


        // The bound is re-read on every pass from the calendar being moved, so after the first
        // pass it reflects the selected month: picking February 2023 yields 28 entries even when
        // the current month has 31.
        for (int i = 0; i < calendar.getActualMaximum(Calendar.DATE); i++) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthIndex);
            calendar.set(Calendar.DAY_OF_MONTH, i + 1);
            // Each item is the string n_2.q returns for pattern dd; notifyDateChanged later parses
            // it back to an int.
            days.add(i, n_2.q(calendar, locale, "dd"));
        }

        dayWheel.setItems(days);
    }


    public final void updateMonths() {
        clearList(months);

        calendar = Calendar.getInstance(locale);

        // For a Gregorian calendar this is 11, giving twelve entries whose positions match
        // Calendar.MONTH values, so monthIndex is used directly as the month.
        int numMonths = calendar.getActualMaximum(Calendar.MONTH);

        for (int i = 0; i <= numMonths; i++) {

            // yearIndex is -1 when the default year was not found; the first year in the list is
            // used then.
            if (yearIndex == -1) {
                calendar.set(Calendar.YEAR, Integer.parseInt((String) years.get(0)));
            } else if (Integer.parseInt((String) years.get(yearIndex)) == -1) {
                calendar.set(Calendar.YEAR, Integer.parseInt((String) years.get(0)));
            } else {
                calendar.set(Calendar.YEAR, Integer.parseInt((String) years.get(yearIndex)));
            }

            calendar.set(Calendar.MONTH, i);
            // Day 1 keeps the lenient calendar from rolling into the next month, for example when
            // today is the 31st and i names a 30-day month.
            calendar.set(Calendar.DATE, 1);
            months.add(i, n_2.q(calendar, locale, "MMMM"));
        }

        monthWheel.setItems(months);
    }


    public final void updateYears() {
        clearList(years);

        calendar = Calendar.getInstance(locale);

        // maxYear itself is excluded: the defaults 1980 and 2100 give the 120 years 1980 to 2099,
        // and a maxYear not above minYear gives an empty list.
        int actualYearSpan = (maxYear - minYear);

        for (int i = 0; i < actualYearSpan; i++) {
            calendar.set(Calendar.YEAR, (minYear + i));
            years.add(i, n_2.q(calendar, locale, "yyyy"));
        }

        yearWheel.setItems(years);
    }


    public final void notifyDateChanged() {
        if (listener != null) {
            // Starts from now, so a field whose value cannot be read below keeps today's value.
            Calendar newDate = Calendar.getInstance(locale);
            try {
                newDate.set(Calendar.YEAR, Integer.parseInt((String) years.get(yearIndex)));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                newDate.set(Calendar.MONTH, monthIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // dayIndex can point past the rebuilt list, for example when the 31st was chosen
            // before switching to a 30-day month; the day then comes from r0_2.b applied to the
            // list instead.
            if (days.size() > dayIndex) {
                newDate.set(Calendar.DAY_OF_MONTH, Integer.parseInt((String) days.get(dayIndex)));
            } else {
                newDate.set(Calendar.DAY_OF_MONTH, Integer.parseInt((String) r0_2.b(days, 1)));
            }

            int year = newDate.get(Calendar.YEAR);
            int month = newDate.get(Calendar.MONTH);
            int day = newDate.get(Calendar.DAY_OF_MONTH);
            // The listener belongs to the pop-up window; store the date there and refresh its title.
            DatePickerPopUpWindow popUpWindow = ((PopUpDateChangeListener) listener).popUpWindow;
            popUpWindow.selectedDate = Calendar.getInstance(Locale.getDefault());
            popUpWindow.selectedDate.set(Calendar.YEAR, year);
            popUpWindow.selectedDate.set(Calendar.MONTH, month);
            popUpWindow.selectedDate.set(Calendar.DAY_OF_MONTH, day);
            popUpWindow.monthYearText.setText(DateFormat.format("MMMM yyyy",
                    new Date(popUpWindow.selectedDate.getTimeInMillis())).toString());
        }
    }


    public final void setInitialDate() {


        Calendar cal = n_2.C(defaultDate);
        int defaultYear = cal.get(Calendar.YEAR);
        String defaultMonth = n_2.q(cal, locale, "MMMM");
        String defaultDay = n_2.q(cal, locale, "dd");
        // indexOf gives -1 for any part not present, such as a default year outside the range, and
        // that -1 is passed on as the wheel position; months are matched by the name built with
        // the same locale and pattern.
        yearIndex = years.indexOf(String.valueOf(defaultYear));
        monthIndex = months.indexOf(defaultMonth);
        dayIndex = this.days.indexOf(defaultDay);

        yearWheel.setInitialPosition(yearIndex);
        monthWheel.setInitialPosition(monthIndex);
        dayWheel.setInitialPosition(dayIndex);
    }



    public final View rootView;
    public final WheelView yearWheel;
    public final WheelView monthWheel;
    public final WheelView dayWheel;

    public final ArrayList years = new ArrayList<>();
    public final ArrayList months = new ArrayList<>();
    public final ArrayList days = new ArrayList<>();


    public Calendar calendar;

    public int normalTextColor;
    public int selectedTextColor;
    public int dividerColor;
    public int minYear;
    public int maxYear;

    public float textSize;

    /**
     * Positions into years, months and days, updated by the wheel listeners and by setInitialDate.
     */
    public int yearIndex = 0;
    public int monthIndex = 0;
    public int dayIndex = 0;



    public Locale locale = Locale.getDefault();

    public String defaultDate;


    public OnDateChangeListener listener;


    /**
     * <p>
     * The callback used to indicate the user has chosen a new date.
     * </p>
     */
    public interface OnDateChangeListener {
    }
}
