/*
 * Keeps the weekly agenda in step with its ViewPager. On each page selection it grays the previous
 * arrow on the first page, moves weekOffset one step back or forward, records the new page, titles
 * it with the page number plus one and refreshes the agenda.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.ralrazo.reminder.event.businesscalendars.R;

public final class WeekPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ActivityWeeklyAgenda activity;

    public WeekPageChangeListener(ActivityWeeklyAgenda activityWeeklyAgenda) {
        this.activity = activityWeeklyAgenda;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        if (i <= 0) {
            ((ImageView) this.activity.binding.ivPrevious).setColorFilter(this.activity.getColor(R.color.gray));
        } else {
            ((ImageView) this.activity.binding.ivPrevious).setColorFilter(this.activity.getColor(R.color.colorBlack));
        }
        // The direction comes from comparing with the stored currentPage, so currentPage is
        // updated only after this test; going from page 2 to 1 decrements weekOffset, and going
        // from 2 to 3 increments it.
        if (i < this.activity.currentPage) {
            this.activity.weekOffset--;
        } else {
            this.activity.weekOffset++;
        }
        this.activity.currentPage = i;
        // Titles count from 1, so page 0 shows the week label followed by 1.
        this.activity.binding.tvWeekTitle.setText(this.activity.getString(R.string.home_week) + " " + (this.activity.currentPage + 1));
        this.activity.refreshAgenda();
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }
}
