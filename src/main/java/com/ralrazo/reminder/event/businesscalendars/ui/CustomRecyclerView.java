/*
 * RecyclerView subclass with no extra behaviour; its two constructors let it be created in code
 * and inflated from XML layouts.
 */
package com.ralrazo.reminder.event.businesscalendars.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The year list of the year view; a plain RecyclerView.
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
