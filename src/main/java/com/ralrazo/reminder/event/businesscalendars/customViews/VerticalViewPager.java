/*
 * Turns the horizontal ViewPager into a vertical one. The page transformer cancels the built-in
 * sideways slide and moves pages up and down instead. Every touch is remapped with its axes
 * swapped, so a vertical drag looks like a horizontal swipe to the base class.
 */
package com.ralrazo.reminder.event.businesscalendars.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager paged by vertical swipes: touches are handed over with x and y swapped. */
public class VerticalViewPager extends ViewPager {
    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, (View page, float position) -> {
            if (position >= -1 && position <= 1) {
                // The sideways shift cancels the base class's horizontal offset, and pages move
                // down by position times height: position 1 sits one page height below.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            }
        });
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private MotionEvent swapXY(MotionEvent event) {
        // Each coordinate is scaled to the other axis. On a 1080 by 1920 view, a touch at y = 960
        // becomes x = 540.
        float x = event.getY() / getHeight() * getWidth();
        float y = event.getX() / getWidth() * getHeight();
        event.setLocation(x, y);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(event));
        // Swapping a second time restores the original coordinates, because the two scalings undo
        // each other. Children that still receive the event then see its real position.
        swapXY(event);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // No swap back here, because the pager handles the event itself.
        return super.onTouchEvent(swapXY(event));
    }
}
