/*
 * Shows the current year as one ViewPager page per week, with the page count taken from the
 * calendar's maximum week of the year. onCreate binds the views, takes eventsByDate from the
 * shared GetEventList and wires the navigation controls and the back callback. It then jumps to
 * the current week and calls WeekPageChangeListener.onPageSelected for that page once directly.
 * refreshAgenda builds the seven day entries for currentPage into the static
 * YearPagerAdapter.allEvents and makes the adapter recreate its pages. It also runs when the
 * week-view screen returns. UpdateView posts on the bus reach WeeklyAgendaUpdateConsumer on the
 * main thread.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.AllEvent;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import agenda.WeekAgendaFragment2;
import agenda.WeekAgendaFragment3;
import app.reminders.YearPagerAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Weekly agenda of the current year: one pager page per week (title "Week N"), each page a
 * WeekAgendaFragment2 (or WeekAgendaFragment3) showing the seven days of that week from the shared
 * event cache.
 */
public class ActivityWeeklyAgenda extends BaseLocaleActivity {
    public Binding binding;
    /**
     * Zero-based page index, equal to the week of the year minus one; for example, week 10 is page
     * 9.
     */
    public int currentPage;
    public int weekOffset;
    /**
     * Set when the week-view screen returns and cleared at the end of refreshAgenda.
     */
    public boolean dataChanged;
    public GetEventList dataHolder;
    /**
     * Refers to the same map as dataHolder.eventsByDate when it is assigned in onCreate. Days are
     * looked up by LocalDate.
     */
    public HashMap<LocalDate, List<Event>> currentData;

    /** After the week-view style screen returns, the pages are rebuilt. */
    public final ActivityResultLauncher<Intent> weekViewLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Any result counts as a change, whatever its result code.
                dataChanged = true;
                refreshAgenda();
            });

    /** weekPager and viewPager are the same pager. */
    public static final class Binding {
        public ViewPager weekPager;
        public ViewPager viewPager;
        public ImageView ivPrevious;
        public TextView tvWeekTitle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weekly_agenda);
        binding = new Binding();
        binding.weekPager = findViewById(R.id.weekPager);
        binding.viewPager = binding.weekPager;
        binding.ivPrevious = findViewById(R.id.ivPrevious);
        binding.tvWeekTitle = findViewById(R.id.tvWeekTitle);
        dataHolder = GetEventList.getInstance(this);
        currentData = dataHolder.eventsByDate;

        findViewById(R.id.ivBack).setOnClickListener(new ViewClickDispatcher(this, 16));
        binding.ivPrevious.setOnClickListener(new ClickDispatcher(this, 15));
        findViewById(R.id.ivNext).setOnClickListener(new ConfirmClickListener(this, 16));
        findViewById(R.id.ivSelectWeek).setOnClickListener(new ClickDispatcher2(this, 18));
        getOnBackPressedDispatcher().addCallback(this, new WeeklyAgendaBackCallback(this));

        // Read once here, so the page count stays fixed even if the year changes while the screen
        // is open.
        int weeks = Calendar.getInstance().getActualMaximum(Calendar.WEEK_OF_YEAR);
        binding.weekPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return weeks;
            }

            /** The stored week layout 2 shows the week as a grid of days, 0 and 1 as a vertical list. */
            @Override
            public Fragment getItem(int position) {
                // The preference is read on every getItem call, so a changed layout applies to
                // every page created after the change.
                return AppPreferences.prefs(ActivityWeeklyAgenda.this).getInt(AppPreferences.KEY_WEEK_VIEW, 1) == 2 ? new WeekAgendaFragment3() : new WeekAgendaFragment2();
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged drop and recreate every page instead of
                // keeping existing fragments, which refreshAgenda relies on.
                return PagerAdapter.POSITION_NONE;
            }
        });
        binding.weekPager.addOnPageChangeListener(new WeekPageChangeListener(this));
        // Opens on this week; the listener then sets the title and loads the days.
        currentPage = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR) - 1;
        binding.weekPager.setCurrentItem(currentPage, false);
        // setCurrentItem only reports a selection when the page actually changes, so this direct
        // call covers page 0 as well.
        new WeekPageChangeListener(this).onPageSelected(currentPage);

        // The subscription is kept under this activity, with errors sent to ErrorLogConsumer.
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(UpdateView.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new WeeklyAgendaUpdateConsumer(this), new ErrorLogConsumer()));
    }

    /**
     * Puts the seven days of week currentPage + 1 (first day from the week-start setting) into the
     * list the pages read, then rebuilds the pages.
     */
    public final void refreshAgenda() {
        Calendar cal = Calendar.getInstance();
        int weekStart = AppPreferences.getWeekStart(this);
        // Week-start setting 1 means Monday, 2 means Saturday and any other value means Sunday.
        cal.setFirstDayOfWeek(weekStart == 1 ? Calendar.MONDAY : weekStart == 2 ? Calendar.SATURDAY : Calendar.SUNDAY);
        // The day of week is set before the week number, so the calendar resolves to the
        // configured first day of week currentPage + 1. For example, page 9 starts on the first
        // day of week 10.
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        cal.set(Calendar.WEEK_OF_YEAR, currentPage + 1);
        List<AllEvent> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Calendar months count from 0 and LocalDate months from 1, hence the +1.
            LocalDate date = LocalDate.of(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
            List<Event> events = currentData == null ? null : currentData.get(date);
            AllEvent day = new AllEvent();
            day.setTitleDate(date);
            // A day without events gets a new empty list, so no day entry holds null.
            day.setEventList(events == null ? new ArrayList<>() : events);
            days.add(day);
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        // A static field, so all pages share one week's day list at a time.
        YearPagerAdapter.allEvents = days;
        dataChanged = false;
        // The refresh is skipped when the pager has no adapter.
        if (binding.weekPager.getAdapter() != null) binding.weekPager.getAdapter().notifyDataSetChanged();
    }
}
