/*
 * Responds to an index change from a sub-task list by taking the item at that index from the
 * pending list, marking it unchecked and appending it to the completed list. It shares the lists
 * and adapters with the code that built it. After each move it refreshes the empty view, the
 * counter text and the circular progress bar from the size of the pending list.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.calendar.listeners.IndexListener;

import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterCompleteSubTask;
import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterSubTask;
import com.ralrazo.reminder.event.businesscalendars.model.SubTask;
import com.ralrazo.reminder.event.businesscalendars.utils.CircleProgressBar;

import java.util.ArrayList;
import java.util.Locale;

public final class SubTaskUncheckListener implements IndexListener {
    private final AdapterCompleteSubTask completedAdapter;
    private final ArrayList completedItems;
    private final TextView counterText;
    private final LinearLayout emptyView;
    private final ArrayList allItems;
    private final CircleProgressBar progressBar;
    private final ArrayList pendingItems;
    private final AdapterSubTask subTaskAdapter;

    public SubTaskUncheckListener(LinearLayout emptyView, TextView counterText, AdapterCompleteSubTask completedAdapter, AdapterSubTask subTaskAdapter, CircleProgressBar progressBar, ArrayList pendingItems, ArrayList completedItems, ArrayList allItems) {
        this.pendingItems = pendingItems;
        this.completedItems = completedItems;
        this.subTaskAdapter = subTaskAdapter;
        this.completedAdapter = completedAdapter;
        this.emptyView = emptyView;
        this.counterText = counterText;
        this.allItems = allItems;
        this.progressBar = progressBar;
    }

    @Override
    public final void onIndexChanged(int position) {
        // Negative positions such as -1 are ignored.
        if (position > -1) {
            // The item is read from pendingItems, so position must be below that list's size.
            SubTask task = (SubTask) this.pendingItems.get(position);
            task.setChecked(false);
            this.completedItems.add(task);
            // The sub-task adapter is redrawn whole, while the completed adapter is told about a
            // single removal at the same position.
            this.subTaskAdapter.notifyDataSetChanged();
            this.completedAdapter.notifyItemRemoved(position);
            // Removal by object drops the first equal element from pendingItems.
            this.pendingItems.remove(task);
            View view = this.emptyView;
            // The view is shown (View.VISIBLE) while pending items remain and gone when the list
            // is empty.
            if (!this.pendingItems.isEmpty()) {
                view.setVisibility(0);
            } else {
                view.setVisibility(8);
            }

            // With 3 pending of 5 total, the counter reads 3/5 and the bar shows 3 of a max of 5.
            this.counterText.setText(String.format(Locale.getDefault(), "%d/%d", this.pendingItems.size(), this.allItems.size()));
            this.progressBar.setMax(this.allItems.size());
            this.progressBar.setProgress(this.pendingItems.size());
        }

    }
}
