/*
 * Single-selection click handler shared by two adapters. Type 0 marks a row of AdapterLanguage as
 * selected by its index; any other type makes the clicked item the only entry of a
 * ReminderChoiceAdapter's selection.
 */
package app.reminders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterLanguage;

import java.util.ArrayList;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Decides which class the stored adapter is cast to, so it must match the adapter passed in.
     */
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public ItemClickListener(RecyclerView.Adapter adapter1, int index, int type) {
        this.type = type;
        adapter = adapter1;
        position = index;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.Adapter adapter1 = adapter;
        int position1 = position;

        switch (type) {
            case 0: {
                AdapterLanguage languageAdapter = (AdapterLanguage) adapter1;
                // The stored index from bind time becomes the selection.
                languageAdapter.selectedPosition = position1;
                languageAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                // Replace the selection with the clicked item only
                ReminderChoiceAdapter selectionAdapter = (ReminderChoiceAdapter) adapter1;
                (selectionAdapter.selected = new ArrayList<>()).add(selectionAdapter.items.get(position1));
                // Every row is redrawn, since the previously selected row may be anywhere in the
                // list.
                selectionAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
