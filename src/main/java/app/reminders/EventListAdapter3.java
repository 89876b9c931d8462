/*
 * Binds Event objects to task rows. Each row shows the event name, a date or time line, a
 * checked-subtask counter with a circular progress bar, and a nested list of subtasks.
 * onCreateViewHolder inflates a TaskItemBinding into an EventViewHolder, and onBindViewHolder
 * fills it from items and attaches listeners for the color area and the edit and delete buttons. A
 * tap on any subtask row goes through the holder's touch listener to ActivityAllTasks, which shows
 * the subtask dialog for the parent event. items is shared with EventUpdateListener, which
 * replaces entries in place.
 */
package app.reminders;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.s0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.listeners.TaskActionListener;
import app.view.TaskItemBinding;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAllTasks;
import com.ralrazo.reminder.event.businesscalendars.Activity.AllTasksListener;
import com.ralrazo.reminder.event.businesscalendars.Activity.ClickDispatcher3;
import com.ralrazo.reminder.event.businesscalendars.Activity.MultiActionClickListener;
import com.ralrazo.reminder.event.businesscalendars.Activity.SwitchClickListener;
import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterListSubTask;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.model.SubTask;
import com.ralrazo.reminder.event.businesscalendars.utils.CircleProgressBar;

import touch.ItemClickHost;
import touch.ItemClickHost.OnItemClickListener;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * RecyclerView Adapter to display a list of events.
 */
public final class EventListAdapter3 extends RecyclerView.Adapter {
    /**
     * Subtask taps work only when this is an AllTasksListener, because the holder casts it. When
     * it is null, subtask taps do nothing.
     */
    public TaskActionListener taskListener;
    public Activity activity;
    /**
     * Every element is cast to Event on bind, so any other type placed here throws
     * ClassCastException.
     */
    public List<Object> items;
    public int[] colors;
    public List<String> labels;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        EventListAdapter3.EventViewHolder holder = (EventListAdapter3.EventViewHolder) viewHolder;
        final Event item = (Event) this.items.get(position);

        holder.binding.nameText.setText(item.getEventname());
        TaskItemBinding binding = holder.binding;
        TextView timeText = binding.timeText;
        String date = item.getDate();
        long eventStartTime = item.getEventStartTime();
        long eventStartDate = item.getEventStartDate();
        LocalDate now = LocalDate.now();
        LocalDate oneDay =  LocalDate.now().plusDays(1);
        CharSequence text;
        String time;
        // getDate is compared, ignoring case, with LocalDate's ISO text for today and tomorrow. In
        // that case only eventStartTime is shown, through the pattern from s0_2.E, and time stays
        // empty.
        if (now.toString().equalsIgnoreCase(date) || oneDay.toString().equalsIgnoreCase(date)) {
            text = DateFormat.format(s0_2.E(EventListAdapter3.this.activity), new Date(eventStartTime));
            text = text.toString().toUpperCase(Locale.ROOT);
            time = "";
        } else {
            // Other days show the day and short month, and add the year only when eventStartDate
            // falls in a year other than the current one. The upper-cased start time follows,
            // formatted in the app language's locale.
            int currentYear = new DateTime().getYear();
            String year = DateFormat.format("yyyy", new Date(eventStartDate)).toString();
            String date1 = (String.valueOf(currentYear).equals(year) ? new SimpleDateFormat("dd MMM", new Locale(MyApplication.instance.getLanguage())).format(eventStartDate) : new SimpleDateFormat("dd MMM, yyyy", new Locale(MyApplication.instance.getLanguage())).format(eventStartDate));
            text = date1;

            SimpleDateFormat simpleDateFormat =
                    new SimpleDateFormat(
                    s0_2.E(EventListAdapter3.this.activity),
                    new Locale(MyApplication.instance.getLanguage()));

            time = (simpleDateFormat.format(Long.valueOf(eventStartTime)).toUpperCase(Locale.ROOT));
        }

        // In the today/tomorrow branch time is empty, so the text ends with a trailing space.
        timeText.setText(text + " " + time);

