/*
 * Draws the whole month grid in onDraw, with no child views. Each cell's size is the view size
 * divided by 7 columns and 6 rows. Every cell gets a top rule and its day number, then its events
 * stacked as coloured bars until the next bar would run past the cell's bottom. The paints are
 * shared across cells and recoloured before each use.
 */
package com.ralrazo.reminder.event.businesscalendars.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.customViews.widget.DayModel;
import com.ralrazo.reminder.event.businesscalendars.model.EventInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A month page of 6 weeks by 7 days: each cell shows its day number (dimmed outside the month,
 * circled when today) and as many of its events (the EventInfo chain) as fit, each on its colour.
 * The adapter fills days (42 cells) and todayPosition, then invalidates.
 */
public class JCalendarMonthView extends View {
    private static final int COLUMNS = 7;
    private static final int ROWS = 6;

    public List<DayModel> days = new ArrayList<>();
    public int todayPosition;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint eventPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final float density;

    public JCalendarMonthView(Context context) {
        this(context, null);
    }

    public JCalendarMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / (float) COLUMNS;
        float cellHeight = getHeight() / (float) ROWS;
        float dayTextSize = 12 * density;
        float eventTextSize = 9 * density;
        float eventHeight = eventTextSize + 4 * density;
        // Days past the first 42 are ignored. If fewer days are given, the remaining cells stay
        // blank.
        for (int i = 0; i < days.size() && i < COLUMNS * ROWS; i++) {
            DayModel day = days.get(i);
            // Cell index to grid position: i = 9 gives column 2, row 1.
            float left = (i % COLUMNS) * cellWidth;
            float top = (i / COLUMNS) * cellHeight;
            canvas.drawLine(left, top, left + cellWidth, top, linePaint);

            float centerX = left + cellWidth / 2;
            // The baseline sits 4dp of padding plus one text height below the cell top.
            float numberY = top + 4 * density + dayTextSize;
            textPaint.setTextSize(dayTextSize);
            if (day.isToday()) {
                eventPaint.setColor(Color.rgb(33, 150, 243));
                // The circle is centred a third of the text size above the baseline so that it
                // sits around the digits, with a radius of 0.9 times the text size.
                canvas.drawCircle(centerX, numberY - dayTextSize / 3, dayTextSize * 0.9f, eventPaint);
                textPaint.setColor(Color.WHITE);
            } else {
                // Days that are not enabled are grey.
                textPaint.setColor(day.isIsenable() ? Color.BLACK : Color.GRAY);
            }
            canvas.drawText(String.valueOf(day.getDay()), centerX, numberY, textPaint);

            float y = numberY + 6 * density;
            textPaint.setTextSize(eventTextSize);
            textPaint.setColor(Color.WHITE);
            // The chain ends at a null node or at a node with a null title, so an empty head node
            // means no events are drawn.
            for (EventInfo info = day.getEventInfo(); info != null && info.title != null; info = info.nextnode) {
                // The first bar that would overflow stops the loop, and later events are not
                // drawn. At density 1 the first bar starts 22px below the cell top and each bar is
                // 13px tall, so an 80px cell fits 4 bars: the fifth would end at 87.
                if (y + eventHeight > top + cellHeight) {
                    break;
                }
                // A colour of 0 counts as unset and gets the default blue.
                eventPaint.setColor(info.eventcolor != 0 ? info.eventcolor : Color.rgb(33, 150, 243));
                canvas.drawRect(left + density, y, left + cellWidth - density, y + eventHeight - density, eventPaint);
                canvas.save();
                // The clip cuts long titles at the bar's edges so they do not spill into
                // neighbouring cells; save and restore limit the clip to this bar.
                canvas.clipRect(left + density, y, left + cellWidth - density, y + eventHeight);
                canvas.drawText(info.title, centerX, y + eventTextSize, textPaint);
                canvas.restore();
                y += eventHeight;
            }
        }
    }
}
