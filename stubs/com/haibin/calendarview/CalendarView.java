// Stand-in for the calendar-view library's month calendar: a week-day bar over a pager of month pages.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public CalendarViewDelegate mDelegate;
    private final View weekBar;
    private final ViewPager pager;
    private final List<MonthView> pages = new ArrayList<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;
    private OnYearChangeListener yearListener;
    private int shownYear;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mDelegate = new CalendarViewDelegate(context, attrs);
        weekBar = new WeekBar(context);
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mDelegate.weekBarHeight));
        pager = new ViewPager(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                int page = getCurrentItem();
                int y = mDelegate.yearOf(page), m = mDelegate.monthOf(page);
                int w = mDelegate.getWeekStart();
                // Sizes the pager to the shown month's rows, so its height changes from month to
                // month, whereas the library's default mode always lays out six rows.
                int rows = (CalendarUtil.getMonthViewStartDiff(y, m, w) + CalendarUtil.getMonthDaysCount(y, m)
                        + CalendarUtil.getMonthEndDiff(y, m, w)) / 7;
                super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(rows * mDelegate.itemHeight, MeasureSpec.EXACTLY));
            }
        };
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pager.setAdapter(new MonthAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthShown(position);
            }
        });
        Calendar today = CalendarUtil.today();
        shownYear = today.getYear();
        pager.setCurrentItem(mDelegate.pageOf(today.getYear(), today.getMonth()), false);
    }

    private void onMonthShown(int position) {
        int year = mDelegate.yearOf(position);
        pager.requestLayout();
        if (monthListener != null) monthListener.onMonthChange(year, mDelegate.monthOf(position));
        if (year != shownYear && yearListener != null) yearListener.onYearChange(year);
        shownYear = year;
    }

    /** Sets the range Jan minYear .. Dec maxYear and shows year/month without animation. */
    public void setMinMaxYear(int minYear, int maxYear, int year, int month, int day) {
        mDelegate.minYear = minYear;
        mDelegate.minMonth = 1;
        mDelegate.maxYear = maxYear;
        mDelegate.maxMonth = 12;
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(mDelegate.pageOf(year, month), false);
        refreshPages();
    }

    public int getItemHeight() {
        return mDelegate.itemHeight;
    }

    public void clearSingleSelect() {
        mDelegate.selected = null;
        for (MonthView page : pages) page.updateSelection();
    }

    public void clearSchemeDate() {
        mDelegate.schemes = new java.util.HashMap<>();
        for (MonthView page : pages) page.invalidate();
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        mDelegate.schemes = schemes;
        for (MonthView page : pages) page.invalidate();
    }

    public void scrollToCurrent() {
        Calendar today = CalendarUtil.today();
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay());
    }

    /** Jumps to the date's month, selects it and reports it as a non-click selection. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar c = Calendar.of(year, month, day);
        c.setCurrentMonth(true);
        c.setCurrentDay(c.equals(CalendarUtil.today()));
        if (!mDelegate.inRange(c)) return;
        pager.setCurrentItem(mDelegate.pageOf(year, month), false);
        select(c, false);
    }

    void onCellClick(Calendar c) {
        if (!mDelegate.inRange(c)) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(c);
            return;
        }
        if (!c.isCurrentMonth()) {
            pager.setCurrentItem(mDelegate.pageOf(c.getYear(), c.getMonth()), true);
            Calendar copy = Calendar.of(c.getYear(), c.getMonth(), c.getDay());
            copy.setCurrentMonth(true);
            copy.setCurrentDay(c.isCurrentDay());
            c = copy;
        }
        select(c, true);
    }

    private void select(Calendar c, boolean isClick) {
        mDelegate.selected = c;
        for (MonthView page : pages) page.updateSelection();
        if (selectListener != null) selectListener.onCalendarSelect(c, isClick);
    }

    public void setWeekStarWithSun() {
        setWeekStart(1);
    }

    public void setWeekStarWithMon() {
        setWeekStart(2);
    }

    public void setWeekStarWithSat() {
        setWeekStart(7);
    }

    private void setWeekStart(int weekStart) {
        // The field is static, so this sets the week start of every CalendarView at once, whereas
        // in the library each view's delegate keeps its own.
        CalendarViewDelegate.mWeekStart = weekStart;
        weekBar.invalidate();
        for (MonthView page : pages) page.setup(this, page.year, page.month);
        pager.requestLayout();
    }

    public void setTextColor(int curDayTextColor, int curMonthTextColor, int otherMonthTextColor,
                             int curMonthLunarTextColor, int otherMonthLunarTextColor) {
        mDelegate.curDayTextColor = curDayTextColor;
        mDelegate.curMonthTextColor = curMonthTextColor;
        mDelegate.otherMonthTextColor = otherMonthTextColor;
        mDelegate.curMonthLunarTextColor = curMonthLunarTextColor;
        mDelegate.otherMonthLunarTextColor = otherMonthLunarTextColor;
        refreshPages();
    }

    public void setSelectedColor(int selectedThemeColor, int selectedTextColor, int selectedLunarTextColor) {
        mDelegate.selectedThemeColor = selectedThemeColor;
        mDelegate.selectedTextColor = selectedTextColor;
        mDelegate.selectedLunarTextColor = selectedLunarTextColor;
        refreshPages();
    }

    private void refreshPages() {
        for (MonthView page : pages) page.updateStyle();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    private MonthView newMonthView() {
        Class<?> type;
        try {
            type = Class.forName(mDelegate.monthViewClass);
        } catch (ClassNotFoundException e) {
            return new MonthView(getContext());
        }
        try {
            return (MonthView) type.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + mDelegate.monthViewClass, e);
        }
    }

    private final class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mDelegate.pageCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MonthView view = newMonthView();
            view.setup(CalendarView.this, mDelegate.yearOf(position), mDelegate.monthOf(position));
            container.addView(view);
            pages.add(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            pages.remove(object);
        }
    }

    /** Short week-day names, starting at the week start. */
    private final class WeekBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        WeekBar(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            String[] names = new DateFormatSymbols().getShortWeekdays();
            paint.setColor(mDelegate.weekTextColor);
            float w = getWidth() / 7f;
            float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
            for (int n = 0; n < 7; n++) {
                canvas.drawText(names[(mDelegate.getWeekStart() - 1 + n) % 7 + 1], w * n + w / 2, y, paint);
            }
        }
    }
}
