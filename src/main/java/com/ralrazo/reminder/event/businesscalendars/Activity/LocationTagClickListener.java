/*
 * Handles the Home tag (action 0) and the Other tag (any other action) in the address sheet. Each
 * click scrolls the tag row fully to the left. If the tag's type is already the activity's
 * locationType, the tag is only tinted gray. Otherwise the type is stored on the activity and
 * selectLocationType restyles the tags. Home maps to location type 0 and Other to type 4.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.ralrazo.reminder.event.businesscalendars.R;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;


public final class LocationTagClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityLocation activity;
    public final HorizontalScrollView scrollView;

    public LocationTagClickListener(ActivityLocation activity, HorizontalScrollView horizontalScrollView, int action) {
        this.action = action;
        this.activity = activity;
        this.scrollView = horizontalScrollView;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        HorizontalScrollView scrollView = this.scrollView;
        ActivityLocation activity = this.activity;
        switch (action) {
            case 0:
                // FOCUS_LEFT scrolls the tag row back to its start.
                scrollView.fullScroll(View.FOCUS_LEFT);
                // When Home is already selected, only the tint changes and locationType keeps the
                // value 0.
                if (activity.locationType == 0) {
                    TextView textView = activity.tabHome;
                    ColorStateList grayTint = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.gray_2));
                    ViewCompat.setBackgroundTintList(textView, grayTint);
                    return;
                }
                // The field is written before selectLocationType is called, so that method runs
                // with the new type already stored.
                activity.locationType = 0;
                activity.selectLocationType(0);
                return;
            default:
                int defaultType2 = ActivityLocation.defaultLocationType;
                // 17 is View.FOCUS_LEFT, the same scroll as in the Home case.
                scrollView.fullScroll(17);
                // When Other is already selected, only its tint changes and locationType stays 4.
                if (activity.locationType == 4) {
                    TextView textView2 = activity.tabOther;
                    ColorStateList grayTint2 = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.gray_2));
                    ViewCompat.setBackgroundTintList(textView2, grayTint2);
                    return;
                }
                activity.locationType = 4;
                activity.selectLocationType(4);
                return;
        }
    }
}