        // For example, 2 checked out of 5 subtasks gives the text 2/5, a progress maximum of 5 and
        // a progress of 2.
        if (!((item).getSubTaskList().isEmpty())) {
            int totalChecked = 0;
            for (int index = 0; index < item.getSubTaskList().size(); ++index) {
                SubTask subtask = (SubTask) item.getSubTaskList().get(index);
                if (subtask.isChecked()) ++totalChecked;
            }
            String countText = String.format(Locale.getDefault(), "%d/%d", totalChecked, item.getSubTaskList().size());
            binding.countText.setText(countText);
            int maxProgress = item.getSubTaskList().size();
            binding.progressBar.setMax(maxProgress);
            binding.progressBar.setProgress(totalChecked);
            binding.countLayout.setVisibility(View.VISIBLE);
            binding.subTaskList.setVisibility(View.VISIBLE);
        } else {
            binding.countLayout.setVisibility(View.GONE);
            binding.subTaskList.setVisibility(View.GONE);
        }

        // A new sub-adapter is created on every bind and given the event's subtask list directly.
        // When that list is empty the RecyclerView has already been hidden above.
        AdapterListSubTask adapter = new AdapterListSubTask(activity);
        binding.subTaskList.setLayoutManager(new LinearLayoutManager(activity));
        binding.subTaskList.setAdapter(adapter);
        adapter.subTasks = item.getSubTaskList();
        adapter.notifyDataSetChanged();
        int color = (MyApplication.instance.getRainbowColor(activity));

        CircleProgressBar progressBar = binding.progressBar;
        // Alpha 51 out of 255 gives the ring's track about 20% opacity of the same color used for
        // its fill.
        progressBar.setProgressBackgroundColor(Color.argb(51, Color.red(color), Color.green(color), Color.blue(color)));
        progressBar.setProgressStartColor(color);
        progressBar.setProgressEndColor(color);

        binding.timeText.setCompoundDrawableTintList(ColorStateList.valueOf(color));

        // Holders are recycled, so both branches must set both the color and the strike-through.
        // Completed items get grey, struck text; other items get back the colors captured when the
        // holder was created and have the flag cleared.
        if (item.getComplete()) {
            binding.nameText.setTextColor(Color.parseColor("#929A9D"));
            TextView edit = binding.nameText;
            edit.setPaintFlags(edit.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            binding.nameText.setTextColor(holder.nameTextColors);
            binding.nameText.setPaintFlags(binding.nameText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Listeners are rebuilt on each bind so they refer to this row's holder and, for delete,
        // to this row's item.
        binding.colorLayout.setOnClickListener(new ClickDispatcher3(14, this, holder));

        binding.editButton.setOnClickListener(new SwitchClickListener(8, this, holder));

        binding.deleteButton.setOnClickListener(new MultiActionClickListener(2, this, item, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EventListAdapter3.EventViewHolder(TaskItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    public final class EventViewHolder extends RecyclerView.ViewHolder {

        public final TaskItemBinding binding;
        /**
         * Saved before any bind can turn the name grey, so incomplete items can be restored to
         * their original colors.
         */
        private final ColorStateList nameTextColors;

        public EventViewHolder(TaskItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            this.nameTextColors = binding.nameText.getTextColors();

            // Taps anywhere in the subtask list are handled for the whole row. The tapped
            // subtask's position is ignored, and the dialog is opened for the parent event.
            binding.subTaskList.addOnItemTouchListener(new ItemClickHost(
                    activity,
                    binding.subTaskList,
                    new OnItemClickListener() {
                        @Override
                        public final void onItemClick(int position, View view) {
                            // getAdapterPosition is -1 while the holder is not bound to an item,
                            // and the tap is then dropped.
                            if (taskListener != null && (getAdapterPosition() > -1)) {
                                TaskActionListener listener = taskListener;
                                int position1 = (getAdapterPosition());
                                Event event = (Event) items.get(getAdapterPosition());
                                AllTasksListener allTasksListener = (AllTasksListener) listener;
                                if (position1 > -1) {
                                    ActivityAllTasks activityAllTasks = allTasksListener.activity;
                                    activityAllTasks.showSubTaskDialog(event);
                                }
                            }
                        }

                        @Override
                        public final void onItemLongClick() {}
                    })
            );
        }
    }
}
