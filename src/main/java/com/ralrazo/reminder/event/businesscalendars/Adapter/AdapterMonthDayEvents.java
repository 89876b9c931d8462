/*
 * Renders one day's events as cards. Only the first row shows the day header, taken from
 * selectedDate, which is shared by all rows. Each card's icon, label and colours come from the
 * event's type code, its name and its notes. Each card also shows a start time and a first
 * event-type tag with a "+N" count, and type 25 also lists attendee avatars. The avatar colours
 * come from a palette loaded once in the constructor. Clicks on a row go to an EventClickListener
 * built with this adapter, the event and its position.
 */
package com.ralrazo.reminder.event.businesscalendars.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.s0_2;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.AddPeople;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

import app.view.EventItemBinding;

import compat.ContextColors;

import app.calendar.listeners.EventDateListener;
import app.reminders.EventClickListener;
import app.reminders.LayoutRefresher;

import avatar.AvatarDrawableFactory;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AdapterMonthDayEvents extends RecyclerView.Adapter {
    public final Context context;
    public List<Event> events = new ArrayList<>();
    /**
     * Avatar background palette read from R.array.task_sec_text_select.
     */
    public final int[] colors;
    /**
     * Gives the header day number and weekday for every row. It must be set before binding,
     * because onBindViewHolder dereferences it outside any try block.
     */
    public LocalDate selectedDate;
    /**
     * Assigned by AdapterMonthDayAllEvents when it has a listener.
     */
    public EventDateListener listener;

    public AdapterMonthDayEvents(Context context) {
        this.context = context;
        TypedArray colorArray = context.getResources().obtainTypedArray(R.array.task_sec_text_select);
        colors = new int[colorArray.length()];
        for (int i = 0; i < colorArray.length(); i++) {
            // Entries that are not colours resolve to the default 0.
            colors[i] = colorArray.getColor(i, 0);
        }
    }

    @Override
    public int getItemCount() {
        return events != null ? events.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AdapterMonthDayEventsViewHolder holder = (AdapterMonthDayEventsViewHolder) viewHolder;
        Context context = this.context;
        // INVISIBLE rather than GONE keeps the header's space, so cards in later rows line up with
        // the first.
        if (position == 0) {
            holder.binding.dayLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.dayLayout.setVisibility(View.INVISIBLE);
        }

        // A null entry leaves a recycled holder showing its previous content.
        Event itemEvent = events.get(position);

        if (itemEvent != null) {
            try {
                // Attendees are cleared first, because holders are recycled and would otherwise
                // keep the last event's people.
                if (itemEvent.getType() == 25) {
                    holder.binding.peopleLayout.removeAllViews();
                    if (itemEvent.getAddPeopleList() != null && !itemEvent.getAddPeopleList().isEmpty()) {
                        showAttendees(context, holder.binding.peopleLayout, itemEvent.getAddPeopleList());
                    }
                    holder.binding.peopleLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.peopleLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Any failure while building attendees hides the whole row instead of failing the
                // bind.
                holder.binding.peopleLayout.setVisibility(View.GONE);
            }

            holder.binding.dateText.setText(String.valueOf(selectedDate.getDayOfMonth()));
            // Abbreviated weekday (pattern "EEE") in the app's chosen language, for example "Mon"
            // for English.
            holder.binding.dayName.setText(String.valueOf(DateTimeFormatter.ofPattern("EEE", new Locale(MyApplication.instance.getLanguage())).format(selectedDate.atStartOfDay())));
            // These views are made visible again because an earlier bind may have hidden them, for
            // example typeText in the final else.
            holder.binding.card.setVisibility(View.VISIBLE);
            holder.binding.eventType.setVisibility(View.VISIBLE);
            holder.binding.typeText.setVisibility(View.VISIBLE);

            String strEventName = itemEvent.getEventname();
            // Adds a repeat suffix unless the value is empty or matches title_never ignoring case.
            // For example, "Standup" with "Daily" becomes "Standup (Repeat Daily)".
            if (itemEvent.getRepeateEvent() != null && !itemEvent.getRepeateEvent().isEmpty() && !itemEvent.getRepeateEvent().equalsIgnoreCase(context.getString(R.string.title_never))) {
                strEventName = strEventName + " (" + "Repeat " + itemEvent.getRepeateEvent() + ")";
            }
            // The first match wins. Types 11 and 12 are tested before the name checks, so a task
            // named "Birthday lunch" stays a task, while a type-10 event with that name is shown
            // as a birthday.
            if (itemEvent.getType() == 11) {
                holder.binding.typeIcon.setImageResource(R.drawable.ic_task);
                holder.binding.typeText.setText(context.getString(R.string.title_task));
                holder.binding.lineColor.setBackgroundColor(ContextColors.getColor(context, R.color.bg_select_task));
                holder.binding.card.setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.bg_task)));
            } else if (itemEvent.getType() == 12) {
                holder.binding.typeIcon.setImageResource(R.drawable.ic_reminder);
                holder.binding.typeText.setText(context.getString(R.string.title_reminder));
                holder.binding.lineColor.setBackgroundColor(ContextColors.getColor(context, R.color.bg_select_reminder));
                holder.binding.card.setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.bg_reminder)));
            } else if ((itemEvent.getType() == 14) || itemEvent.isBirthday() || (!TextUtils.isEmpty(strEventName) && strEventName.toLowerCase().contains("birthday"))) {
                holder.binding.typeIcon.setImageResource(R.drawable.ic_birthday);
                holder.binding.typeText.setText(context.getString(R.string.title_birthday));
                holder.binding.lineColor.setBackgroundColor(ContextColors.getColor(context, R.color.bg_select_birthday));
                holder.binding.card.setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.bg_birthday)));
            } else if ((itemEvent.getType() == 15) || (!TextUtils.isEmpty(strEventName) && strEventName.toLowerCase().contains("anniversary"))) {
                // Anniversaries reuse the birthday icon with their own colours.
                holder.binding.typeIcon.setImageResource(R.drawable.ic_birthday);
                holder.binding.typeText.setText(context.getString(R.string.title_anniversary));
                holder.binding.lineColor.setBackgroundColor(ContextColors.getColor(context, R.color.bg_select_anniversary));
                holder.binding.card.setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.bg_anniversary)));
            } else if ((itemEvent.getNotes() != null && !TextUtils.isEmpty(itemEvent.getNotes()) && itemEvent.getNotes().contains("added from Goals in Google"))) {
                holder.binding.typeIcon.setImageResource(R.drawable.ic_goal);
                holder.binding.typeText.setText(context.getString(R.string.title_goal));
                holder.binding.lineColor.setBackgroundColor(ContextColors.getColor(context, R.color.bg_select_goal));
                holder.binding.card.setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.bg_goal)));
            } else if (itemEvent.getType() == 10) {
                holder.binding.typeIcon.setImageResource(R.drawable.ic_events);
                holder.binding.typeText.setText(context.getString(R.string.title_event));
                holder.binding.lineColor.setBackgroundColor(ContextColors.getColor(context, R.color.bg_select_event));
                holder.binding.card.setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.bg_event)));
            } else if (itemEvent.getType() == 25) {
                holder.binding.typeIcon.setImageResource(R.drawable.ic_events);
                holder.binding.typeText.setText(context.getString(R.string.title_meeting));
                holder.binding.lineColor.setBackgroundColor(ContextColors.getColor(context, R.color.bg_select_meeting));
                holder.binding.card.setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.bg_meeting)));
            } else {
                // Any other type, such as 20, gets holiday colours and no label text.
                holder.binding.typeIcon.setImageResource(R.drawable.ic_events);
                holder.binding.typeText.setVisibility(View.GONE);
                holder.binding.lineColor.setBackgroundColor(ContextColors.getColor(context, R.color.bg_select_holiday));
                holder.binding.card.setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.bg_holiday)));
            }

            // The time is shown only when both the start date and the start time are non-zero;
            // otherwise the time text is cleared below.
            if (itemEvent.getEventStartDate() != 0 && itemEvent.getEventStartTime() != 0) {
                // The pattern comes from s0_2.E(context), and the result is upper-cased with
                // Locale.ROOT, so casing does not depend on the device locale.
                String strTime = android.text.format.DateFormat.format(s0_2.E(context), new Date(itemEvent.getEventStartTime())).toString().toUpperCase(Locale.ROOT);
                holder.binding.eventTime.setText(strTime);

                List<String> eventTypes = itemEvent.getEventType();
                // Shows the first tag and counts the rest. For example, three tags show the first
                // one and "+2".
                if (eventTypes != null && itemEvent.getEventType().size() > 0) {
                    holder.binding.eventType.setVisibility(View.VISIBLE);
                    holder.binding.eventTypeCount.setVisibility(View.VISIBLE);
                    holder.binding.eventType.setText(itemEvent.getEventType().get(0));
                    if (itemEvent.getEventType().size() > 1) {
                        holder.binding.eventTypeCount.setText("+" + (itemEvent.getEventType().size() - 1));
                    } else {
                        // With one tag, the count view stays visible but empty.
                        holder.binding.eventTypeCount.setText("");
                    }
                } else {
                    // Without tags, the label falls back to a category name. Unlike the card
                    // style, type 20 maps to holiday here and there is no goal case.
                    holder.binding.eventTypeCount.setVisibility(View.GONE);
                    if ((itemEvent.getType() == 20)) {
                        holder.binding.eventType.setText(context.getString(R.string.title_holiday));
                    } else if ((itemEvent.getType() == 10)) {
                        holder.binding.eventType.setText(context.getString(R.string.title_event));
                    } else if ((itemEvent.getType() == 11)) {
                        holder.binding.eventType.setText(context.getString(R.string.title_task));
                    } else if ((itemEvent.getType() == 12)) {
                        holder.binding.eventType.setText(context.getString(R.string.title_reminder));
                    } else if ((itemEvent.getType() == 14) || itemEvent.isBirthday() || (!TextUtils.isEmpty(strEventName) && strEventName.toLowerCase().contains("birthday"))) {
                        holder.binding.eventType.setText(context.getString(R.string.title_birthday));
                    } else if ((itemEvent.getType() == 15) || (!TextUtils.isEmpty(strEventName) && strEventName.toLowerCase().contains("anniversary"))) {
                        holder.binding.eventType.setText(context.getString(R.string.title_anniversary));
                    } else if ((itemEvent.getType() == 25)) {
                        holder.binding.eventType.setText(context.getString(R.string.title_meeting));
                    } else {
                        holder.binding.eventType.setText(context.getString(R.string.title_event));
                    }
                }
            } else {
                // Same fallback as the tag-less case above, with the time cleared.
                holder.binding.eventTime.setText("");
                holder.binding.eventTypeCount.setVisibility(View.GONE);
                if ((itemEvent.getType() == 20)) {
                    holder.binding.eventType.setText(context.getString(R.string.title_holiday));
                } else if ((itemEvent.getType() == 10)) {
                    holder.binding.eventType.setText(context.getString(R.string.title_event));
                } else if ((itemEvent.getType() == 11)) {
                    holder.binding.eventType.setText(context.getString(R.string.title_task));
                } else if ((itemEvent.getType() == 12)) {
                    holder.binding.eventType.setText(context.getString(R.string.title_reminder));
                } else if ((itemEvent.getType() == 14) || itemEvent.isBirthday() || (!TextUtils.isEmpty(strEventName) && strEventName.toLowerCase().contains("birthday"))) {
                    holder.binding.eventType.setText(context.getString(R.string.title_birthday));
                } else if ((itemEvent.getType() == 15) || (!TextUtils.isEmpty(strEventName) && strEventName.toLowerCase().contains("anniversary"))) {
                    holder.binding.eventType.setText(context.getString(R.string.title_anniversary));
                } else if ((itemEvent.getType() == 25)) {
                    holder.binding.eventType.setText(context.getString(R.string.title_meeting));
                } else {
                    holder.binding.eventType.setText(context.getString(R.string.title_event));
                }
            }

            // The displayed name includes any repeat suffix added above.
            holder.binding.itemEventText.setText(strEventName);

            // A new listener on each bind captures this row's event and position.
            View.OnClickListener monthAllEventListener = new EventClickListener(
                    AdapterMonthDayEvents.this, itemEvent, position
            );
            holder.binding.topLayout.setOnClickListener(monthAllEventListener);
        }
    }

    /**
     * Inflates one view per attendee, overlapping each after the first, and posts a delayed
     * LayoutRefresher for each one. An exception ends the loop silently, keeping the views added
     * so far.
     */
    public void showAttendees(Context context, LinearLayout locationsLayout, List<AddPeople> userList) {
        int[] colors = this.colors;
        try {
            locationsLayout.removeAllViews();
            int size = userList.size();
            int colorIndex = 0;
            for (int i = 0; i < size; i++) {
                AddPeople entity = userList.get(i);

                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.list_item_show_people, null);

                LinearLayout mainLayout = view.findViewById(R.id.mainLayout);
                LinearLayout rootLayout = view.findViewById(R.id.rootLayout);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (i != 0) {
                    // A negative left margin overlaps each attendee with the one before it.
                    layoutParams.setMargins(-30, 0, 0, 0);
                }
                mainLayout.setLayoutParams(layoutParams);

                if (size > 2) {
                    // More than two attendees stacks each item's contents vertically instead of
                    // side by side.
                    rootLayout.setOrientation(LinearLayout.VERTICAL);
                } else {
                    rootLayout.setOrientation(LinearLayout.HORIZONTAL);
                }

                TextView nameText = view.findViewById(R.id.name);
                TextView emailIdText = view.findViewById(R.id.emailId);
                ImageView imgView = view.findViewById(R.id.avtarView);

                // Falls back to the email when the name is empty.
                if (!TextUtils.isEmpty(entity.getName())) {
                    nameText.setText(entity.getName());
                } else {
                    nameText.setText(entity.getEmailId());
                }

                emailIdText.setText(entity.getEmailId());

                // Cycle through the palette from its second entry onwards
                if (colorIndex >= colors.length - 1) {
                    // With a 4-colour palette, the indices used run 1, 2, 3, 1, 2, 3 and so on.
                    colorIndex = 0;
                }
                colorIndex++;
                AvatarDrawableFactory.AvatarBuilder builder = AvatarDrawableFactory.create();
                builder.textColor = android.graphics.Color.WHITE;
                builder.typeface = Typeface.DEFAULT;
                builder.textSize = 45;
                builder.bold = true;
                builder.upperCase = true;
                // The avatar letter is the first character of the email, upper-cased. An empty
                // email throws here, which the outer catch absorbs.
                String firstLet = entity.getEmailId().substring(0, 1).toUpperCase();
                Drawable drawable = builder.build(colors[colorIndex], firstLet);
                imgView.setImageDrawable(drawable);

                locationsLayout.addView(view);
                final Handler handler = new Handler(Looper.myLooper());
                // Runs on the calling thread's looper 1000 ms later, once per attendee, with the
                // item, the container and 1.
                handler.postDelayed(new LayoutRefresher(mainLayout, locationsLayout, 1), 1000);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder keeps the generated binding, so onBindViewHolder reaches its views without
        // lookups.
        EventItemBinding binding = EventItemBinding.inflate(LayoutInflater.from(this.context), parent);
        AdapterMonthDayEventsViewHolder viewHolder = new AdapterMonthDayEventsViewHolder(binding.root);
        viewHolder.binding = binding;
        return viewHolder;
    }

    /**
     * binding is set by onCreateViewHolder after construction.
     */
    public static final class AdapterMonthDayEventsViewHolder extends RecyclerView.ViewHolder {
        public EventItemBinding binding;

        public AdapterMonthDayEventsViewHolder(View itemView) {
            super(itemView);
        }
    }
}
