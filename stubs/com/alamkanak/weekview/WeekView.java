// Stand-in for the week-view library (obfuscated names kept from the callers): a day-column time grid.
package com.alamkanak.weekview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class WeekView extends View {

    /** Adapter: c = entity for an item, d = empty-cell tap, e = event tap, f = visible range changed. */
    public abstract static class i_2 {
        WeekView view;
        final List<k_2> entities = new ArrayList<>();

        public abstract k_2 c(Object item);

        public void d(Calendar time) {
        }

        public void e(Object data) {
        }

        public void f(Calendar firstVisibleDay, Calendar lastVisibleDay) {
        }

        public void setEvents(List items) {
            entities.clear();
            for (Object item : items) {
                entities.add(c(item));
            }
            if (view != null) view.invalidate();
        }

        public void setCalendarEntities(List items) {
            setEvents(items);
        }
    }

    private final com.alamkanak.weekview.i_2 state = new com.alamkanak.weekview.i_2();
    private final float density;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint eventTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestures;
    private final List<RectF> hitRects = new ArrayList<>();
    private final List<Object> hitData = new ArrayList<>();
    private i_2 adapter;
    private Calendar firstVisibleDay = midnight(Calendar.getInstance());
    private Locale locale = Locale.getDefault();
    private boolean is24Hours;
    private int todayHeaderTextColor = 0xFF1E88E5;
    private int todayBackgroundColor = 0x251E88E5;
    private int nowLineColor = 0xFF1E88E5;
    private int nowLineDotColor = 0xFF1E88E5;
    private final float minHourHeight;
    private float hourHeight;
    private float scrollY = -1;
    private float xOffset;
    private int dragDirection;  // 0 none, 1 horizontal, 2 vertical
    private ValueAnimator snap;
    private float headerHeight;
    private float timeColumnWidth;

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        float sp = getResources().getDisplayMetrics().scaledDensity;
        minHourHeight = 56 * density;
        hourHeight = minHourHeight;
        textPaint.setTextSize(12 * sp);
        textPaint.setColor(0xFF555555);
        eventTextPaint.setTextSize(12 * sp);
        eventTextPaint.setColor(Color.WHITE);
        scroller = new OverScroller(context);
        gestures = new GestureDetector(context, new Gestures());
    }

    public void setNumberOfVisibleDays(int days) {
        state.f0 = days;
        notifyRange();
        invalidate();
    }

    /** Day labels in the given language. */
    public void setDateformateLanguage(String language) {
        locale = new Locale(language);
        invalidate();
    }

    /** Time column as "HH:mm" (true) or "h a" (false). */
    public void set24hoursFormat(boolean is24Hours) {
        this.is24Hours = is24Hours;
        invalidate();
    }

    public void setTodayHeaderTextColor(int color) {
        todayHeaderTextColor = color;
        invalidate();
    }

    public void setTodayBackgroundColor(int color) {
        todayBackgroundColor = color;
        invalidate();
    }

    public void setNowLineColor(int color) {
        nowLineColor = color;
        invalidate();
    }

    public void setNowLineDotColor(int color) {
        nowLineDotColor = color;
        invalidate();
    }

    public void setAdapter(i_2 adapter) {
        this.adapter = adapter;
        adapter.view = this;
        notifyRange();
        invalidate();
    }

    /** Shows date as the first visible day, then runs onDone. */
    public void a(Calendar date, Runnable onDone) {
        firstVisibleDay = midnight(date);
        xOffset = 0;
        notifyRange();
        invalidate();
        if (onDone != null) onDone.run();
    }

    private static Calendar midnight(Calendar c) {
        Calendar day = (Calendar) c.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private void notifyRange() {
        if (adapter == null) return;
        List<Calendar> days = state.a(firstVisibleDay, state.f0);
        adapter.f(days.get(0), days.get(days.size() - 1));
    }

    private float columnWidth() {
        return (getWidth() - timeColumnWidth) / state.f0;
    }

    private float gridHeight() {
        return getHeight() - headerHeight;
    }

    private void clampScroll() {
        scrollY = Math.max(0, Math.min(scrollY, 24 * hourHeight - gridHeight()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float pad = 4 * density;
        timeColumnWidth = textPaint.measureText(is24Hours ? "00:00" : "12 AM") + 2 * pad;
        float line = textPaint.getFontSpacing();
        List<Calendar> days = state.a(firstVisibleDay, state.f0 + 2);
        days.add(0, state.a(addDays(firstVisibleDay, -1), 1).get(0));
        int allDayRows = 0;
        for (Calendar day : days) allDayRows = Math.max(allDayRows, allDay(day).size());
        float chipHeight = line + pad;
        headerHeight = 2 * line + 2 * pad + allDayRows * chipHeight;
        // A tall view stretches the hours so the day fills it.
        hourHeight = Math.max(minHourHeight, gridHeight() / 24);
        if (scrollY < 0) scrollY = Math.max(0, Calendar.getInstance().get(Calendar.HOUR_OF_DAY) - 1) * hourHeight;
        clampScroll();
        float colWidth = columnWidth();
        Calendar today = midnight(Calendar.getInstance());
        hitRects.clear();
        hitData.clear();

        // Hour grid and timed events, scrolled vertically and shifted by the horizontal drag.
        canvas.save();
        canvas.clipRect(timeColumnWidth, headerHeight, getWidth(), getHeight());
        paint.setStrokeWidth(1);
        for (int n = 0; n < days.size(); n++) {
            if (days.get(n).equals(today)) {
                paint.setColor(todayBackgroundColor);
                float left = timeColumnWidth + (n - 1) * colWidth + xOffset;
                canvas.drawRect(left, headerHeight, left + colWidth, getHeight(), paint);
            }
        }
        paint.setColor(0xFFE0E0E0);
        for (int h = 0; h < 24; h++) {
            float y = headerHeight + h * hourHeight - scrollY;
            canvas.drawLine(timeColumnWidth, y, getWidth(), y, paint);
        }
        for (int n = 0; n < days.size(); n++) {
            Calendar day = days.get(n);
            float left = timeColumnWidth + (n - 1) * colWidth + xOffset;
            paint.setColor(0xFFE0E0E0);
            canvas.drawLine(left, headerHeight, left, getHeight(), paint);
            drawEvents(canvas, day, left, colWidth, pad);
        }
        int todayIndex = days.indexOf(today);
        if (todayIndex >= 0) {
            Calendar now = Calendar.getInstance();
            float y = headerHeight - scrollY + (now.get(Calendar.HOUR_OF_DAY) + now.get(Calendar.MINUTE) / 60f) * hourHeight;
            float left = timeColumnWidth + (todayIndex - 1) * colWidth + xOffset;
            paint.setColor(nowLineColor);
            paint.setStrokeWidth(2 * density);
            canvas.drawLine(left, y, left + colWidth, y, paint);
            paint.setColor(nowLineDotColor);
            canvas.drawCircle(left, y, 4 * density, paint);
        }
        canvas.restore();

        // Time column.
        SimpleDateFormat hourFormat = new SimpleDateFormat(is24Hours ? "HH:mm" : "h a", locale);
        Calendar hour = (Calendar) today.clone();
        canvas.save();
        canvas.clipRect(0, headerHeight, timeColumnWidth, getHeight());
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setColor(0xFF555555);
        for (int h = 1; h < 24; h++) {
            hour.set(Calendar.HOUR_OF_DAY, h);
            canvas.drawText(hourFormat.format(hour.getTime()), timeColumnWidth - pad,
                    headerHeight + h * hourHeight - scrollY + line / 3, textPaint);
        }
        canvas.restore();

        // Header: day labels and all-day chips.
        paint.setColor(0xFFF5F5F5);
        canvas.drawRect(0, 0, getWidth(), headerHeight, paint);
        canvas.save();
        canvas.clipRect(timeColumnWidth, 0, getWidth(), headerHeight);
        SimpleDateFormat dayName = new SimpleDateFormat("EEE", locale);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int n = 0; n < days.size(); n++) {
            Calendar day = days.get(n);
            float left = timeColumnWidth + (n - 1) * colWidth + xOffset;
            textPaint.setColor(day.equals(today) ? todayHeaderTextColor : 0xFF333333);
            canvas.drawText(dayName.format(day.getTime()), left + colWidth / 2, pad + line, textPaint);
            canvas.drawText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), left + colWidth / 2, pad + 2 * line, textPaint);
            List<k_2.b_2> chips = allDay(day);
            for (int c = 0; c < chips.size(); c++) {
                float top = 2 * line + 2 * pad + c * chipHeight;
                drawChip(canvas, chips.get(c), new RectF(left + 1, top, left + colWidth - 1, top + chipHeight - 2), pad);
            }
        }
        canvas.restore();
    }

    private static Calendar addDays(Calendar day, int days) {
        Calendar c = (Calendar) day.clone();
        c.add(Calendar.DATE, days);
        return c;
    }

    private List<k_2.b_2> events(Calendar day, boolean allDay) {
        List<k_2.b_2> result = new ArrayList<>();
        if (adapter == null) return result;
        long start = day.getTimeInMillis(), end = addDays(day, 1).getTimeInMillis();
        for (k_2 entity : adapter.entities) {
            if (!(entity instanceof k_2.b_2)) continue;
            k_2.b_2 e = (k_2.b_2) entity;
            if (e.allDay == allDay && e.start.getTimeInMillis() < end
                    && Math.max(e.end.getTimeInMillis(), e.start.getTimeInMillis() + 1) > start) {
                result.add(e);
            }
        }
        Collections.sort(result, (x, y) -> x.start.compareTo(y.start));
        return result;
    }

    private List<k_2.b_2> allDay(Calendar day) {
        return events(day, true);
    }

    /** Timed events of a day; overlapping ones share the column width. */
    private void drawEvents(Canvas canvas, Calendar day, float left, float colWidth, float pad) {
        List<k_2.b_2> list = events(day, false);
        long dayStart = day.getTimeInMillis();
        int from = 0;
        while (from < list.size()) {
            // A cluster: events that overlap, directly or through each other.
            long clusterEnd = list.get(from).end.getTimeInMillis();
            int to = from + 1;
            while (to < list.size() && list.get(to).start.getTimeInMillis() < clusterEnd) {
                clusterEnd = Math.max(clusterEnd, list.get(to).end.getTimeInMillis());
                to++;
            }
            List<Long> columnEnds = new ArrayList<>();
            int[] column = new int[to - from];
            for (int n = from; n < to; n++) {
                int c = 0;
                while (c < columnEnds.size() && columnEnds.get(c) > list.get(n).start.getTimeInMillis()) c++;
                if (c == columnEnds.size()) columnEnds.add(0L);
                columnEnds.set(c, list.get(n).end.getTimeInMillis());
                column[n - from] = c;
            }
            float width = colWidth / columnEnds.size();
            for (int n = from; n < to; n++) {
                k_2.b_2 e = list.get(n);
                float top = headerHeight - scrollY + (e.start.getTimeInMillis() - dayStart) / 3600000f * hourHeight;
                float bottom = headerHeight - scrollY + (e.end.getTimeInMillis() - dayStart) / 3600000f * hourHeight;
                float x = left + column[n - from] * width;
                drawChip(canvas, e, new RectF(x + 1, Math.max(top, headerHeight - scrollY),
                        x + width - 1, Math.max(bottom, top + hourHeight / 3)), pad);
            }
            from = to;
        }
    }

    private void drawChip(Canvas canvas, k_2.b_2 e, RectF rect, float pad) {
        paint.setColor(e.style != null && e.style.a != null ? e.style.a.a() : 0xFF1E88E5);
        canvas.drawRoundRect(rect, pad, pad, paint);
        CharSequence title = e.title != null ? e.title.a() : "";
        CharSequence shown = TextUtils.ellipsize(title, eventTextPaint, Math.max(0, rect.width() - 2 * pad), TextUtils.TruncateAt.END);
        eventTextPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(shown, 0, shown.length(), rect.left + pad, rect.top + pad + eventTextPaint.getTextSize(), eventTextPaint);
        hitRects.add(rect);
        hitData.add(e.data);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && dragDirection == 1) {
            snapToDay(0);
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) dragDirection = 0;
        return handled || super.onTouchEvent(event);
    }

    /** Moves by whole days: the drag rounded, plus direction days from a fling. */
    private void snapToDay(int direction) {
        float colWidth = columnWidth();
        int days = Math.round(-xOffset / colWidth) + direction;
        dragDirection = 0;
        if (snap != null) snap.cancel();
        snap = ValueAnimator.ofFloat(xOffset, -days * colWidth);
        snap.setDuration(200);
        snap.addUpdateListener(a -> {
            xOffset = (float) a.getAnimatedValue();
            invalidate();
        });
        snap.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                xOffset = 0;
                firstVisibleDay = addDays(firstVisibleDay, days);
                notifyRange();
                invalidate();
            }
        });
        snap.start();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollY = scroller.getCurrY();
            clampScroll();
            postInvalidateOnAnimation();
        }
    }

    private final class Gestures extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            scroller.forceFinished(true);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
            if (dragDirection == 0) dragDirection = Math.abs(dx) > Math.abs(dy) ? 1 : 2;
            if (dragDirection == 1) {
                if (snap != null && snap.isRunning()) return true;
                xOffset -= dx;
            } else {
                scrollY += dy;
                clampScroll();
            }
            invalidate();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
            if (dragDirection == 1) {
                snapToDay(vx < 0 ? 1 : -1);
            } else {
                scroller.fling(0, (int) scrollY, 0, (int) -vy, 0, 0, 0,
                        (int) Math.max(0, 24 * hourHeight - gridHeight()));
                postInvalidateOnAnimation();
            }
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (adapter == null) return false;
            for (int n = hitRects.size() - 1; n >= 0; n--) {
                if (hitRects.get(n).contains(e.getX(), e.getY())) {
                    adapter.e(hitData.get(n));
                    return true;
                }
            }
            if (e.getX() > timeColumnWidth && e.getY() > headerHeight) {
                int day = (int) ((e.getX() - timeColumnWidth) / columnWidth());
                float hours = Math.min(23, (e.getY() - headerHeight + scrollY) / hourHeight);
                Calendar time = addDays(firstVisibleDay, day);
                time.set(Calendar.HOUR_OF_DAY, (int) hours);
                adapter.d(time);
                return true;
            }
            return false;
        }
    }
}
