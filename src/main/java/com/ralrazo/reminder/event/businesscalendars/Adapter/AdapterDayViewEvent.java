/*
 * Binds a day's list of Event objects into RecyclerView rows: an hour header, the title with any
 * repeat note, a type icon, label and colours, a start time or all-day weekday, and for meetings a
 * strip of attendee avatars. onCreateViewHolder inflates an EventItemBinding and stores it on the
 * EventViewHolder. onBindViewHolder reads the entry at the given position, calls showAttendees for
 * the attendee strip, and compares with the previous entry to decide the hour header. The avatar
 * palette in colors is loaded once in the constructor and shared by all showAttendees calls.
 * Clicks on a row's top area go to an EventClickHandler built with this adapter, the event and its
 * position.
 */
package com.ralrazo.reminder.event.businesscalendars.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.listeners.EventDateListener;
import app.reminders.EventClickHandler;
import app.reminders.LayoutRefreshRunnable;
import app.view.EventItemBinding;

import avatar.AvatarDrawableFactory;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.AddPeople;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

import compat.ContextColors;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AdapterDayViewEvent extends RecyclerView.Adapter {
    public LocalDate selectedDate;
    public final Context context;
    /**
     * Backing list read by position in onBindViewHolder and sized by getItemCount. Entries may be
     * null. The hour header compares each entry with the one before it, so the list is expected in
     * start-time order; otherwise the same hour can get several headers.
     */
    public List<Event> events = new ArrayList<>();
    /**
     * Avatar background palette from R.array.task_sec_text_select. It stays null if reading the
     * array throws, and showAttendees then fails inside its own catch, leaving the attendee strip
     * empty.
     */
    public int[] colors;
    /**
     * Hour text ("HH") of the last row that showed a header. The header decision itself compares
     * against the previous list entry directly, not against this field.
     */
    public String lastHour = "";
    public EventDateListener listener;

    public AdapterDayViewEvent(Context context) {
        super();
        this.context = context;
        try {
            // Each entry is read with getColor(i, 0), so an entry that has no value becomes 0.
            TypedArray colorsTmp = context.getResources().obtainTypedArray(R.array.task_sec_text_select);
            colors = new int[colorsTmp.length()];
            for (int i = 0; i < colorsTmp.length(); i++) {
                colors[i] = colorsTmp.getColor(i, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EventItemBinding binding = EventItemBinding.inflate(LayoutInflater.from(context), parent);
        EventViewHolder viewHolder = new EventViewHolder(binding.root);
        viewHolder.binding = binding;
        return viewHolder;
    }


    /**
     * Rebuilds containerView from scratch, with one inflated list_item_show_people row per
     * attendee. The label is the name, or the email when the name is empty, and the email also
     * goes in emailId. The avatar is a white, bold, circular capital made from the email's first
     * character on a palette colour. Any exception ends the loop quietly and keeps the rows
     * already added; an empty email makes substring throw at that attendee.
     */
    public final void showAttendees(Context context, LinearLayout containerView, List<AddPeople> contactPeopleList) {
        try {
            containerView.removeAllViews();
            int size = contactPeopleList.size();
            int colorIndex = 0;

            for (int i = 0; i < size; i++) {
                AddPeople person = contactPeopleList.get(i);
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View v = inflater.inflate(R.layout.list_item_show_people, null);
                LinearLayout mainLayout = v.findViewById(R.id.mainLayout);
                LinearLayout rootLayout = v.findViewById(R.id.rootLayout);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // Every row after the first gets a -30 px left margin, which shifts it toward the
                // previous row so the avatars overlap.
                if (i != 0) {
                    layoutParams.setMargins(-30, 0, 0, 0);
                }
                mainLayout.setLayoutParams(layoutParams);
                TextView name = v.findViewById(R.id.name);
                TextView emailId = v.findViewById(R.id.emailId);
                ImageView avtarView = v.findViewById(R.id.avtarView);

                // Orientation depends on the total count. With more than two attendees, each row
                // stacks rootLayout's children vertically; with one or two they sit side by side.
                if (size > 2) {
                    rootLayout.setOrientation(LinearLayout.VERTICAL);
                } else {
                    rootLayout.setOrientation(LinearLayout.HORIZONTAL);
                }

                if (!TextUtils.isEmpty(person.getName())) {
                    name.setText(person.getName());
                } else {
                    name.setText(person.getEmailId());
                }
                emailId.setText(person.getEmailId());

                // colorIndex is reset before it is incremented, so the palette is walked from
                // index 1 to length-1. With 4 colours the attendees get colors[1], [2], [3], [1],
                // and so on. A one-entry palette makes the index 1, and that lookup throws and
                // ends the loop.
                if (colorIndex >= colors.length - 1) {
                    colorIndex = 0;
                }
                colorIndex++;
                AvatarDrawableFactory.AvatarBuilder builder = AvatarDrawableFactory.builder();
                builder.textColor = Color.WHITE;
                builder.typeface = Typeface.DEFAULT;
                builder.textSize = 45;
                builder.bold = true;
                builder.circle = true;
                String text = person.getEmailId().substring(0, 1).toUpperCase();
                Drawable drawable = builder.build(colors[colorIndex], text);
                avtarView.setImageDrawable(drawable);
                containerView.addView(v);
                // Each added row queues its own LayoutRefreshRunnable for mainLayout and
                // containerView one second later, on the calling thread's Looper. One runnable is
                // therefore pending per attendee.
                new Handler(Looper.myLooper()).postDelayed(new LayoutRefreshRunnable(mainLayout, containerView, 0), 1000);
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Binds one row in a fixed order: attendee strip, hour header, title, type styling, time or
     * date fields, then the click handler. A null entry at position leaves the holder's views as
     * they were.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EventViewHolder eventViewHolder = (EventViewHolder) holder;
        Context context = this.context;
        Event event = events.get(position);
        if (event != null) {
            try {
                // Only meetings (type 25) show the attendee strip. With a null or empty list the
                // strip is still made visible, but emptied.
                if (event.getType() == 25) {
                    List<AddPeople> contactPeopleList = event.getAddPeopleList();
                    if (contactPeopleList != null && !contactPeopleList.isEmpty()) {
                        showAttendees(context, eventViewHolder.binding.peopleLayout, contactPeopleList);
                    } else {
                        eventViewHolder.binding.peopleLayout.removeAllViews();
                    }
                    eventViewHolder.binding.peopleLayout.setVisibility(View.VISIBLE);
                } else {
                    eventViewHolder.binding.peopleLayout.setVisibility(View.GONE);
                }
            } catch (Exception ignored) {
                // Exceptions thrown outside showAttendees' own catch, for example while reading
                // the event, land here and hide the strip.
                eventViewHolder.binding.peopleLayout.setVisibility(View.GONE);
            }

            // The hour header is only shown for the first event of each hour
            String hour = android.text.format.DateFormat.format("HH", new Date(event.getEventStartTime())).toString();
            // Example: starts at 09:10, 09:40 and 10:05 give a visible, an invisible and a visible
            // header. A null previous entry also forces a header. INVISIBLE rather than GONE keeps
            // the header's space, so the rows stay aligned.
            if (position == 0) {
                lastHour = hour;
                eventViewHolder.binding.dayLayout.setVisibility(View.VISIBLE);
            } else if (events.get(position - 1) == null
                    || !hour.equals(android.text.format.DateFormat.format("HH", new Date(events.get(position - 1).getEventStartTime())).toString())) {
                lastHour = hour;
                eventViewHolder.binding.dayLayout.setVisibility(View.VISIBLE);
            } else {
                eventViewHolder.binding.dayLayout.setVisibility(View.INVISIBLE);
            }

            String name = event.getEventname();
            // A repeat value that is neither empty nor title_never (ignoring case) is appended.
            // For example, "Standup" with "Daily" becomes "Standup (Repeat Daily)". The birthday
            // and anniversary name checks below search this extended name.
            if (event.getRepeateEvent() != null && !event.getRepeateEvent().isEmpty()
                    && !event.getRepeateEvent().equalsIgnoreCase(context.getString(R.string.title_never))) {
                name = name + " (Repeat " + event.getRepeateEvent() + ")";
            }
            eventViewHolder.binding.itemEventText.setText(name);

            // Chooses the icon, label, accent line colour and card colour. The first matching test
            // wins, in this order: task 11, reminder 12, birthday, anniversary, goal note, event
            // 10, meeting 25. Everything else, including type 20, gets holiday styling. So a
            // type-10 event whose name contains "birthday" is styled as a birthday.
            if (event.getType() == 11) {
                eventViewHolder.binding.typeIcon.setImageResource(R.drawable.ic_task);
                String typeText = context.getString(R.string.title_task);
                eventViewHolder.binding.eventType.setText(typeText);
                @ColorInt int lineColor = ContextColors.getColor(context, R.color.bg_select_task);
                eventViewHolder.binding.lineColor.setBackgroundColor(lineColor);
                ColorStateList color = ColorStateList.valueOf(context.getColor(R.color.bg_task));
                eventViewHolder.binding.card.setCardBackgroundColor(color);
            } else if (event.getType() == 12) {
                eventViewHolder.binding.typeIcon.setImageResource(R.drawable.ic_reminder);
                String typeText = context.getString(R.string.title_reminder);
                eventViewHolder.binding.eventType.setText(typeText);
                @ColorInt int lineColor = ContextColors.getColor(context, R.color.bg_select_reminder);
                eventViewHolder.binding.lineColor.setBackgroundColor(lineColor);
                ColorStateList color = ColorStateList.valueOf(context.getColor(R.color.bg_reminder));
                eventViewHolder.binding.card.setCardBackgroundColor(color);
            } else if (event.getType() == 14 ||
                    event.isBirthday() ||
                    name.toLowerCase().contains("birthday")) {
                eventViewHolder.binding.typeIcon.setImageResource(R.drawable.ic_birthday);
                String typeText = context.getString(R.string.title_birthday);
                eventViewHolder.binding.eventType.setText(typeText);
                @ColorInt int lineColor = ContextColors.getColor(context, R.color.bg_select_birthday);
                eventViewHolder.binding.lineColor.setBackgroundColor(lineColor);
                ColorStateList color = ColorStateList.valueOf(context.getColor(R.color.bg_birthday));
                eventViewHolder.binding.card.setCardBackgroundColor(color);
            } else if (event.getType() == 15 ||
                    name.toLowerCase().contains("anniversary")) {
                eventViewHolder.binding.typeIcon.setImageResource(R.drawable.ic_birthday);
                String typeText = context.getString(R.string.title_anniversary);
                eventViewHolder.binding.eventType.setText(typeText);
                @ColorInt int lineColor = ContextColors.getColor(context, R.color.bg_select_anniversary);
                eventViewHolder.binding.lineColor.setBackgroundColor(lineColor);
                ColorStateList color = ColorStateList.valueOf(context.getColor(R.color.bg_anniversary));
                eventViewHolder.binding.card.setCardBackgroundColor(color);
            } else if (event.getNotes() != null
                    && !TextUtils.isEmpty(event.getNotes())
                    && event.getNotes().contains("added from Goals in Google")) {
                eventViewHolder.binding.typeIcon.setImageResource(R.drawable.ic_goal);
                String typeText = context.getString(R.string.title_goal);
                eventViewHolder.binding.eventType.setText(typeText);
                @ColorInt int lineColor = ContextColors.getColor(context, R.color.bg_select_goal);
                eventViewHolder.binding.lineColor.setBackgroundColor(lineColor);
                ColorStateList color = ColorStateList.valueOf(context.getColor(R.color.bg_goal));
                eventViewHolder.binding.card.setCardBackgroundColor(color);
            } else if (event.getType() == 10) {
                eventViewHolder.binding.typeIcon.setImageResource(R.drawable.ic_events);
                String typeText = context.getString(R.string.title_event);
                eventViewHolder.binding.eventType.setText(typeText);
                @ColorInt int lineColor = ContextColors.getColor(context, R.color.bg_select_event);
                eventViewHolder.binding.lineColor.setBackgroundColor(lineColor);
                ColorStateList color = ColorStateList.valueOf(context.getColor(R.color.bg_event));
                eventViewHolder.binding.card.setCardBackgroundColor(color);
            } else if (event.getType() == 25) {
                eventViewHolder.binding.typeIcon.setImageResource(R.drawable.ic_events);
                String typeText = context.getString(R.string.title_meeting);
                eventViewHolder.binding.eventType.setText(typeText);
                @ColorInt int lineColor = ContextColors.getColor(context, R.color.bg_select_meeting);
                eventViewHolder.binding.lineColor.setBackgroundColor(lineColor);
                ColorStateList color = ColorStateList.valueOf(context.getColor(R.color.bg_meeting));
                eventViewHolder.binding.card.setCardBackgroundColor(color);
            } else {
                eventViewHolder.binding.typeIcon.setImageResource(R.drawable.ic_events);
                String typeText = context.getString(R.string.title_holiday);
                eventViewHolder.binding.eventType.setText(typeText);
                @ColorInt int lineColor = ContextColors.getColor(context, R.color.bg_select_holiday);
                eventViewHolder.binding.lineColor.setBackgroundColor(lineColor);
                ColorStateList color = ColorStateList.valueOf(context.getColor(R.color.bg_holiday));
                eventViewHolder.binding.card.setCardBackgroundColor(color);
            }

            // A timed event needs both start date and start time to be non-zero. Otherwise an
            // event with a LocalDate is shown as an all-day item with its day number and weekday.
            if (event.getEventStartDate() != 0 && event.getEventStartTime() != 0) {
                // eventTime gets the full pattern from s0_2.E(context) in upper case. The same
                // pattern minus " a" goes to dayName, and the "a" pattern alone (the AM/PM marker)
                // goes to dateText. If the pattern has no " a", dayName shows the same text as
                // eventTime apart from case.
                String timeFormat = android.text.format.DateFormat.format(s0_2.E(context), new Date(event.getEventStartTime())).toString();
                eventViewHolder.binding.eventTime.setText(timeFormat.toUpperCase(Locale.ROOT));
                String timeFormatC = android.text.format.DateFormat.format(s0_2.E(context).replace(" a", ""), new Date(event.getEventStartTime())).toString();
                String timeFormatA = android.text.format.DateFormat.format("a", new Date(event.getEventStartTime())).toString();
                eventViewHolder.binding.dayName.setText(timeFormatC);
                eventViewHolder.binding.dateText.setText(timeFormatA);

                // Custom labels in getEventType override the type label set above: the first is
                // shown and the rest are counted. For example, ["Work","Travel","Gym"] shows
                // "Work" and "+2".
                if (event.getEventType() != null && event.getEventType().size() > 0) {
                    eventViewHolder.binding.eventType.setVisibility(View.VISIBLE);
                    eventViewHolder.binding.eventTypeCount.setVisibility(View.VISIBLE);
                    eventViewHolder.binding.eventType.setText(event.getEventType().get(0));
                    if (event.getEventType().size() > 1) {
                        eventViewHolder.binding.eventTypeCount.setText("+" + (event.getEventType().size() - 1));
                    } else {
                        eventViewHolder.binding.eventTypeCount.setText("");
                    }
                } else {
                    // Without custom labels, the type label is set again from getType and replaces
                    // the one chosen in the styling block. Here type 20 reads holiday and
                    // unmatched types read event. The goal case has no branch, so a goal row is
                    // labelled by its type.
                    eventViewHolder.binding.eventTypeCount.setVisibility(View.GONE);
                    if (event.getType() == 20) {
                        eventViewHolder.binding.eventType.setText(context.getString(R.string.title_holiday));
                    } else if (event.getType() == 10) {
                        eventViewHolder.binding.eventType.setText(context.getString(R.string.title_event));
                    } else if (event.getType() == 11) {
                        eventViewHolder.binding.eventType.setText(context.getString(R.string.title_task));
                    } else if (event.getType() == 12) {
                        eventViewHolder.binding.eventType.setText(context.getString(R.string.title_reminder));
                    } else if (event.getType() == 14 ||
                            event.isBirthday() ||
                            (!TextUtils.isEmpty(name) && name.toLowerCase().contains("birthday"))) {
                        eventViewHolder.binding.eventType.setText(context.getString(R.string.title_birthday));
                    } else if (event.getType() == 15 ||
                            (!TextUtils.isEmpty(name) && name.toLowerCase().contains("anniversary"))) {
                        eventViewHolder.binding.eventType.setText(context.getString(R.string.title_anniversary));
                    } else if (event.getType() == 25) {
                        eventViewHolder.binding.eventType.setText(context.getString(R.string.title_meeting));
                    } else {
                        eventViewHolder.binding.eventType.setText(context.getString(R.string.title_event));
                    }
                }
            } else if (event.getLocalDate() != null) {
                // All-day branch: eventTime is cleared and eventTypeCount is hidden, and custom
                // labels are not consulted.
                eventViewHolder.binding.eventTime.setText("");
                eventViewHolder.binding.eventTypeCount.setVisibility(View.GONE);
                eventViewHolder.binding.dayName.setText(String.valueOf(event.getLocalDate().getDayOfMonth()));
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("EEE");

                String displayDay = formatter.format(event.getLocalDate().getDayOfWeek());
                // Weekday names come from R.array.english_week_string_array, Monday first.
                // getDayOfWeek().getValue() runs from 1 (Monday) to 7 (Sunday), so a Sunday reads
                // index 6 and the array needs seven entries.
                String dayName = "" + context.getResources().getStringArray(R.array.english_week_string_array)[event.getLocalDate().getDayOfWeek().getValue() - 1];
                eventViewHolder.binding.dateText.setText(dayName);

                // Same type-to-label mapping as the timed fallback above.
                if (event.getType() == 20) {
                    eventViewHolder.binding.eventType.setText(context.getString(R.string.title_holiday));
                } else if (event.getType() == 10) {
                    eventViewHolder.binding.eventType.setText(context.getString(R.string.title_event));
                } else if (event.getType() == 11) {
                    eventViewHolder.binding.eventType.setText(context.getString(R.string.title_task));
                } else if (event.getType() == 12) {
                    eventViewHolder.binding.eventType.setText(context.getString(R.string.title_reminder));
                } else if (event.getType() == 14 ||
                        event.isBirthday() ||
                        name.toLowerCase().contains("birthday")) {
                    eventViewHolder.binding.eventType.setText(context.getString(R.string.title_birthday));
                } else if (event.getType() == 15 ||
                        name.toLowerCase().contains("anniversary")) {
                    eventViewHolder.binding.eventType.setText(context.getString(R.string.title_anniversary));
                } else if (event.getType() == 25) {
                    eventViewHolder.binding.eventType.setText(context.getString(R.string.title_meeting));
                } else {
                    eventViewHolder.binding.eventType.setText(context.getString(R.string.title_event));
                }
            }
            // The listener is reattached on every bind, so a recycled holder reports the event and
            // position of its current row.
            eventViewHolder.binding.topLayout.setOnClickListener(new EventClickHandler(this, event, position, 0));
        }
    }

    @Override
    public int getItemCount() {
        // A null events list reports no rows instead of throwing.
        if (events != null) {
            return events.size();
        } else {
            return 0;
        }
    }

    /**
     * binding is assigned by onCreateViewHolder right after construction, and onBindViewHolder
     * reaches every view through it.
     */
    public static final class EventViewHolder extends RecyclerView.ViewHolder {
        public EventItemBinding binding;

        public EventViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
