/*
 * Shows a mixed list of section headers and events in a RecyclerView, choosing each row's layout
 * from the item's runtime type: Event objects get view type 2 and everything else, including null,
 * gets type 1. Callers replace the whole list through setItems. Each event row binds its own
 * nested sub-task list and progress ring. Taps on an event's sub-task list go through the holder
 * to the shared listener as an edit request. Category colours and names are read once, in the
 * constructor.
 */
package app.reminders;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.s0_2;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.listeners.EventActionListener;
import app.view.TaskItemBinding;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActionClickListener;
import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterListSubTask;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.model.Header;
import com.ralrazo.reminder.event.businesscalendars.model.SubTask;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.ralrazo.reminder.event.businesscalendars.utils.CircleProgressBar;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public final class EventListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * One colour per index, read once from one of two resource arrays depending on the dark-theme
     * preference; only the constructor fills it.
     */
    public final int[] colors;
    public final List<String> categories;
    /**
     * Holds Header and Event objects in display order; setItems swaps in the caller's list as is,
     * and EventUpdateCallback edits it in place.
     */
    public List<Object> items = new ArrayList();
    /**
     * Receives edit requests; while it is null, taps on sub-task lists are ignored.
     */
    public EventActionListener listener;

    public final class EventViewHolder extends RecyclerView.ViewHolder {
        public final TaskItemBinding binding;

        public EventViewHolder(TaskItemBinding taskItemBinding) {
            super(taskItemBinding.root);
            this.binding = taskItemBinding;
            Activity activity = EventListAdapter.this.activity;
            // The tapped sub-task's position is ignored; the edit target is always this holder's
            // current position in the outer list.
            touch.ItemClickHost.OnItemClickListener clickListener = new touch.ItemClickHost.OnItemClickListener() {
                @Override // touch.ItemClickHost.OnItemClickListener
                public void onItemClick(int position, View view) {
                    EventViewHolder eventViewHolder = EventViewHolder.this;
                    // getAdapterPosition returns -1 while the holder is detached or its item is
                    // being removed, so no list lookup is tried then.
                    if (EventListAdapter.this.listener == null || eventViewHolder.getAdapterPosition() <= -1) {
                        return;
                    }
                    EventListAdapter eventListAdapter = EventListAdapter.this;
                    List<Object> list = eventListAdapter.items;
                    // Only Event entries can be edited; a header at this position stops here.
                    if (list == null || !(list.get(eventViewHolder.getAdapterPosition()) instanceof Event)) {
                        return;
                    }
                    eventListAdapter.listener.onEventEdit(eventViewHolder.getAdapterPosition(), (Event) eventListAdapter.items.get(eventViewHolder.getAdapterPosition()));
                }

                @Override // touch.ItemClickHost.OnItemClickListener
                public void onItemLongClick() {
                }
            };
            RecyclerView subTaskList = taskItemBinding.subTaskList;
            // Installed once per holder, so it keeps working as the holder is rebound to other
            // events.
            subTaskList.addOnItemTouchListener(new touch.ItemClickHost(activity, subTaskList, clickListener));
        }
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final androidx.room.j_2 binding;

        public HeaderViewHolder(androidx.room.j_2 headerBinding) {
            super((LinearLayout) headerBinding.c);
            this.binding = headerBinding;
            ((LinearLayout) headerBinding.c).setOnClickListener(new com.ralrazo.reminder.event.businesscalendars.Activity.ClickDispatcher(this, 17));
        }
    }

    public EventListAdapter(Activity activity) {
        this.activity = activity;
        // The dark-theme preference, false when unset, picks category_color, otherwise
        // rainbow_text; entries that are not colours become 0.
        TypedArray obtainTypedArray = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("pref_is_dark_theme", false) ? activity.getResources().obtainTypedArray(R.array.category_color) : activity.getResources().obtainTypedArray(R.array.rainbow_text);
        this.colors = new int[obtainTypedArray.length()];
        for (int i = 0; i < obtainTypedArray.length(); i++) {
            this.colors[i] = obtainTypedArray.getColor(i, 0);
        }
        this.categories = AppPreferences.getCategories(activity);
    }

    /**
     * Keeps the caller's list and redraws every row; later changes the caller makes to that list
     * show only after another notify.
     */
    public final void setItems(ArrayList arrayList) {
        this.items = arrayList;
        notifyDataSetChanged();
    }

    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Type 1 means header row and type 2 event row; onCreateViewHolder and onBindViewHolder use
     * the same two numbers.
     */
    public final int getItemViewType(int position) {
        return this.items.get(position) instanceof Event ? 2 : 1;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == 1) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            Header header = (Header) this.items.get(position);
            // A null entry also gets type 1, so it binds as a header with its text hidden instead
            // of failing.
            if (header != null) {
                ((TextView) headerViewHolder.binding.d).setVisibility(0);
                ((TextView) headerViewHolder.binding.d).setText(header.getName());
                return;
            }
            ((TextView) headerViewHolder.binding.d).setVisibility(8);
        } else if (itemViewType != 2) {
        } else {
            EventViewHolder eventViewHolder = (EventViewHolder) viewHolder;
            Event event = (Event) this.items.get(position);
            TaskItemBinding taskItemBinding = eventViewHolder.binding;
            taskItemBinding.nameText.setText(event.getEventname());
            TextView textView = taskItemBinding.timeText;
            String date = event.getDate();
            long eventStartTime = event.getEventStartTime();
            long eventStartDate = event.getEventStartDate();
            // getDate must hold the day as ISO year-month-day text, the form LocalDate.toString
            // produces, or the today/tomorrow branch is never taken.
            LocalDate now = LocalDate.now();
            LocalDate plusDays = LocalDate.now().plusDays(1L);
            String str;
            String timeStr;
            // Today and tomorrow show only the time; other days show the date followed by the time
            if (now.toString().equalsIgnoreCase(date) || plusDays.toString().equalsIgnoreCase(date)) {
                // timeStr stays empty here, so the label ends with a trailing space after the
                // time.
                str = DateFormat.format(s0_2.E(this.activity), new Date(eventStartTime)).toString().toUpperCase(Locale.ROOT);
                timeStr = "";
            } else {
                // The start date's year is compared as text with the current year: an event this
                // year shows day and month only, one in another year also shows the year.
                if (String.valueOf(new DateTime().getYear()).equals(DateFormat.format("yyyy", new Date(eventStartDate)).toString())) {
                    str = new SimpleDateFormat("dd MMM", new Locale(MyApplication.instance.getLanguage())).format(Long.valueOf(eventStartDate));
                } else {
                    str = new SimpleDateFormat("dd MMM, yyyy", new Locale(MyApplication.instance.getLanguage())).format(Long.valueOf(eventStartDate));
                }
                timeStr = new SimpleDateFormat(s0_2.E(this.activity), new Locale(MyApplication.instance.getLanguage())).format(Long.valueOf(eventStartTime)).toUpperCase(Locale.ROOT);
            }
            textView.setText(str + " " + timeStr);
            View view = taskItemBinding.countLayout;
            RecyclerView recyclerView = taskItemBinding.subTaskList;
            CircleProgressBar circleProgressBar = taskItemBinding.progressBar;
            // Counts checked sub-tasks for an "n/total" label and ring; for example 5 sub-tasks
            // with 3 checked gives "3/5", max 5 and progress 3.
            if (!event.getSubTaskList().isEmpty()) {
                int checkedCount = 0;
                for (int subTaskIndex = 0; subTaskIndex < event.getSubTaskList().size(); subTaskIndex++) {
                    if (((SubTask) event.getSubTaskList().get(subTaskIndex)).isChecked()) {
                        checkedCount++;
                    }
                }
                String format = String.format(Locale.getDefault(), "%d/%d", Integer.valueOf(checkedCount), Integer.valueOf(event.getSubTaskList().size()));
                taskItemBinding.countText.setText(format);
                circleProgressBar.setMax(event.getSubTaskList().size());
                circleProgressBar.setProgress(checkedCount);
                view.setVisibility(0);
                recyclerView.setVisibility(0);
            } else {
                // With no sub-tasks, both the counter and the nested list are removed from layout
                // (GONE), not just hidden.
                view.setVisibility(8);
                recyclerView.setVisibility(8);
            }
            // A fresh sub-task adapter is built on every bind, so a recycled holder never shows
            // the previous event's sub-tasks; this also runs when the list is empty.
            AdapterListSubTask adapterListSubTask = new AdapterListSubTask(this.activity);
            recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
            recyclerView.setAdapter(adapterListSubTask);
            adapterListSubTask.subTasks = event.getSubTaskList();
            adapterListSubTask.notifyDataSetChanged();
            int rainbowColor = MyApplication.instance.getRainbowColor(this.activity);
            // Alpha 51 of 255 gives the ring's track the theme colour at 20% opacity beneath the
            // solid progress arc.
            circleProgressBar.setProgressBackgroundColor(Color.argb(51, Color.red(rainbowColor), Color.green(rainbowColor), Color.blue(rainbowColor)));
            circleProgressBar.setProgressStartColor(rainbowColor);
            circleProgressBar.setProgressEndColor(rainbowColor);
            taskItemBinding.timeText.setCompoundDrawableTintList(ColorStateList.valueOf(rainbowColor));
            taskItemBinding.colorLayout.setOnClickListener(new com.fenlelia.leku.ClickHandler(5, this, eventViewHolder));
            taskItemBinding.editButton.setOnClickListener(new com.ralrazo.reminder.event.businesscalendars.Activity.ClickDispatcher3(12, this, eventViewHolder));
            taskItemBinding.deleteButton.setOnClickListener(new ActionClickListener(1, this, event, eventViewHolder));
        }
    }

    /**
     * Returns null for any type other than 1 or 2, though getItemViewType produces only those two.
     */
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType != 1) {
            if (viewType != 2) {
                return null;
            }
            return new EventViewHolder(TaskItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_task_header, viewGroup, false);
        // The header layout must contain a TextView with id headerLayout; without it, creation
        // fails with a NullPointerException naming that id.
        TextView textView = (TextView) viewutils.ViewFinder.findChildViewById(R.id.headerLayout, inflate);
        if (textView != null) {
            return new HeaderViewHolder(new androidx.room.j_2((LinearLayout) inflate, textView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.headerLayout)));
    }
}
