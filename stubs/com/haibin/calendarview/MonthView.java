// Stand-in for the calendar-view library's month page: draws the day grid and reports taps.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

public class MonthView extends View {
    // Names as the app's subclass reads them: e cur-day text, f cur-month lunar, g cur-month text,
    // l other-month lunar, m other-month text, o scheme lunar, q scheme text, r selected text,
    // s selected lunar, t selected circle; i item height, j item width, u text baseline.
    protected Paint e = new Paint();
    protected Paint f = new Paint();
    protected Paint g = new Paint();
    protected Paint l = new Paint();
    protected Paint m = new Paint();
    protected Paint o = new Paint();
    protected Paint q = new Paint();
    protected Paint r = new Paint();
    protected Paint s = new Paint();
    protected Paint t = new Paint();
    protected int i;
    protected int j;
    protected float u;

    CalendarView calendarView;
    List<Calendar> items;
    int currentItem = -1;
    int year;
    int month;
    private float downX, downY;

    public MonthView(Context context) {
        super(context);
        for (Paint p : new Paint[]{e, f, g, l, m, o, q, r, s}) {
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.CENTER);
        }
        t.setAntiAlias(true);
        t.setStyle(Paint.Style.FILL);
    }

    void setup(CalendarView view, int year, int month) {
        this.calendarView = view;
        this.year = year;
        this.month = month;
        items = CalendarUtil.monthItems(year, month, view.mDelegate.getWeekStart());
        updateStyle();
        updateSelection();
    }

    /** Colours and sizes only: a subclass's shadows and typefaces stay. */
    void updateStyle() {
        CalendarViewDelegate d = calendarView.mDelegate;
        e.setColor(d.curDayTextColor);
        g.setColor(d.curMonthTextColor);
        m.setColor(d.otherMonthTextColor);
        q.setColor(d.schemeTextColor);
        r.setColor(d.selectedTextColor);
        f.setColor(d.curMonthLunarTextColor);
        l.setColor(d.otherMonthLunarTextColor);
        o.setColor(d.schemeLunarTextColor);
        s.setColor(d.selectedLunarTextColor);
        t.setColor(d.selectedThemeColor);
        for (Paint p : new Paint[]{e, g, m, q, r}) p.setTextSize(d.dayTextSize);
        for (Paint p : new Paint[]{f, l, o, s}) p.setTextSize(d.lunarTextSize);
        i = d.itemHeight;
        invalidate();
    }

    void updateSelection() {
        Calendar sel = calendarView.mDelegate.selected;
        int index = sel == null ? -1 : items.indexOf(sel);
        currentItem = index >= 0 && items.get(index).isCurrentMonth() ? index : -1;
        invalidate();
    }

    protected boolean isSelected(Calendar calendar) {
        return items != null && items.indexOf(calendar) == currentItem;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items == null) return;
        j = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        i = calendarView.mDelegate.itemHeight;
        Paint.FontMetrics fm = g.getFontMetrics();
        u = i / 2f - fm.descent + (fm.bottom - fm.top) / 2;
        onPreviewHook();
        for (int n = 0; n < items.size(); n++) {
            Calendar c = items.get(n);
            int x = getPaddingLeft() + (n % 7) * j;
            int y = (n / 7) * i;
            boolean hasScheme = calendarView.mDelegate.schemes.containsKey(c.toString());
            boolean selected = n == currentItem;
            if (hasScheme) {
                if (!selected || onDrawSelected(canvas, c, x, y, true)) {
                    onDrawScheme(canvas, c, x, y);
                }
            } else if (selected) {
                onDrawSelected(canvas, c, x, y, false);
            }
            onDrawText(canvas, c, x, y, hasScheme, selected);
        }
    }

    protected void onPreviewHook() {
    }

    /**
     * In the calendar-view library this method is abstract, so each subclass must draw the
     * selection itself. This stub instead draws a filled circle in paint t with a radius of 0.4
     * times the smaller cell side. It always returns true, so a selected day that has a scheme
     * still gets its scheme dot.
     */
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + j / 2f, y + i / 2f, Math.min(i, j) * 0.4f, t);
        return true;
    }

    /**
     * The library declares this abstract, but here it draws a small dot in paint t, one sixth of
     * the cell height above the cell's bottom edge.
     */
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + j / 2f, y + i - i / 6f, i / 20f, t);
    }

    /**
     * The library declares this abstract, but here the day number is centred at baseline u. It
     * uses the paint of the first state that applies, checked in this order: selected, today,
     * scheme, current month, other month.
     */
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        Paint p = isSelected ? r : calendar.isCurrentDay() ? e : hasScheme ? q : calendar.isCurrentMonth() ? g : m;
        canvas.drawText(String.valueOf(calendar.getDay()), x + j / 2f, y + u, p);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            j = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
            i = calendarView.mDelegate.itemHeight;
            if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop && j > 0) {
                int col = (int) ((event.getX() - getPaddingLeft()) / j);
                int index = (int) (event.getY() / i) * 7 + col;
                if (col >= 0 && col < 7 && index >= 0 && index < items.size()) {
                    performClick();
                    calendarView.onCellClick(items.get(index));
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
