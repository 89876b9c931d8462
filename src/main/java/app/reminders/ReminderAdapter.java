/*
 * Lists reminders as rows showing a name, a long date with time, and a delete button. Rows are
 * built from item_reminder by looking up three required child views. Each bind attaches click
 * handlers made with this adapter and the row's event. The public activity and events fields must
 * be set before the RecyclerView asks for the count or creates rows.
 */
package app.reminders;

import android.app.Activity;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

import java.util.Date;
import java.util.List;

public final class ReminderAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * Read directly by getItemCount and onBindViewHolder; a null list fails on the first count.
     */
    public List<Event> events;
    /**
     * ReminderCallback declares no methods, and this class never reads the field.
     */
    public ReminderAdapter.ReminderCallback listener;

    public static final class ReminderViewHolder extends RecyclerView.ViewHolder {
        public app.binding.ReminderItemBinding binding;

        public ReminderViewHolder(View view) {
            super(view);
        }
    }

    public interface ReminderCallback {
    }

    public final int getItemCount() {
        return this.events.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ReminderViewHolder reminderViewHolder = (ReminderViewHolder) viewHolder;
        Event event = this.events.get(position);
        ((TextView) reminderViewHolder.binding.nameText).setText(event.getEventname());
        // The date part comes from the start-date value and the clock part from the separate
        // start-time value, in 12-hour form with an AM/PM marker, joined by one space.
        String dateText = DateFormat.format("EEEE, dd MMM yyyy", new Date(event.getEventStartDate())).toString() + " " + DateFormat.format("hh:mm a", new Date(event.getEventStartTime())).toString();
        app.binding.ReminderItemBinding reminderItemBinding = reminderViewHolder.binding;
        ((TextView) reminderItemBinding.dateText).setText(dateText);
        ((ImageView) reminderItemBinding.deleteButton).setOnClickListener(new com.ralrazo.reminder.event.businesscalendars.Activity.ClickDispatcher3(11, this, event));
        reminderViewHolder.itemView.setOnClickListener(new com.ralrazo.reminder.event.businesscalendars.Activity.SwitchClickListener(6, this, event));
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_reminder, viewGroup, false);
        // missingId is updated before each lookup, so the exception below names the first required
        // view not found, checked in the order delete icon, date, name.
        int missingId = R.id.ivDelete;
        ImageView imageView = (ImageView) viewutils.ViewFinder.findChildViewById(missingId, inflate);
        if (imageView != null) {
            missingId = R.id.tvReminderDate;
            TextView textView = (TextView) viewutils.ViewFinder.findChildViewById(missingId, inflate);
            if (textView != null) {
                missingId = R.id.tvReminderName;
                TextView textView2 = (TextView) viewutils.ViewFinder.findChildViewById(missingId, inflate);
                if (textView2 != null) {
                    // The inflated root is cast to LinearLayout and serves both as the binding's
                    // root and the holder's itemView.
                    LinearLayout layout = (LinearLayout) inflate;
                    app.binding.ReminderItemBinding reminderItemBinding = new app.binding.ReminderItemBinding(layout, imageView, textView, textView2);
                    ReminderViewHolder reminderViewHolder = new ReminderViewHolder(layout);
                    reminderViewHolder.binding = reminderItemBinding;
                    return reminderViewHolder;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
