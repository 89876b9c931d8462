/*
 * Moves a sub-task from the pending list to the completed list and marks it checked, when the list
 * reports an item at a position. The listener shares the three lists and both adapters with the
 * code that built it, so the changes made here are seen by those adapters. After each move it
 * refreshes the empty view, the counter text and the circular progress bar from the list sizes.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.calendar.listeners.ListActionListener;

import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterCompleteSubTask;
import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterSubTask;
import com.ralrazo.reminder.event.businesscalendars.model.SubTask;
import com.ralrazo.reminder.event.businesscalendars.utils.CircleProgressBar;

import java.util.ArrayList;
import java.util.Locale;

public final class CompleteSubTaskCheckListener implements ListActionListener {
    private final AdapterCompleteSubTask completedAdapter;
    private final ArrayList completedItems;
    private final TextView counterText;
    private final LinearLayout emptyView;
    private final ArrayList allItems;
    private final CircleProgressBar progressBar;
    private final ArrayList pendingItems;
    private final AdapterSubTask subTaskAdapter;

    public CompleteSubTaskCheckListener(LinearLayout emptyView, TextView counterText, AdapterCompleteSubTask completedAdapter, AdapterSubTask subTaskAdapter, CircleProgressBar progressBar, ArrayList pendingItems, ArrayList completedItems, ArrayList allItems) {
        this.pendingItems = pendingItems;
        this.completedItems = completedItems;
        this.completedAdapter = completedAdapter;
        this.subTaskAdapter = subTaskAdapter;
        this.emptyView = emptyView;
        this.counterText = counterText;
        this.allItems = allItems;
        this.progressBar = progressBar;
    }

    /**
     * Refresh events are ignored.
     */
    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onItemRemoved(int position) {
        // A negative position such as -1 is skipped, so no list is touched.
        if (position > -1) {
            SubTask task = (SubTask) this.pendingItems.get(position);
            task.setChecked(true);
            this.completedItems.add(task);
            // The item was just appended, so its index is size minus one; with three completed
            // items the insert is signalled at index 2.
            this.completedAdapter.notifyItemInserted(this.completedItems.size() - 1);
            this.subTaskAdapter.notifyItemRemoved(position);
            // The adapter is told the position first, then the item is removed by object, which
            // drops the first equal element.
            this.pendingItems.remove(task);
            View view = this.emptyView;
            // The view is shown (0, View.VISIBLE) while any item is completed and gone (8,
            // View.GONE) when none are.
            if (!this.completedItems.isEmpty()) {
                view.setVisibility(0);
            } else {
                view.setVisibility(8);
            }

            // With 2 completed of 5 total, the text reads 2/5 and the bar is set to a max of 5 and
            // a progress of 2.
            this.counterText.setText(String.format(Locale.getDefault(), "%d/%d", this.completedItems.size(), this.allItems.size()));
            this.progressBar.setMax(this.allItems.size());
            this.progressBar.setProgress(this.completedItems.size());
        }

    }
}
