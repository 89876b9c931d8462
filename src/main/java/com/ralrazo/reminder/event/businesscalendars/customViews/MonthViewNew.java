/*
 * Draws one month as a calendar grid on a custom Android view: the month name, a row of weekday
 * initials and up to seven rows of day numbers, with today highlighted and weekend days in their
 * own paint. The constructor reads sizes, colours, styles and the weekend-day list from styled
 * attributes and the week-start preference, then builds the Paint objects; onSizeChanged stores
 * the view size. Each onDraw rebuilds the grid rectangles from that size, finds the column of the
 * month's first day from the week start, and walks the cells. It fills the row holding the month's
 * last day with the next month's days, then stops. The setters change month, year, week start,
 * weekend days or today's colour and request a redraw.
 */
package com.ralrazo.reminder.event.businesscalendars.customViews;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Parcelable;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;

import com.ralrazo.reminder.event.businesscalendars.AttrIds;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * <p>
 * A calendar-like view displaying a specified month with customizable
 * weekend/weekday colors.
 * </p>
 */
public class MonthViewNew extends View {

    /**
     * The todayStyle value that makes onDraw draw a filled circle behind today's number; any other
     * value gets a filled rectangle from drawDayWithBackground.
     */
    private final static int TODAY_HIGHLIGHT_CIRCLE = 1;

    /**
     * Set by the constructor and cleared when the view leaves its window; onDraw reads resources
     * through getResources(), not through this field.
     */
    public Context context;
    public Paint transparentPaint, weekdayPaint, weekendPaint, dayNumberPaint;
    public String[] monthNames;
    /**
     * Joda day-of-week numbers (1 = Monday through 7 = Sunday), compared with
     * DateTime.getDayOfWeek in isWeekend; null or empty means no day is drawn as a weekend.
     */
    public int[] weekendDays;
    public Paint todayPaint, selectionPaint, weekendHeaderPaint;

    /**
     * Created in the constructor; its pending callbacks and messages are removed in
     * onDetachedFromWindow.
     */
    public Handler handler;
    public int weekdayColor = Color.BLACK, weekendResId = 0, weekdayResId = 0,
            monthNameResId = 0, styleResId = 0, lastResId = 0, secondaryResId = 0;
    /**
     * For the styles applied to the paints, 2 gives bold, 3 italic and 4 bold italic; any other
     * value keeps the regular face.
     */
    public int weekendTextStyle = 1, weekdayTextStyle = 1,
            monthNameStyle = 2, dayNumberStyle = 1,
            todayTextStyle = 1, secondaryStyle = 1;
    public Typeface weekendTypeface, mediumTypeface, todayTypeface, dayNumberTypeface;
    public int todayTextSize;
    public int smallTextSize, dayNumberTextSize, weekendTextSize, secondaryColor = Color.BLACK;
    /**
     * columnCount and rowCount split the view into the gridBounds cells; the month is then drawn
     * into the first cell only.
     */
    public int columnCount = 1, weekendTextColor = Color.BLACK, todayBackgroundColor = Color.RED;
    // Horizontal padding of the grid (padding) and vertical padding of the grid (cellPadding)
    public int cellPadding = 5;
    public int dayNumberColor = Color.BLACK;
    /**
     * selectionColor is used at half alpha by selectionPaint.
     */
    public int monthNameColor = 0xFF000000, selectionColor = 0xFF0000FF;
    // 1 = center, 2 = left, 3 = right
    public int monthNameAlignment = 1;
    public int rowCount = 1, monthNameTextSize, todayTextColor = Color.WHITE;
    /**
     * 1 draws a circle behind today's number; every other value draws a rectangle.
     */
    public int todayStyle = TODAY_HIGHLIGHT_CIRCLE;
    /**
     * Both arrays are rebuilt on each onDraw, and gridBounds[0] is then moved down below the month
     * name.
     */
    public Rect[] gridBounds, cellRects;
    /**
     * Reset at the start of every onDraw and used to stop drawing once the trailing row of
     * next-month days is complete.
     */
    public boolean drawingNextMonth = false, finishedDrawing = false;
    public Paint monthNamePaint, monthNameDefaultPaint, headerMonthPaint;
    // Joda day of week the week starts with: 7 = Sunday, 1 = Monday, 6 = Saturday
    public int firstDayOfWeek = 1;
    public Paint todayBackgroundPaint;

    // Updated in onSizeChanged
    public int viewWidth = 10, viewHeight = 10, padding = 5, headerGap = 5;
    /**
     * month is zero-based (0 = January); year is the year onDraw and isToday compare against.
     */
    public int month = 0, year = 2018;
    public int weekNumberStyle = 5;

    public boolean showTodayMarker = false;

    /**
     * One-element array rebuilt on each draw; it holds the baseline y of the most recently drawn
     * in-month day cell.
     */
    public int[] lastRowY = null;

