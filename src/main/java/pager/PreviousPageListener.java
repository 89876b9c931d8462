/*
 * Click handler for a PagerTabStrip's back control; it requires the strip to sit directly inside a
 * ViewPager.
 */
package pager;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

/**
 * This click handler moves the strip's parent ViewPager one page back.
 */
public final class PreviousPageListener implements View.OnClickListener {
    public final PagerTabStrip pagerTabStrip;

    public PreviousPageListener(PagerTabStrip pagerTabStrip) {
        this.pagerTabStrip = pagerTabStrip;
    }

    @Override
    public final void onClick(View view) {
        PagerTabStrip pagerTabStrip2 = this.pagerTabStrip;
        ViewPager viewPager = (ViewPager) pagerTabStrip2.getParent();
        // ViewPager clamps the index, so a click on the first page leaves that page showing.
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }
}
