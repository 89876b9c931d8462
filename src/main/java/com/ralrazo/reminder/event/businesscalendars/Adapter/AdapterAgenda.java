/*
 * A RecyclerView adapter that renders one day's events as cards. Every row shows the same
 * currentDate, but the day column is visible only on the first row. Each card gets a title, a
 * time, a type label, an icon and a colour scheme chosen from the event's numeric type, flags,
 * name and notes. Callers set the public events list and currentDate before binding, and meeting
 * rows (type 25) also get a strip of person avatars built by addPeopleViews. onCreateViewHolder
 * inflates an EventItemBinding and stores it on an AgendaViewHolder, which onBindViewHolder then
 * fills in.
 */
package com.ralrazo.reminder.event.businesscalendars.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.s0_2;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import avatar.AvatarDrawableFactory;
import compat.ContextColors;
import app.view.EventItemBinding;
import app.calendar.listeners.EventDateListener;
import app.reminders.LayoutRefresher;

import com.ralrazo.reminder.event.businesscalendars.Activity.MultiActionClickListener;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.AddPeople;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AdapterAgenda extends RecyclerView.Adapter {

    public final Context context;
    /**
     * These are the rows to show; the list may be null, which getItemCount treats as empty.
     */
    public List<Event> events;
    /**
     * Avatar background colours are read once from the task_sec_text_select array, and
     * addPeopleViews cycles through them.
     */
    public final int[] colors;

    public EventDateListener headerBinding;
    /**
     * The day every row is labelled with; onBindViewHolder reads it for each non-null event, so it
     * must be set before the list binds.
     */
    public LocalDate currentDate;


    /**
     * The adapter starts with an empty list so that getItemCount and binding work before a caller
     * assigns events.
     */
    public AdapterAgenda(Context context) {
        this.events = new ArrayList<>();
        this.context = context;
        Resources resources = context.getResources();
        TypedArray ta = resources.obtainTypedArray(R.array.task_sec_text_select);
        colors = new int[ta.length()];
        for (int i = 0; i < ta.length(); i++) {
            // An entry with no value yields the default 0.
            colors[i] = ta.getColor(i, 0);
        }
    }

    @Override
    public final int getItemCount() {
        return events != null ? events.size() : 0;
    }

    /**
     * Rebuilds containerLayout with one inflated row per person, each showing a name, an email and
     * a letter avatar.
     */
    public final void addPeopleViews(Context context, LinearLayout containerLayout, List<AddPeople> data) {
        int[] colors = this.colors;
        // Any exception, for example substring on an empty email, ends the loop; people already
        // added stay in the container.
        try {
            // Clearing first lets a recycled holder be rebound without stacking avatars left from
            // a previous event.
            containerLayout.removeAllViews();
            int size = data.size();
            int i = 0;
            int avatarIndex = 0;
            while (i < size) {
                AddPeople person = data.get(i);
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View inflate = inflater.inflate(R.layout.list_item_show_people, null);
                LinearLayout linearLayout = inflate.findViewById(R.id.mainLayout);
                LinearLayout layoutItem = inflate.findViewById(R.id.rootLayout);
                // -2 is WRAP_CONTENT for both width and height.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                if (i != 0) {
                    // Every person after the first gets a -30 left margin, so each row overlaps
                    // the previous one.
                    layoutParams.setMargins(-30, 0, 0, 0);
                }
                linearLayout.setLayoutParams(layoutParams);
                // Each row's rootLayout is set vertical when there are three or more people and
                // horizontal with one or two.
                if (data.size() > 2) {
                    layoutItem.setOrientation(LinearLayout.VERTICAL);
                } else {
                    layoutItem.setOrientation(LinearLayout.HORIZONTAL);
                }

                TextView txtName = inflate.findViewById(R.id.name);
                TextView txtEmail = inflate.findViewById(R.id.emailId);
                ImageView imageView2 = inflate.findViewById(R.id.avtarView);

                String name = person.getName();
                // An empty or null name falls back to the email address.
                if (!TextUtils.isEmpty(name)) {
                    txtName.setText(person.getName());
                } else {
                    txtName.setText(person.getEmailId());
                }

                String emailId = person.getEmailId();
                txtEmail.setText(emailId);

                // i2 is avatarIndex + 1, so colors[0] is never used. With four colours, people get
                // colors[1], [2] and [3]; then avatarIndex reaches 3, is reset to 0, and the next
                // person gets colors[1] again.
                if (avatarIndex >= colors.length - 1) {
                    avatarIndex = 0;
                }
                int i2 = avatarIndex + 1;
                AvatarDrawableFactory.Builder factory = AvatarDrawableFactory.builder();
                // -1 is the ARGB int for opaque white.
                factory.textColor = -1;
                factory.font = Typeface.DEFAULT;
                factory.fontSize = 45;
                factory.bold = true;
                factory.toUpperCase = true;

                String emailId2 = person.getEmailId();
                // The avatar letter is the upper-cased first character of the email.
                String upperCase = emailId2.substring(0, 1).toUpperCase();

                imageView2.setImageDrawable(factory.build(colors[i2], upperCase));

                containerLayout.addView(inflate);

                // One LayoutRefresher per person is posted to the current thread's Looper to run a
                // second after this bind, given that person's row and the container.
                new Handler(Looper.myLooper()).postDelayed(new LayoutRefresher(linearLayout, containerLayout, 0), 1000L);
                i++;
                avatarIndex = i2;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final AgendaViewHolder viewHolder = (AgendaViewHolder) holder;

        final Context context = this.context;
        // The day column is shown only on the first row; INVISIBLE rather than GONE keeps its
        // space, so later cards line up beneath it.
        if (position == 0) {
            viewHolder.binding.dayLayout.setVisibility(View.VISIBLE);
        } else {

            viewHolder.binding.dayLayout.setVisibility(View.INVISIBLE);
        }

        Event event = events.get(position);
        // A null entry leaves the recycled row's content untouched except for the day column.
        if (event != null) {

            try {
                // Type 25 rows get the people strip, which is cleared when their list is null or
                // empty. All other types, and any failure while filling the strip, hide it.
                if (event.getType() == 25) {
                    if (event.getAddPeopleList() != null && !event.getAddPeopleList().isEmpty()) {
                        addPeopleViews(context, viewHolder.binding.peopleLayout, event.getAddPeopleList());
                    } else {
                        viewHolder.binding.peopleLayout.removeAllViews();
                    }
                    viewHolder.binding.peopleLayout.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.peopleLayout.setVisibility(View.GONE);
                }
            } catch (Exception ignored) {
                viewHolder.binding.peopleLayout.setVisibility(View.GONE);
            }

            // The date number and weekday come from currentDate, not from the event, so every row
            // shows the same day.
            viewHolder.binding.dateText.setText(String.valueOf(currentDate.getDayOfMonth()));
            viewHolder.binding.dayName.setText(String.valueOf(DateTimeFormatter.ofPattern("EEE")
                    .withLocale(new Locale(MyApplication.instance.getLanguage()))
                    .format(currentDate.getDayOfWeek())));

            String name = event.getEventname();

            // An event without a name is shown as an all-day placeholder: the title becomes the
            // full weekday name, the label reads all day, and any earlier click listener is
            // removed.
            if (name == null) {
                name = DateTimeFormatter.ofPattern("EEEE")
                        .withLocale(new Locale(MyApplication.instance.getLanguage()))
                        .format(currentDate.getDayOfWeek());

                viewHolder.binding.itemEventText.setText(name);
                viewHolder.binding.eventType.setText(context.getString(R.string.title_all_day));
                viewHolder.binding.topLayout.setOnClickListener(null);
            } else {
                // A repeat suffix is added unless the repeat text is empty or equals the never
                // string, compared case-insensitively. For example, "Standup" repeating "Daily"
                // becomes "Standup (Repeat Daily)". The birthday and anniversary checks below then
                // search this suffixed name.
                if (event.getRepeateEvent() != null
                        && !event.getRepeateEvent().isEmpty()
                        && !event.getRepeateEvent().equalsIgnoreCase(context.getString(R.string.title_never))) {
                    name += " (Repeat " + event.getRepeateEvent() + ")";
                }
                // A time is shown only when both the start date and the start time are non-zero;
                // the pattern comes from s0_2.E(context) and the result is upper-cased.
                if (event.getEventStartDate() != 0 && event.getEventStartTime() != 0) {
                    String time = DateFormat.format(s0_2.E(context), new Date(event.getEventStartTime()))
                            .toString().toUpperCase(Locale.ROOT);
                    viewHolder.binding.eventTime.setText(time);

                    // A non-empty eventType list takes priority over the numeric type: its first
                    // entry is the label and the rest are counted, so three entries show the first
                    // one and "+2".
                    if (event.getEventType() != null && event.getEventType().size() > 0) {
                        viewHolder.binding.eventType.setVisibility(View.VISIBLE);
                        viewHolder.binding.eventTypeCount.setVisibility(View.VISIBLE);
                        viewHolder.binding.eventType.setText(event.getEventType().get(0));
                        if (event.getEventType().size() > 1) {
                            viewHolder.binding.eventTypeCount.setText("+" + (event.getEventType().size() - 1));
                        } else {
                            viewHolder.binding.eventTypeCount.setText("");
                        }
                    } else {
                        viewHolder.binding.eventTypeCount.setVisibility(View.GONE);
                        // The first match wins, so a type-10 event whose name contains "birthday"
                        // is labelled Event, not Birthday.
                        if (event.getType() == 20) {
                            viewHolder.binding.eventType.setText(context.getString(R.string.title_holiday));
                        } else if (event.getType() == 10) {
                            viewHolder.binding.eventType.setText(context.getString(R.string.title_event));
                        } else if (event.getType() == 11) {
                            viewHolder.binding.eventType.setText(context.getString(R.string.title_task));
                        } else if (event.getType() == 12) {
                            viewHolder.binding.eventType.setText(context.getString(R.string.title_reminder));
                        } else if (event.getType() == 14 || event.isBirthday() ||
                                (!TextUtils.isEmpty(name) && name.toLowerCase().contains("birthday"))) {
                            viewHolder.binding.eventType.setText(context.getString(R.string.title_birthday));
                        } else if (event.getType() == 15 ||
                                (!TextUtils.isEmpty(name) && name.toLowerCase().contains("anniversary"))) {
                            viewHolder.binding.eventType.setText(context.getString(R.string.title_anniversary));
                        } else if (event.getType() == 25) {
                            viewHolder.binding.eventType.setText(context.getString(R.string.title_meeting));
                        } else {
                            viewHolder.binding.eventType.setText(context.getString(R.string.title_event));
                        }
                    }

                } else {
                    // Without a start time, the time text is cleared and the label falls back to
                    // the same type chain.
                    viewHolder.binding.eventTime.setText("");
                    viewHolder.binding.eventTypeCount.setVisibility(View.GONE);
                    if (event.getType() == 20) {
                        viewHolder.binding.eventType.setText(context.getString(R.string.title_holiday));
                    } else if (event.getType() == 10) {
                        viewHolder.binding.eventType.setText(context.getString(R.string.title_event));
                    } else if (event.getType() == 11) {
                        viewHolder.binding.eventType.setText(context.getString(R.string.title_task));
                    } else if (event.getType() == 12) {
                        viewHolder.binding.eventType.setText(context.getString(R.string.title_reminder));
                    } else if (event.getType() == 14 || event.isBirthday()
                            || name.toLowerCase().contains("birthday")) {
                        viewHolder.binding.eventType.setText(context.getString(R.string.title_birthday));
                    } else if (event.getType() == 15 || name.toLowerCase().contains("anniversary")) {
                        viewHolder.binding.eventType.setText(context.getString(R.string.title_anniversary));
                    } else if (event.getType() == 25) {
                        viewHolder.binding.eventType.setText(context.getString(R.string.title_meeting));
                    } else {
                        viewHolder.binding.eventType.setText(context.getString(R.string.title_event));
                    }
                }

                // Named events get a MultiActionClickListener with action 1, given this adapter,
                // the event and the holder.
                viewHolder.binding.topLayout.setOnClickListener(new MultiActionClickListener(1, this, event, viewHolder));
            }

            viewHolder.binding.itemEventText.setText(name);

            // This is reset to visible on every bind because the final else hides it and holders
            // are recycled.
            viewHolder.binding.typeText.setVisibility(View.VISIBLE);
            // The styling chain runs in a different order from the label chain: task and reminder
            // come first, and the birthday and anniversary tests come before type 10. So a type-10
            // event named with "birthday" gets birthday styling, and anniversaries reuse the
            // birthday icon.
            if (event.getType() == 11) {
                viewHolder.binding.typeIcon.setImageResource(R.drawable.ic_task);
                viewHolder.binding.typeText.setText(context.getString(R.string.title_task));

                viewHolder.binding.lineColor.setBackgroundColor(ContextColors.getColor(context, R.color.bg_select_task));
                viewHolder.binding.card.setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.bg_task)));
            } else if (event.getType() == 12) {
                viewHolder.binding.typeIcon.setImageResource(R.drawable.ic_reminder);
                viewHolder.binding.typeText.setText(context.getString(R.string.title_reminder));

                viewHolder.binding.lineColor.setBackgroundColor(ContextColors.getColor(context, R.color.bg_select_reminder));
                viewHolder.binding.card.setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.bg_reminder)));
            } else if (event.getType() == 14 || event.isBirthday()
                    || name.toLowerCase().contains("birthday")) {
                viewHolder.binding.typeIcon.setImageResource(R.drawable.ic_birthday);
                viewHolder.binding.typeText.setText(context.getString(R.string.title_birthday));

                viewHolder.binding.lineColor.setBackgroundColor(ContextColors.getColor(context, R.color.bg_select_birthday));
                viewHolder.binding.card.setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.bg_birthday)));
            } else if (event.getType() == 15 || name.toLowerCase().contains("anniversary")) {
                viewHolder.binding.typeIcon.setImageResource(R.drawable.ic_birthday);
                viewHolder.binding.typeText.setText(context.getString(R.string.title_anniversary));

                viewHolder.binding.lineColor.setBackgroundColor(ContextColors.getColor(context, R.color.bg_select_anniversary));
                viewHolder.binding.card.setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.bg_anniversary)));
            } else if (event.getNotes() != null && !TextUtils.isEmpty(event.getNotes()) && event.getNotes().contains("added from Goals in Google")) {
                viewHolder.binding.typeIcon.setImageResource(R.drawable.ic_goal);
                viewHolder.binding.typeText.setText(context.getString(R.string.title_goal));

                viewHolder.binding.lineColor.setBackgroundColor(ContextColors.getColor(context, R.color.bg_select_goal));
                viewHolder.binding.card.setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.bg_goal)));
            } else if (event.getType() == 10) {
                viewHolder.binding.typeIcon.setImageResource(R.drawable.ic_events);
                viewHolder.binding.typeText.setText(context.getString(R.string.title_event));

                viewHolder.binding.lineColor.setBackgroundColor(ContextColors.getColor(context, R.color.bg_select_event));
                viewHolder.binding.card.setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.bg_event)));
            } else if (event.getType() == 25) {
                viewHolder.binding.typeIcon.setImageResource(R.drawable.ic_events);
                viewHolder.binding.typeText.setText(context.getString(R.string.title_meeting));

                viewHolder.binding.lineColor.setBackgroundColor(ContextColors.getColor(context, R.color.bg_select_meeting));
                viewHolder.binding.card.setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.bg_meeting)));
            } else {
                // Anything left, including holiday type 20, uses the holiday colours and shows no
                // type text.
                viewHolder.binding.typeIcon.setImageResource(R.drawable.ic_events);
                viewHolder.binding.typeText.setVisibility(View.GONE);

                viewHolder.binding.lineColor.setBackgroundColor(ContextColors.getColor(context, R.color.bg_select_holiday));
                viewHolder.binding.card.setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.bg_holiday)));
            }
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated against parent and kept on the holder, so binding code reaches
        // every view through its fields.
        EventItemBinding binding = EventItemBinding.inflate(LayoutInflater.from(parent.getContext())
                , parent);

        AgendaViewHolder holder = new AgendaViewHolder(binding.root);
        // binding is assigned after construction, so it is still null inside the AgendaViewHolder
        // constructor.
        holder.binding = binding;
        return holder;
    }

    /**
     * A holder whose only state is the EventItemBinding set by onCreateViewHolder.
     */
    public static final class AgendaViewHolder extends RecyclerView.ViewHolder {

        public EventItemBinding binding;

        public AgendaViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
