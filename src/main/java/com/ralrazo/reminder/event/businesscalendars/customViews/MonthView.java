/*
 * Adds nothing to MonthViewNew: both constructors only pass through, so layouts can use this class
 * name.
 */
package com.ralrazo.reminder.event.businesscalendars.customViews;

import android.content.Context;
import android.util.AttributeSet;

/** One small month of the year grid; the month and year come from the layout attributes. */
public class MonthView extends MonthViewNew {
    public MonthView(Context context) {
        super(context);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
