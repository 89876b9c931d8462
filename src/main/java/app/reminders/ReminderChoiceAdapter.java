/*
 * Shows reminder options as tappable labels and tints the selected ones. The constructor seeds
 * selected with one entry from the list. onBindViewHolder marks every label whose text is in
 * selected. The click listener it installs depends on multiSelect, so setMultiSelect rebinds every
 * row to swap listeners.
 */
package app.reminders;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import viewutils.ViewFinder;
import app.view.HeaderBinding;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;

import java.util.ArrayList;

public final class ReminderChoiceAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final ArrayList<String> items;
    /**
     * Entries are matched by string equality, so duplicate labels in items are highlighted
     * together.
     */
    public ArrayList<String> selected;
    public boolean multiSelect = false;


    public static final class ReminderViewHolder extends RecyclerView.ViewHolder {
        public HeaderBinding binding;

        public ReminderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * items must not be empty: an empty option, or one not in the list, falls back to list.get(0),
     * which throws on an empty list. For options A, B, C and option "B", selected starts as [B];
     * for option "D", it starts as [A].
     */
    public ReminderChoiceAdapter(Activity activity2, ArrayList<String> list, String option) {
        this.activity = activity2;
        this.items = list;
        this.selected = new ArrayList<>();
        if (!TextUtils.isEmpty(option)) {

            if (list.contains(option)) {
                selected.add(option);
            } else {
                selected.add(list.get(0));
            }
        } else {
            selected.add(list.get(0));
        }
    }

    public final void setMultiSelect(boolean z) {
        multiSelect = z;
        // A full rebind is needed because each row's click listener is chosen at bind time.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ReminderViewHolder reminderHolder = (ReminderViewHolder) holder;

        reminderHolder.binding.label.setText(items.get(position));
        if (selected.contains(items.get(position))) {
            reminderHolder.binding.label.setSelected(true);
            // The tint is MyApplication's rainbow color for this activity; setSelected also lets
            // the label's state-based drawables switch.
            ColorStateList colorStateList = ColorStateList.valueOf(MyApplication.instance.getRainbowColor(activity));

            reminderHolder.binding.label.setBackgroundTintList(colorStateList);
        } else {
            reminderHolder.binding.label.setSelected(false);
            // Clearing the tint matters for recycled rows that were selected before.
            reminderHolder.binding.label.setBackgroundTintList(null);
        }


        // Single-select rows get an ItemClickListener that carries the position. In multi-select
        // mode a type 0 PlaceholderClickListener makes taps do nothing.
        if (!multiSelect) {
            holder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
        } else {
            holder.itemView.setOnClickListener(new PlaceholderClickListener(0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_reminder, parent, false);
        TextView reminderLabel = (TextView) ViewFinder.findChildViewById(R.id.cbReminder, view);
        if (reminderLabel != null) {
            LinearLayout layout = (LinearLayout) view;

            HeaderBinding headerBinding = new HeaderBinding(layout, reminderLabel, 1);

            ReminderViewHolder reminderHolder = new ReminderViewHolder(layout);

            reminderHolder.binding = headerBinding;
            return reminderHolder;
        }

        // The message names the missing cbReminder resource.
        String str = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cbReminder));
        throw new NullPointerException(str);

    }
}
