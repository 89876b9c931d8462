// Stand-in for the calendar-view fork's settings holder: week start, colours, sizes, range, selection.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

public class CalendarViewDelegate {
    /** 1 = Sunday, 2 = Monday, 7 = Saturday; the app writes it before the view is inflated. */
    public static int mWeekStart = 1;

    int curDayTextColor = 0xFF1E88E5;
    int curMonthTextColor = 0xFF333333;
    int otherMonthTextColor = 0xFFBDBDBD;
    int curMonthLunarTextColor = 0xFF979797;
    int otherMonthLunarTextColor = 0xFFE1E1E1;
    int selectedThemeColor = 0xFF1E88E5;
    int selectedTextColor = 0xFFFFFFFF;
    int selectedLunarTextColor = 0xFFFFFFFF;
    int schemeTextColor = 0xFF333333;
    int schemeLunarTextColor = 0xFF979797;
    int weekTextColor = 0xFF666666;
    float dayTextSize;
    float lunarTextSize;
    int itemHeight;
    int weekBarHeight;
    String monthViewClass;

    int minYear = 1900, minMonth = 1, maxYear = 2100, maxMonth = 12;
    Calendar selected;
    Map<String, Calendar> schemes = new HashMap<>();

    CalendarViewDelegate(Context context, AttributeSet attrs) {
        float density = context.getResources().getDisplayMetrics().density;
        float scaled = context.getResources().getDisplayMetrics().scaledDensity;
        dayTextSize = 16 * scaled;
        lunarTextSize = 10 * scaled;
        itemHeight = dimension(context, attrs, "calendar_height", (int) (56 * density + 0.5f));
        weekBarHeight = dimension(context, attrs, "week_bar_height", (int) (40 * density + 0.5f));
        monthViewClass = string(context, attrs, "month_view");
        if (monthViewClass == null) {
            monthViewClass = "com.ralrazo.reminder.event.businesscalendars.ui.CustomMonthView";
        }
        // The selected circle takes the app's theme colour (ColorTheme holds its index).
        int arrayId = context.getResources().getIdentifier("rainbow_text", "array", context.getPackageName());
        if (arrayId != 0) {
            TypedArray colors = context.getResources().obtainTypedArray(arrayId);
            if (ColorTheme.color >= 0 && ColorTheme.color < colors.length()) {
                selectedThemeColor = colors.getColor(ColorTheme.color, selectedThemeColor);
            }
            colors.recycle();
        }
    }

    public int getWeekStart() {
        return mWeekStart;
    }

    private static int attrId(Context context, String name) {
        return context.getResources().getIdentifier(name, "attr", context.getPackageName());
    }

    /**
     * Looks each attribute up by name at run time, so a null attrs or an attr the app does not
     * define gives the default; the calendar-view library instead reads all of them at once from
     * its own styleable array.
     */
    private static int dimension(Context context, AttributeSet attrs, String name, int def) {
        int id = attrId(context, name);
        if (id == 0 || attrs == null) return def;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        int value = a.getDimensionPixelSize(0, def);
        a.recycle();
        return value;
    }

    private static String string(Context context, AttributeSet attrs, String name) {
        int id = attrId(context, name);
        if (id == 0 || attrs == null) return null;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        String value = a.getString(0);
        a.recycle();
        return value;
    }

    boolean inRange(Calendar c) {
        int v = c.getYear() * 12 + c.getMonth();
        return v >= minYear * 12 + minMonth && v <= maxYear * 12 + maxMonth;
    }

    int pageCount() {
        return (maxYear - minYear) * 12 + maxMonth - minMonth + 1;
    }

    int pageOf(int year, int month) {
        return (year - minYear) * 12 + month - minMonth;
    }

    int yearOf(int page) {
        return minYear + (minMonth - 1 + page) / 12;
    }

    int monthOf(int page) {
        return (minMonth - 1 + page) % 12 + 1;
    }

}
