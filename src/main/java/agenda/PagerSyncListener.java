/*
 * Keeps the host's week offset in step with ViewPager swipes. Each selected page moves
 * currentWeekOfYear one week in the swipe direction, records that page as the new centre and
 * reloads the week's days.
 */
package agenda;

import androidx.viewpager.widget.ViewPager;

public final class PagerSyncListener implements ViewPager.OnPageChangeListener {

    public final WeekAgendaFragment host;

    public PagerSyncListener(WeekAgendaFragment host) {
        this.host = host;
    }

    @Override
    public void onPageSelected(int position) {
        // Step the week offset in the swipe direction, then reload
        if (position < host.centerItem) {
            host.currentWeekOfYear--;
        } else {
            // Any position not below centerItem, including an equal one, advances a week.
            host.currentWeekOfYear++;
        }
        host.centerItem = position;
        host.loadWeekDays();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