    /**
     * Extra size of today's highlight: on the circle path it is converted to pixels, on the
     * rectangle path it is used as raw pixels of margin.
     */
    public int todayCircleSize = 5;

    /**
     * The two-argument constructor loads monthNames and creates the paints that onDraw uses.
     */
    public MonthViewNew(Context context) {
        this(context, null);
    }

    /**
     * Reads each setting from the styled attributes by its index in AttrIds.attrIdGroupL, then
     * creates every paint from those values, so the attribute reads must finish before any Paint
     * is built.
     */
    public MonthViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        Resources resources = context.getResources();
        monthNames = resources.getStringArray(R.array.month_string_array);
        TypedArray attributes = context.obtainStyledAttributes(attrs, AttrIds.attrIdGroupL);

        // A failure partway keeps the values already read and skips every later read, including
        // the fonts, text sizes and weekendDays; the paint setup below still runs on the defaults
        // and swaps any null typeface for Typeface.DEFAULT.
        try {
            year = attributes.getInteger(1, year);
            rowCount = attributes.getInteger(16, rowCount);
            columnCount = attributes.getInteger(0, columnCount);
            cellPadding = attributes.getInteger(32, cellPadding);
            padding = attributes.getInteger(6, padding);
            monthNameAlignment = attributes.getInteger(14, monthNameAlignment);
            headerGap = attributes.getInteger(7, headerGap);
            selectionColor = attributes.getColor(12, selectionColor);
            dayNumberColor = attributes.getColor(19, dayNumberColor);
            weekendTextColor = attributes.getColor(36, weekendTextColor);
            // Preference 0, 1 and 2 map to Sunday, Monday and Saturday; any other value keeps the
            // default Monday.
            switch (AppPreferences.getWeekStartDay(context)) {
                case 0:
                    firstDayOfWeek = 7;
                    break;
                case 1:
                    firstDayOfWeek = 1;
                    break;
                case 2:
                    firstDayOfWeek = 6;
                    break;
            }
            todayTextColor = attributes.getColor(30, todayTextColor);
            todayBackgroundColor = attributes.getColor(21, todayBackgroundColor);
            todayCircleSize = attributes.getInteger(22, todayCircleSize);
            weekdayColor = attributes.getInteger(4, weekdayColor);
            monthNameColor = attributes.getInteger(10, monthNameColor);
            secondaryColor = attributes.getInteger(28, secondaryColor);

            todayStyle = attributes.getInteger(23, todayStyle);
            monthNameStyle = attributes.getInteger(9, monthNameStyle);
            weekdayTextStyle = attributes.getInteger(3, weekdayTextStyle);
            todayTextStyle = attributes.getInteger(25, todayTextStyle);
            weekendTextStyle = attributes.getInteger(35, weekendTextStyle);
            dayNumberStyle = attributes.getInteger(18, dayNumberStyle);
            secondaryStyle = attributes.getInteger(27, secondaryStyle);

            showTodayMarker = attributes.getBoolean(15, showTodayMarker);

            weekNumberStyle = attributes.getInteger(13, weekNumberStyle);

            monthNameResId = attributes.getResourceId(8, monthNameResId);
            weekendResId = attributes.getResourceId(34, weekendResId);
            weekdayResId = attributes.getResourceId(2, weekdayResId);
            lastResId = attributes.getResourceId(24, lastResId);
            styleResId = attributes.getResourceId(17, styleResId);
            secondaryResId = attributes.getResourceId(26, secondaryResId);


            weekendTypeface = ResourcesCompat.getFont(this.context, R.font.regular);


            mediumTypeface = ResourcesCompat.getFont(this.context, R.font.medium);


            todayTypeface = ResourcesCompat.getFont(this.context, R.font.regular);


            dayNumberTypeface = ResourcesCompat.getFont(this.context, R.font.regular);


            ResourcesCompat.getFont(this.context, R.font.medium);


            ResourcesCompat.getFont(this.context, R.font.medium);


            // 10sp converted to pixels and rounded to nearest by adding 0.5 before truncation; at
            // a scale of 1.75 that is 17.5 + 0.5 = 18.
            int msp = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()) + 0.5);

            // Every size starts at the 10sp value, so a size attribute that is absent falls back
            // to it.
            todayTextSize = weekendTextSize = dayNumberTextSize = smallTextSize = monthNameTextSize = msp;
            dayNumberTextSize = attributes.getDimensionPixelSize(20, msp);
            weekendTextSize = attributes.getDimensionPixelSize(37, msp);
            todayTextSize = attributes.getDimensionPixelSize(31, msp);

            smallTextSize = attributes.getDimensionPixelSize(5, msp);
            monthNameTextSize = attributes.getDimensionPixelSize(11, msp);
            attributes.getDimensionPixelSize(29, msp);
            int weekendArrayResId = attributes.getResourceId(
                    33, 0);
            // weekendDays is loaded only when a resource id is given; otherwise it stays null and
            // isWeekend returns false for every day.
            if (weekendArrayResId > 0) {
                weekendDays = attributes.getResources().getIntArray(
                        weekendArrayResId);
            }

        } catch (Exception e) {
            // Keep the defaults for anything that could not be read
        }

        ViewConfiguration.getTapTimeout();

        /* Creating all the required instances of Paint. */
        dayNumberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Centre alignment means the x passed to drawText is the middle of a column, which is how
        // onDraw places every number.
        dayNumberPaint.setColor(dayNumberColor);
        dayNumberPaint.setTextSize(dayNumberTextSize);

        dayNumberPaint.setTextAlign(Paint.Align.CENTER);

        /* ######################################################## */
        transparentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Fully transparent, so text drawn with it takes no visible space on the canvas.
        transparentPaint.setColor(Color.TRANSPARENT);
        transparentPaint.setTextSize(dayNumberTextSize);

        transparentPaint.setTextAlign(Paint.Align.CENTER);

        if (dayNumberTypeface == null) {
            // Paint.setTypeface returns the typeface it is given, so this line both sets the paint
            // and replaces a null font with Typeface.DEFAULT.
            dayNumberTypeface = transparentPaint.setTypeface(Typeface.DEFAULT);
        }
        transparentPaint.setTypeface(dayNumberTypeface);


        // Styles 2, 3 and 4 derive bold, italic or bold italic from the loaded font; when that
        // font is null the fallback call sets the paint to a default face and its return value is
        // set again.
        if (dayNumberStyle == 2) {
            dayNumberPaint.setTypeface(dayNumberTypeface != null ? Typeface.create(dayNumberTypeface, Typeface.BOLD) : dayNumberPaint.setTypeface(Typeface.DEFAULT_BOLD));
        } else if (dayNumberStyle == 3) {
            dayNumberPaint.setTypeface(dayNumberTypeface != null ? Typeface.create(dayNumberTypeface, Typeface.ITALIC) : dayNumberPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC)));
        } else if (dayNumberStyle == 4) {
            dayNumberPaint.setTypeface(dayNumberTypeface != null ? Typeface.create(dayNumberTypeface, Typeface.BOLD_ITALIC) : dayNumberPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC)));
        } else {
            if (dayNumberTypeface == null) {
                dayNumberTypeface = dayNumberPaint.setTypeface(Typeface.DEFAULT);
            }
            dayNumberPaint.setTypeface(dayNumberTypeface);
        }
        /* ######################################################## */
        weekendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        weekendPaint.setColor(weekendTextColor);
        weekendPaint.setTextSize(weekendTextSize);

        weekendPaint.setTextAlign(Paint.Align.CENTER);
        // The default case is listed first but still only runs for values other than 2, 3 and 4,
        // which leave the regular weekend font in place.
        switch (weekendTextStyle) {
            default:
                if (weekendTypeface == null) {
                    weekendTypeface = weekendPaint.setTypeface(Typeface.DEFAULT);
                }
                weekendPaint.setTypeface(weekendTypeface);
                break;
            case 2:

                weekendPaint.setTypeface(weekendTypeface != null ?
                        Typeface.create(weekendTypeface, Typeface.BOLD)
                        : weekendPaint.setTypeface(Typeface.DEFAULT_BOLD));
                break;
            case 3:
                weekendPaint.setTypeface(weekendTypeface != null ?
                        Typeface.create(weekendTypeface, Typeface.ITALIC)
                        : weekendPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC)));

                break;
            case 4:
                weekendPaint.setTypeface(weekendTypeface != null ?
                        Typeface.create(weekendTypeface, Typeface.BOLD_ITALIC)
                        : weekendPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC)));

                break;
        }

        /* ######################################################## */
        weekdayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        weekdayPaint.setColor(weekdayColor);
        // Weekday initials in the header row use the small text size, not the day-number size.
        weekdayPaint.setTextSize(smallTextSize);

        weekdayPaint.setTextAlign(Paint.Align.CENTER);
        // Same style mapping as the weekend paint, but based on the medium font.
        switch (weekdayTextStyle) {
            default:
                if (mediumTypeface == null) {
                    mediumTypeface = weekdayPaint.setTypeface(Typeface.DEFAULT);
                }
                weekdayPaint.setTypeface(mediumTypeface);
                break;
            case 2:

                weekdayPaint.setTypeface(mediumTypeface != null ?
                        Typeface.create(mediumTypeface, Typeface.BOLD)
                        : weekdayPaint.setTypeface(Typeface.DEFAULT_BOLD));

                break;
            case 3:
                weekdayPaint.setTypeface(mediumTypeface != null ?
                        Typeface.create(mediumTypeface, Typeface.ITALIC)
                        : weekdayPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC)));

                break;
            case 4:
                weekdayPaint.setTypeface(mediumTypeface != null ?
                        Typeface.create(mediumTypeface, Typeface.BOLD_ITALIC)
                        : weekdayPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC)));

                break;
        }
        /* ######################################################## */
        monthNameDefaultPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        monthNameDefaultPaint.setColor(monthNameColor);
        monthNameDefaultPaint.setTextSize(monthNameTextSize);
        monthNameDefaultPaint.setTextAlign(Paint.Align.CENTER);
        monthNameDefaultPaint.setTypeface(Typeface.DEFAULT);
        /* ######################################################## */
        monthNamePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        monthNamePaint.setColor(monthNameColor);
        monthNamePaint.setTextSize(monthNameTextSize);
        monthNamePaint.setTextAlign(Paint.Align.CENTER);

        // The month name is always drawn in the medium font; monthNameStyle is not applied to this
        // paint.
        monthNamePaint.setTypeface(ResourcesCompat.getFont(this.context, R.font.medium));

        /* ######################################################## */
        todayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        todayPaint.setColor(todayTextColor);
        todayPaint.setTextSize(todayTextSize);

        todayPaint.setTextAlign(Paint.Align.CENTER);

        switch (todayTextStyle) {
            default:
                if (todayTypeface == null) {
                    todayTypeface = todayPaint.setTypeface(Typeface.DEFAULT);
                }
                todayPaint.setTypeface(todayTypeface);
                break;
            case 2:

                todayPaint.setTypeface(todayTypeface != null ?
                        Typeface.create(todayTypeface, Typeface.BOLD)
                        : todayPaint.setTypeface(Typeface.DEFAULT_BOLD));

                break;
            case 3:
                todayPaint.setTypeface(todayTypeface != null ?
                        Typeface.create(todayTypeface, Typeface.ITALIC)
                        : todayPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC)));

                break;
            case 4:
                todayPaint.setTypeface(todayTypeface != null ?
                        Typeface.create(todayTypeface, Typeface.BOLD_ITALIC)
                        : todayPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC)));

                break;
        }


        // Must run after todayTextSize and todayBackgroundColor are set, because the paint copies
        // both at creation.
        initTodayBackgroundPaint();
        /* ######################################################## */

        selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Alpha 127 of 255 makes the selection colour about half transparent.
        selectionPaint.setColor(ColorUtils.setAlphaComponent(selectionColor, 127));
        selectionPaint.setStrokeJoin(Paint.Join.ROUND);
        selectionPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        selectionPaint.setStrokeWidth(5F);
        selectionPaint.setTextAlign(Paint.Align.CENTER);

        weekendHeaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        weekendHeaderPaint.setColor(weekendTextColor);
        weekendHeaderPaint.setTextSize(smallTextSize);
        weekendHeaderPaint.setTextAlign(Paint.Align.CENTER);
        switch (weekdayTextStyle) {
            default:
                if (mediumTypeface == null) {
                    mediumTypeface = weekdayPaint.setTypeface(Typeface.DEFAULT);
                }
                weekendHeaderPaint.setTypeface(mediumTypeface);
                break;
            case 2:
                weekendHeaderPaint.setTypeface(mediumTypeface != null ? Typeface.create(mediumTypeface, Typeface.BOLD) : weekdayPaint.setTypeface(Typeface.DEFAULT_BOLD));
                break;
            case 3:
                weekendHeaderPaint.setTypeface(mediumTypeface != null ? Typeface.create(mediumTypeface, Typeface.ITALIC) : weekdayPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC)));
                break;
            case 4:
                weekendHeaderPaint.setTypeface(mediumTypeface != null ? Typeface.create(mediumTypeface, Typeface.BOLD_ITALIC) : weekdayPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC)));
                break;
        }
        /* ######################################################## */

        headerMonthPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        headerMonthPaint.setColor(monthNameColor);
        headerMonthPaint.setTextSize(smallTextSize);
        headerMonthPaint.setTextAlign(Paint.Align.CENTER);
        if (mediumTypeface == null) {
            mediumTypeface = weekdayPaint.setTypeface(Typeface.DEFAULT);
        }
        headerMonthPaint.setTypeface(mediumTypeface);

        // A Handler built this way attaches to the looper of the thread that constructs the view.
        handler = new Handler();


    }

    /**
     * Draws the day number over a filled rectangle.
     *
     * @param c        canvas to draw on
     * @param day      day number
     * @param cx       centre of x
     * @param y        Y-coordinate
     * @param diameter extra space around the text
     */
    public final void drawDayWithBackground(Canvas c, int day, int cx, int y, int diameter) {
        RectF oval1 = new RectF();

        final Rect r = new Rect();
        // The day string's bounds in todayPaint give the width the rectangle must cover; the
        // vertical extent comes from the font metrics instead.
        todayPaint.getTextBounds(day + "", 0, (day + "").length(), r);

        Paint textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.LEFT);
        final Rect textBounds = new Rect();
        textPaint.getTextBounds(day + "", 0, (day + "").length(), textBounds);
        // Font metrics are negative above the baseline, so ascent + descent gives minus the text
        // height above the baseline.
        final Paint.FontMetrics fm = todayPaint.getFontMetrics();
        final float textHeight = fm.top - fm.ascent;
        final float textWidth = fm.bottom - fm.descent;
        // Drawing the background rectangle
        oval1.left = cx - (r.width() / 2) - diameter;

        // The top sits above the baseline by the text height, the font's leading, the
        // top-minus-ascent gap and the margin.
        oval1.top = y - (int) (Math.abs(fm.ascent + fm.descent) + fm.leading) - textHeight - diameter;
        oval1.right = r.width() / 2 + cx + diameter;
        // The bottom lies below the baseline by the bottom-minus-descent gap plus the margin.
        oval1.bottom = y + textWidth + diameter;
        // Drawn with todayBackgroundPaint, so a colour set through setTodayBackgroundColor shows
        // here.
        c.drawRect(oval1, todayBackgroundPaint);

        // Drawing the day number on top
        c.drawText(day + "", cx, y, todayPaint);

    }


    /**
     * The month is zero-based and compared against the current month plus one, so index 2 matches
     * month-of-year 3; the year field, not the current year of the grid's draw copy, must also
     * match.
     */
    public final boolean isToday(int calendarDateMonthIndex, int calendarDateDayOfMonth) {
        return LocalDate.now().getYear() == year && (calendarDateMonthIndex + 1) == LocalDate.now().getMonthOfYear() && LocalDate.now().getDayOfMonth() == calendarDateDayOfMonth;
    }

    /**
     * Builds the date from the year field, the month and the day, and reports whether its Joda day
     * of week is listed in weekendDays.
     */
    public final boolean isWeekend(int month, int day) {
        // month is zero-based
        if (month < 12) {
            month++;
        }
        boolean isWeekend = false;
        try {
            // Starts from the current moment and replaces year, month and day; a day outside the
            // month throws, which the catch turns into a false result.
            DateTime dateTimeFromSelectionString = new DateTime().withYear(year);
            dateTimeFromSelectionString = dateTimeFromSelectionString.withMonthOfYear(month);
            dateTimeFromSelectionString = dateTimeFromSelectionString.withDayOfMonth(day);
            int currentDayOfWeek = dateTimeFromSelectionString.getDayOfWeek();

            // No weekend list means no day counts as a weekend.
            if (weekendDays == null || weekendDays.length == 0)
                return isWeekend;

            // Linear search; duplicates in weekendDays change nothing because the first match ends
            // the loop.
            for (int currentDayIndex = 0; currentDayIndex < weekendDays.length; currentDayIndex++) {
                if (weekendDays[currentDayIndex] == currentDayOfWeek) {
                    isWeekend = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isWeekend;
    }

    /* ######################################################## */
    public final void initTodayBackgroundPaint() {
        // Rebuilt whenever the today colour changes, because a Paint keeps the colour it was given
        // rather than reading the field.
        todayBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        todayBackgroundPaint.setColor(todayBackgroundColor);
        todayBackgroundPaint.setTextSize(todayTextSize);
        todayBackgroundPaint.setTextAlign(Paint.Align.CENTER);
    }

    /* ######################################################## */
    public int getYear() {
        return year;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Dropping the Context reference and the handler's queued work ties neither to the view
        // once it has left its window.
        if (context != null)
            context = null;

        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();


    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);

        // Both flags must start false, or a previous draw's finished state would end this one at
        // its first in-month cell.
        finishedDrawing = false;
        drawingNextMonth = false;
        int dayOffset = 0;
        // Both arrays hold one Rect per cell, rowCount × columnCount in all. gridBounds[0] is the
        // only cell the rest of onDraw reads.
        gridBounds = new Rect[rowCount * columnCount];
        cellRects = new Rect[rowCount * columnCount];
        // Horizontal shift of the grid; with the defaults padding 5 and one column it is 5 / 2 =
        // 2, and with an even column count the product is divided by rowCount instead.
        if (columnCount % 2 != 0)
            dayOffset = ((padding * columnCount)) / 2;
        else dayOffset = ((padding * columnCount)) / rowCount;
        // Splits the view into rowCount × columnCount cells; for a 300 × 400 view with the
        // defaults the single cell is Rect(6, 2, 296, 398): left 4 + 2, top and bottom inset by 2,
        // right inset by 4.
        for (int i = 0, day = 0; i < rowCount; i++)
            for (int j = 0; j < columnCount; j++) {
                int halfPadding = padding / 2;
                int halfCellPadding = cellPadding / 2;
                int left = j * viewWidth / columnCount + (j == 0 ? halfPadding * 2 : halfPadding) + dayOffset;
                int top = i * viewHeight / rowCount + halfCellPadding;
                int right = ((j + 1) * viewWidth) / columnCount - (j == columnCount - 1 ? halfPadding * 2 : halfPadding);
                int bottom = ((i + 1) * viewHeight) / rowCount - halfCellPadding;
                gridBounds[day++] = new Rect(left, top, right, bottom);
                cellRects[day - 1] = new Rect(left, top, right, bottom);
            }

        lastRowY = new int[1];
        // The draw works on a copy, so the trailing row's move to the next month leaves the field
        // as setMonth set it. A value of 12 or more wraps to January here, with the year unchanged,
        // so monthNames and LocalDate get a valid index.
        int month = this.month;
        if (month >= 12) {

            month = 0;
        }
        // The first day of the month gives both the column of day 1 and, through dt, the number of
        // days.
        LocalDate firstDayOfMonth = new LocalDate(year, month + 1, 1);
        DateTime dt = firstDayOfMonth.toDateTimeAtStartOfDay();
        Calendar cal = Calendar.getInstance();
        switch (firstDayOfWeek) {
            case 0:
            case 7:
                cal.setFirstDayOfWeek(Calendar.SUNDAY);
                break;
            case 1:
                cal.setFirstDayOfWeek(Calendar.MONDAY);
                break;
            case 6:
                cal.setFirstDayOfWeek(Calendar.SATURDAY);
                break;
        }
        // Calendar's month is zero-based while Joda's is one-based, hence the minus one.
        cal.set(firstDayOfMonth.getYear(), firstDayOfMonth.getMonthOfYear() - 1, 1);

        dt.dayOfMonth().withMinimumValue().dayOfWeek().get();
        // Column of the first day of the month, relative to the start of the week
        int firstDay = cal.get(Calendar.DAY_OF_WEEK) - 1;
        // Calendar.DAY_OF_WEEK counts from Sunday = 1, so the value above is a Sunday-based
        // column; a Monday start shifts it left by one and a Saturday start right by one.
        switch (firstDayOfWeek) {
            case 1:
                firstDay--;
                break;
            case 6:
                firstDay++;
                break;
        }

        // Wraps the shifted column into 0 to 6: a Sunday first day with a Monday start gives 0 - 1
        // = -1, which becomes 6, the last column.
        if (firstDay == 7)
            firstDay = 0;
        if (firstDay == -1)
            firstDay = 6;
        dt = dt.withMonthOfYear(month + 1);
        dt.withMonthOfYear(month + 1).dayOfWeek().get();
        String currentMonthMode = (String) DateFormat.format(
                "MMM",
                dt.getMillis()
        );

        // Maximum day of the month from Joda, so February gives 28 or 29 depending on the year.
        int daysInMonth = dt.dayOfMonth().getMaximumValue();
        // Indexed by the zero-based month, which the wrap above keeps within 0 to 11.
        String name = monthNames[month];
        Paint paint;
        if (isToday(month, new DateTime().getDayOfMonth())) {
            paint = new Paint(monthNamePaint);

        } else {
            paint = new Paint(monthNamePaint);

        }
        final Rect r = new Rect();
        paint.getTextBounds(name, 0, name.length(), r);
        // ll is the name's baseline: its text height below the cell top, so the glyphs sit just
        // inside the cell.
        int ll = r.height() + gridBounds[0].top, rr = r.width();
        int namePadding = padding;
        int nameX;
        // Alignment 1 centres on the cell; 2 and 3 place the centred text half its width inside
        // the left or right edge and halve or double the padding subtracted from x.
        if (monthNameAlignment == 1) {
            nameX = (gridBounds[0].left + gridBounds[0].right) / 2;
        } else if (monthNameAlignment == 2) {
            // With left 6 and a 40 px wide name, nameX is 26 and namePadding drops to 2, so the
            // text is centred at 24 and spans 4 to 44.
            nameX = gridBounds[0].left + (rr / 2);
            namePadding /= 2;
        } else {
            if (monthNameAlignment == 3) {
                nameX = gridBounds[0].right - (rr / 2);
                namePadding *= 2;
            } else {
                namePadding = 0;
                nameX = 0;
                c.drawText(name + "", 0, ll, paint);
                gridBounds[0] = new Rect(gridBounds[0].left, gridBounds[0].top + r.height() * 2 + headerGap, gridBounds[0].right, gridBounds[0].bottom);
            }
        }
        c.drawText(name + "", nameX - namePadding, ll, paint);
        // The day grid starts below the name: the top moves down by twice the name's height plus
        // headerGap, so a 12 px name and gap 5 move a top of 2 to 31.
        gridBounds[0] = new Rect(gridBounds[0].left, gridBounds[0].top + r.height() * 2 + headerGap, gridBounds[0].right, gridBounds[0].bottom);

        //*****************************************************************//
        final int cellWidth = (gridBounds[0].width() / 7);
        // Row spacing is a seventh of the grid height while rows 0 to 7 are drawn, so row 0's
        // baseline is the grid top and row 7's is its bottom; a 350 px grid gives 50 px rows.
        int y = (gridBounds[0].height() / (7));
        int startPadding = gridBounds[0].left;
        int topPadding = gridBounds[0].top;

        // Cells before the first day get day values of zero or less; with firstDay 2 the first row
        // holds -1, 0, then 1 in column 2.
        int day = 1 - firstDay;

        // Row 0 holds the weekday initials, the following rows the day numbers
        for (int i = 0; i <= 7; i++) {
            for (int j = 0; j < 7; j++) {

                // Text is centre-aligned on cx, the middle of its column.
                int cx = startPadding + (j * cellWidth) + cellWidth / 2;
                // cy is a text baseline, not a cell centre.
                int cy = topPadding + (i * y);
                if (i == 0) {
                    String dayOfWeek = "";
                    try {
                        // The full day name is formatted and only its first character is drawn as
                        // the column header.
                        final SimpleDateFormat simpledateformat = new SimpleDateFormat("EEEE");

                        DateTime currentDateDayOfWeek = new DateTime().withYear(year);

                        currentDateDayOfWeek = currentDateDayOfWeek.withMonthOfYear(month + 1);
                        // millisDay is the Joda day of week shown in column j: a Monday start
                        // gives 1 to 7, and other starts wrap past 7, so a Sunday start gives 7,
                        // 1, 2 and so on.
                        int millisDay = 0;
                        switch (firstDayOfWeek) {
                            case 1:
                                millisDay = firstDayOfWeek + j;
                                break;
                            default:
                                millisDay = firstDayOfWeek + j > 7 ? (firstDayOfWeek + j) % 7 : firstDayOfWeek + j;
                                break;
                        }
                        currentDateDayOfWeek = currentDateDayOfWeek.withDayOfWeek(millisDay);
                        dayOfWeek = simpledateformat.format(currentDateDayOfWeek.getMillis()).substring(0, 1);
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        // On a failure j is advanced here and again by the loop, so the next
                        // column's initial is not drawn either.
                        j++;
                        continue;
                    }
                    try {
                        final Rect r2 = new Rect();
                        new Paint().getTextBounds(dayOfWeek, 0, dayOfWeek.length(), r2);
                        c.drawText("" + dayOfWeek, cx, cy, weekdayPaint);
                    } catch (Exception ignored) {
                    }
                } else {
                    // Cells before the first day have day of zero or less and go to the else
                    // branch, which draws only the transparent placeholder for them.
                    if (day >= 1 && day <= daysInMonth) {
                        if (isToday(month, day)) {
                            // Style 1 centres a circle on the number; its radius is half the
                            // larger side of the number's bounds plus a size derived from
                            // todayCircleSize.
                            if (todayStyle == 1) {
                                final Rect bounds = new Rect();
                                todayPaint.getTextBounds(day + "", 0, (day + "").length(), bounds);
                                final Paint.FontMetrics fm = todayPaint.getFontMetrics();
                                // Half the text height above the baseline, used to move the
                                // circle's centre from the baseline up to the middle of the
                                // digits.
                                final int textHeightHalf = (int) Math.abs(fm.ascent + fm.descent) / 2;

                                float left = bounds.width(), top = bounds.height();
                                int circleExtra = 0;
                                DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
                                int dimenCircleSize = 0;
                                // On displays at least 720 px wide the size is todayCircleSize
                                // minus one in sp; narrower displays look it up in the listed
                                // dimension resources.
                                if (metrics.widthPixels >= 720) {
                                    dimenCircleSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, todayCircleSize - 1, getResources().getDisplayMetrics());
                                } else {
                                    // Only the listed sizes have a resource here; any other
                                    // todayCircleSize leaves the extra size at 0 on narrow
                                    // displays.
                                    switch (todayCircleSize) {
                                        case 3:
                                            dimenCircleSize = getResources().getDimensionPixelSize(R.dimen._3sdp);
                                            break;
                                        case 4:
                                            dimenCircleSize = getResources().getDimensionPixelSize(R.dimen._4sdp);
                                            break;
                                        case 5:
                                            dimenCircleSize = getResources().getDimensionPixelSize(R.dimen._5sdp);
                                            break;
                                        case 10:
                                            dimenCircleSize = getResources().getDimensionPixelSize(R.dimen._10sdp);
                                            break;
                                        case 11:
                                            dimenCircleSize = getResources().getDimensionPixelSize(R.dimen._11sdp);
                                            break;
                                        case 12:
                                            dimenCircleSize = getResources().getDimensionPixelSize(R.dimen._12sdp);
                                            break;
                                        case 13:
                                            dimenCircleSize = getResources().getDimensionPixelSize(R.dimen._13sdp);
                                            break;
                                        case 14:
                                            dimenCircleSize = getResources().getDimensionPixelSize(R.dimen._14sdp);
                                            break;
                                        case 15:
                                            dimenCircleSize = getResources().getDimensionPixelSize(R.dimen._15sdp);
                                            break;
                                        case 16:
                                            dimenCircleSize = getResources().getDimensionPixelSize(R.dimen._16sdp);
                                            break;
                                    }
                                }

                                // A 14 × 10 px number gives 14 / 2 = 7, and an extra size of 4
                                // makes the radius 11.
                                if (left > top) {
                                    circleExtra = (int) left;
                                    circleExtra /= 2;
                                } else {
                                    circleExtra = (int) top;
                                    circleExtra /= 2;
                                }
                                circleExtra += dimenCircleSize;
                                c.drawCircle(cx, cy - textHeightHalf, circleExtra, todayBackgroundPaint);

                                // Drawing the day number on top of the circle
                                c.drawText(day + "", cx, cy, todayPaint);
                            } else if (todayStyle == 2) {
                                // The rectangle path passes todayCircleSize straight through as a
                                // pixel margin, with no sp or dimension conversion.
                                drawDayWithBackground(c, day, cx, cy, todayCircleSize);
                            } else
                                drawDayWithBackground(c, day, cx, cy, todayCircleSize);
                        } else {
                            // Returning ends the whole draw: this is reached at the first cell
                            // after the trailing row was completed.
                            if (finishedDrawing)
                                return;
                            // Once next-month days have started, reaching column 6 completes the
                            // row; that cell is still drawn and the following cell stops the draw.
                            if (drawingNextMonth && j == 6) {
                                drawingNextMonth = false;
                                finishedDrawing = true;
                            }
                            final Rect bounds = new Rect();
                            new Paint().getTextBounds(day + "", 0, (day + "").length(), bounds);
                            // After the move into the next month the local month is one higher, so
                            // the weekend check uses the next month's dates.
                            if (isWeekend(month, day))
                                c.drawText(day + "", cx, cy, weekendPaint);
                            else {
                                c.drawText(day + "", cx, cy, dayNumberPaint);

                            }

                        }
                        // Records the row of each drawn in-month cell, so after the draw it holds
                        // the baseline of the last such row.
                        lastRowY[0] = cy;
                    } else {
                        // This is reached only for cells past the last day, so day is above
                        // daysInMonth here. The last row is filled with the following month's
                        // days. When day is above 27 it restarts at 1 and the draw's month copy
                        // advances. drawingNextMonth then makes the in-month branch stop after
                        // column 6 of that row.
                        if (!finishedDrawing && day >= 1 && day >= daysInMonth) {
                            drawingNextMonth = true;
                            // Column 6 ends the row with no next-month day drawn in it.
                            if (j == 6) {
                                finishedDrawing = true;
                            } else {
                                // Continue the last row with the next month's days
                                if (day > 27) {
                                    day = 1;
                                    month = month + 1;

                                }
                                String dayOfWeek = day + "";
                                new Paint().getTextBounds(dayOfWeek, 0, (day + "").length(), new Rect());
                                if (isWeekend(month, day))
                                    c.drawText(day + "", cx, cy, weekendPaint);
                                else {
                                    c.drawText(day + "", cx, cy, dayNumberPaint);

                                }
                            }
                        }
                        // Drawn for every cell outside the current month, including the next-month
                        // cells drawn just above.
                        c.drawText("0", cx, cy, transparentPaint);
                    }

                    // Only the day rows advance the counter; the header row leaves it unchanged.
                    day++;
                }
            }
        }

    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        super.onRestoreInstanceState(parcelable);
        // Only the base View state is restored; month and year come from the setters, and the
        // layout pass is requested again.
        requestLayout();
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable p = super.onSaveInstanceState();
        return p;

    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        // Stored for the next onDraw, which divides the view into cells from these values; before
        // the first call they stay at 10 × 10.
        viewWidth = w;
        viewHeight = h;

    }

    /**
     * Sets the month (0-11) for the view
     */
    public void setMonth(int month) {
        // invalidate schedules onDraw, which reads this value; a value of 12 or more is drawn as
        // January of the same year.
        this.month = month;
        invalidate();
    }

    public void setTodayBackgroundColor(int i) {
        // The paint must be rebuilt because it holds its own copy of the colour.
        this.todayBackgroundColor = i;

        initTodayBackgroundPaint();
        invalidate();
    }

    public void setWeekNumber(int i) {
        invalidate();
    }

    public void setWeekOfDay(int firstDayOfWeek) {
        // onDraw treats 7 or 0 as Sunday, 1 as Monday and 6 as Saturday when placing day 1; the
        // header row uses the value as a Joda day of week.
        this.firstDayOfWeek = firstDayOfWeek;
        invalidate();
    }

    public void setWeekendDays(int[] weekendDays) {
        // Entries are Joda day-of-week numbers; null or an empty array means no day is drawn in
        // the weekend paint.
        this.weekendDays = weekendDays;
        invalidate();
    }

    public void setYear(int year) {
        // Changes the year used for the grid, the weekend checks and the today highlight.
        this.year = year;
        invalidate();
    }
}
