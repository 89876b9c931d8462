/*
 * Binds a list of events to card rows. Each row shows the name, a time or all-day label, a type
 * icon with its label and colours, a secondary type label, attendee avatars for meetings, and a
 * day-and-month header that appears only where the date changes from the previous row. The style
 * comes from a chain of checks on the numeric type, the birthday flag, keywords in the name and a
 * marker in the notes, so the order of those checks decides which style wins. The colors, events
 * and activity fields must be set from outside before the adapter is used, because nothing in the
 * class assigns them.
 */
package app.reminders;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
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
import androidx.core.content.ContextCompat;

import androidx.activity.s0_2;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.view.EventItemBinding;

import avatar.AvatarDrawableFactory;

import com.ralrazo.reminder.event.businesscalendars.Activity.SwitchClickListener;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.AddPeople;
import com.ralrazo.reminder.event.businesscalendars.model.Event;


import deferred.DeferredTask;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class EventListAdapter2 extends RecyclerView.Adapter {
    /**
     * Palette for attendee avatars; populateAttendees picks from it with a cycling index.
     */
    public int[] colors;
    /**
     * Read for the current row and also for the row before it, to decide whether the date header
     * shows.
     */
    public List<Event> events;
    /**
     * Serves as the inflater source, as the context for string and colour lookups, and as the
     * context for attendee rows.
     */
    public Activity activity;

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The holder's binding is assigned right after construction, and onBindViewHolder depends
        // on it being non-null.
        EventItemBinding binding = EventItemBinding.inflate(LayoutInflater.from(activity), viewGroup);
        EventViewHolder eventViewHolder = new EventViewHolder(binding.root);
        eventViewHolder.binding = binding;
        return eventViewHolder;
    }

    @Override
    public final int getItemCount() {
        // A null events list throws here, so it must be set before the adapter is attached.
        return events.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final EventViewHolder eventViewHolder = (EventViewHolder) holder;
        // A null entry is skipped entirely, so its recycled row keeps whatever the previous bind
        // left in it.
        Event model = events.get(position);

        if (model != null) {
            eventViewHolder.binding.itemEventText.setText(model.getEventname());
            if (model.isAllDay()) {
                eventViewHolder.binding.eventTime.setText(activity.getString(R.string.title_all_day));
            } else {
                // The start time in milliseconds is formatted by DateFormat with s0_2.E(activity)
                // as the format. It is then upper-cased with Locale.ROOT so the casing does not
                // depend on the device language.
                eventViewHolder.binding.eventTime.setText(DateFormat.format(s0_2.E(activity), new Date(model.getEventStartTime())).toString().toUpperCase(Locale.ROOT));
            }
            try {
                // Only meetings (type 25) show the attendee strip. A non-empty list is drawn, a
                // null or empty one clears old avatars, and every other type hides the strip.
                if (model.getType() == 25) {
                    if (model.getAddPeopleList() != null && !model.getAddPeopleList().isEmpty()) {
                        populateAttendees(activity, eventViewHolder.binding.peopleLayout, model.getAddPeopleList());
                    } else {
                        eventViewHolder.binding.peopleLayout.removeAllViews();
                    }
                    eventViewHolder.binding.peopleLayout.setVisibility(View.VISIBLE);
                } else {
                    eventViewHolder.binding.peopleLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // A failure while building avatars is printed, and the rest of the row is still
                // bound.
                e.printStackTrace();
            }
            // title is used only by the keyword checks below; the name on screen was already set
            // from the raw event name.
            String title = model.getEventname();
            // Any repeat value other than the localized "never" string adds a suffix. For example,
            // "Standup" repeating "Daily" becomes "Standup (Repeat Daily)", and the birthday and
            // anniversary keyword checks then search that longer text.
            if (model.getRepeateEvent() != null && !model.getRepeateEvent().isEmpty() && !model.getRepeateEvent().equalsIgnoreCase(activity.getString(R.string.title_never))) {
                title = title + " (Repeat " + model.getRepeateEvent() + ")";
            }
            // The first match in this chain decides the icon, label, stripe colour and card
            // colour. Types 11 and 12 are checked before the keyword tests, so a task named
            // "Birthday cake" stays a task. A type-25 event named "Birthday lunch" gets the
            // birthday style, because the meeting check comes later.
            if (model.getType() == 11) {
                eventViewHolder.binding.typeIcon.setImageResource(R.drawable.ic_task);
                String typeName = activity.getString(R.string.title_task);
                eventViewHolder.binding.typeText.setText(typeName);
                int color = ContextCompat.getColor(activity, R.color.bg_select_task);
                eventViewHolder.binding.lineColor.setBackgroundColor(color);
                ColorStateList colorstate = ColorStateList.valueOf(activity.getColor(R.color.bg_task));
                eventViewHolder.binding.card.setCardBackgroundColor(colorstate);
            } else if (model.getType() == 12) {
                eventViewHolder.binding.typeIcon.setImageResource(R.drawable.ic_reminder);
                String typeName = activity.getString(R.string.title_reminder);
                eventViewHolder.binding.typeText.setText(typeName);
                int color = ContextCompat.getColor(activity, R.color.bg_select_reminder);
                eventViewHolder.binding.lineColor.setBackgroundColor(color);
                ColorStateList colorstate = ColorStateList.valueOf(activity.getColor(R.color.bg_reminder));
                eventViewHolder.binding.card.setCardBackgroundColor(colorstate);
            } else if (model.getType() == 14
                    || model.isBirthday()
                    || (!TextUtils.isEmpty(title) && title.toLowerCase().contains("birthday"))) {
                eventViewHolder.binding.typeIcon.setImageResource(R.drawable.ic_birthday);
                String typeName = activity.getString(R.string.title_birthday);
                eventViewHolder.binding.typeText.setText(typeName);
                int color = ContextCompat.getColor(activity, R.color.bg_select_birthday);
                eventViewHolder.binding.lineColor.setBackgroundColor(color);
                ColorStateList colorstate = ColorStateList.valueOf(activity.getColor(R.color.bg_birthday));
                eventViewHolder.binding.card.setCardBackgroundColor(colorstate);
            } else if (model.getType() == 15
                    || (!TextUtils.isEmpty(title) && title.toLowerCase().contains("anniversary"))) {
                // Anniversaries reuse the birthday icon and differ only in their label and
                // colours.
                eventViewHolder.binding.typeIcon.setImageResource(R.drawable.ic_birthday);
                String typeName = activity.getString(R.string.title_anniversary);
                eventViewHolder.binding.typeText.setText(typeName);
                int color = ContextCompat.getColor(activity, R.color.bg_select_anniversary);
                eventViewHolder.binding.lineColor.setBackgroundColor(color);
                ColorStateList colorstate = ColorStateList.valueOf(activity.getColor(R.color.bg_anniversary));
                eventViewHolder.binding.card.setCardBackgroundColor(colorstate);
            } else if (model.getNotes() != null && !TextUtils.isEmpty(model.getNotes()) && model.getNotes().contains("added from Goals in Google")) {
                // This check runs before types 10 and 25, so an event whose notes contain this
                // marker phrase gets the goal style whatever its numeric type, unless an earlier
                // branch matched.
                eventViewHolder.binding.typeIcon.setImageResource(R.drawable.ic_goal);
                String typeName = activity.getString(R.string.title_goal);
                eventViewHolder.binding.typeText.setText(typeName);
                int color = ContextCompat.getColor(activity, R.color.bg_select_goal);
                eventViewHolder.binding.lineColor.setBackgroundColor(color);
                ColorStateList colorstate = ColorStateList.valueOf(activity.getColor(R.color.bg_goal));
                eventViewHolder.binding.card.setCardBackgroundColor(colorstate);
            } else if (model.getType() == 10) {
                eventViewHolder.binding.typeIcon.setImageResource(R.drawable.ic_events);
                String typeName = activity.getString(R.string.title_event);
                eventViewHolder.binding.typeText.setText(typeName);
                int color = ContextCompat.getColor(activity, R.color.bg_select_event);
                eventViewHolder.binding.lineColor.setBackgroundColor(color);
                ColorStateList colorstate = ColorStateList.valueOf(activity.getColor(R.color.bg_event));
                eventViewHolder.binding.card.setCardBackgroundColor(colorstate);
            } else if (model.getType() == 25) {
                eventViewHolder.binding.typeIcon.setImageResource(R.drawable.ic_events);
                String typeName = activity.getString(R.string.title_meeting);
                eventViewHolder.binding.typeText.setText(typeName);
                int color = ContextCompat.getColor(activity, R.color.bg_select_meeting);
                eventViewHolder.binding.lineColor.setBackgroundColor(color);
                ColorStateList colorstate = ColorStateList.valueOf(activity.getColor(R.color.bg_meeting));
                eventViewHolder.binding.card.setCardBackgroundColor(colorstate);
            } else {
                // Every type not matched above, including 20, lands here with holiday colours and
                // the type label hidden.
                eventViewHolder.binding.typeIcon.setImageResource(R.drawable.ic_events);
                eventViewHolder.binding.typeText.setVisibility(View.GONE);
                int color = ContextCompat.getColor(activity, R.color.bg_select_holiday);
                eventViewHolder.binding.lineColor.setBackgroundColor(color);
                ColorStateList colorstate = ColorStateList.valueOf(activity.getColor(R.color.bg_holiday));
                eventViewHolder.binding.card.setCardBackgroundColor(colorstate);
            }

            // When both start date and start time are non-zero, a timed row's text is set again
            // here; an all-day row keeps the label written above.
            if (model.getEventStartDate() != 0 && model.getEventStartTime() != 0) {
                if (!model.isAllDay()) {
                    eventViewHolder.binding.eventTime.setText(DateFormat.format(s0_2.E(activity), new Date(model.getEventStartTime())).toString().toUpperCase(Locale.ROOT));
                }

                // With a list of event types, the first one is shown and the rest are counted. For
                // example, three types show the first name plus "+2", while one type leaves the
                // count empty.
                if (model.getEventType() != null && model.getEventType().size() > 0) {
                    eventViewHolder.binding.eventType.setVisibility(View.VISIBLE);
                    eventViewHolder.binding.eventTypeCount.setVisibility(View.VISIBLE);
                    eventViewHolder.binding.eventType.setText(model.getEventType().get(0));
                    if (model.getEventType().size() > 1) {
                        eventViewHolder.binding.eventTypeCount.setText("+" + (model.getEventType().size() - 1));
                    } else {
                        eventViewHolder.binding.eventTypeCount.setText("");
                    }
                } else {
                    eventViewHolder.binding.eventTypeCount.setVisibility(View.GONE);
                    // With no type list, the secondary label comes from the numeric type. Unlike
                    // the styling chain, this chain checks type 20 first and gives it the holiday
                    // label.
                    if (model.getType() == 20) {
                        eventViewHolder.binding.eventType.setText(activity.getString(R.string.title_holiday));
                    } else if (model.getType() == 10) {
                        eventViewHolder.binding.eventType.setText(activity.getString(R.string.title_event));
                    } else if (model.getType() == 11) {
                        eventViewHolder.binding.eventType.setText(activity.getString(R.string.title_task));
                    } else if (model.getType() == 12) {
                        eventViewHolder.binding.eventType.setText(activity.getString(R.string.title_reminder));
                    } else if (model.getType() == 14
                            || model.isBirthday()
                            || (!TextUtils.isEmpty(title) && title.toLowerCase().contains("birthday"))) {
                        eventViewHolder.binding.eventType.setText(activity.getString(R.string.title_birthday));
                    } else if (model.getType() == 15
                            || (!TextUtils.isEmpty(title) && title.toLowerCase().contains("anniversary"))) {
                        eventViewHolder.binding.eventType.setText(activity.getString(R.string.title_anniversary));
                    } else if (model.getType() == 25) {
                        eventViewHolder.binding.eventType.setText(activity.getString(R.string.title_meeting));
                    } else {
                        eventViewHolder.binding.eventType.setText(activity.getString(R.string.title_event));
                    }
                }

            } else {
                // Same label chain as above, used when the start date or start time is zero; here
                // the count view's visibility is left as it was.
                if (model.getType() == 20) {
                    eventViewHolder.binding.eventType.setText(activity.getString(R.string.title_holiday));
                } else if (model.getType() == 10) {
                    eventViewHolder.binding.eventType.setText(activity.getString(R.string.title_event));
                } else if (model.getType() == 11) {
                    eventViewHolder.binding.eventType.setText(activity.getString(R.string.title_task));
                } else if (model.getType() == 12) {
                    eventViewHolder.binding.eventType.setText(activity.getString(R.string.title_reminder));
                } else if (model.getType() == 14
                        || model.isBirthday()
                        || (!TextUtils.isEmpty(title) && title.toLowerCase().contains("birthday"))) {
                    eventViewHolder.binding.eventType.setText(activity.getString(R.string.title_birthday));
                } else if (model.getType() == 15
                        || (!TextUtils.isEmpty(title) && title.toLowerCase().contains("anniversary"))) {
                    eventViewHolder.binding.eventType.setText(activity.getString(R.string.title_anniversary));
                } else if (model.getType() == 25) {
                    eventViewHolder.binding.eventType.setText(activity.getString(R.string.title_meeting));
                } else {
                    eventViewHolder.binding.eventType.setText(activity.getString(R.string.title_event));
                }
            }

            // A new listener is attached on each bind, so the recycled row always refers to the
            // event it currently shows.
            eventViewHolder.binding.root.setOnClickListener(new SwitchClickListener(7, this, model));

            // The row's date comes from its LocalDate, or else from its date string parsed as an
            // ISO year-month-day. If neither is present, the date stays null.
            LocalDate currentDate = null;
            LocalDate localDate_next = null;
            if (model.getLocalDate() != null) {
                currentDate = model.getLocalDate();
            } else if (!TextUtils.isEmpty(model.getDate())) {
                currentDate = LocalDate.parse(model.getDate());
            }
            TextView dayTV = eventViewHolder.binding.dayName;
            TextView dateTV = eventViewHolder.binding.dateText;
            View dayLay = eventViewHolder.binding.dayLayout;

            // The date header is shown only when the date differs from the previous item's.
            if (position == 0) {
                dayLay.setVisibility(View.VISIBLE);
                try {
                    // The date is formatted in the app's chosen language and split on spaces. The
                    // first part, the day number, goes to dateText, the second, the abbreviated
                    // month, goes to dayName, and the year is dropped. A null date throws at
                    // atStartOfDay, and that exception is only printed.
                    SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy",
                            new Locale(MyApplication.instance.getLanguage()));
                    Date current_date = Date.from(currentDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
                    String d = formatter.format(current_date);
                    String[] p = d.split(" ");
                    String day = p[0];
                    String month = p[1];

                    dateTV.setText(day);
                    dayTV.setText(month);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                if (position != 0) {
                    // The previous entry must be non-null here; its date is resolved the same way
                    // as the current one.
                    Event modelPrev = events.get(position - 1);
                    if (modelPrev.getLocalDate() != null) {
                        localDate_next = modelPrev.getLocalDate();
                    } else if (!TextUtils.isEmpty(modelPrev.getDate())) {
                        localDate_next = LocalDate.parse(modelPrev.getDate());
                    }
                    if (localDate_next != null && localDate_next.equals(currentDate)) {
                        // INVISIBLE keeps the header's space, so same-day rows stay aligned with
                        // rows that show a header.
                        dayLay.setVisibility(View.INVISIBLE);
                    } else {
                        dayLay.setVisibility(View.VISIBLE);
                        try {
                            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy",
                                    new Locale(MyApplication.instance.getLanguage()));
                            Date current_date = Date.from(currentDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
                            String d = formatter.format(current_date);
                            String[] p = d.split(" ");
                            String day = p[0];
                            String month = p[1];

                            dateTV.setText(day);
                            dayTV.setText(month);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }
            }
        }


    }

    /**
     * Rebuilds the attendee strip from scratch with one inflated row per person. Each row overlaps
     * the previous one through a negative left margin and is stacked vertically when there are
     * more than two people. Each row shows a name (the email when the name is empty), the email
     * and a letter avatar. Any exception stops the loop and is printed, leaving the rows already
     * added.
     */
    public final void populateAttendees(final Context context,
                                   final LinearLayout attendeesLay, List<AddPeople> addPeopleArrayList) {

        int[] materialColors = colors;

        try {

            // Clearing first stops a recycled row from piling up avatars over several binds.
            attendeesLay.removeAllViews();

            // ii is the palette index; it is reset and incremented before each use, so it runs
            // from 1 to colors.length - 1 and then wraps. For example, with four colours the
            // avatars use indices 1, 2, 3, 1, 2, 3.
            int ii = 0;

            int attendeesSize = addPeopleArrayList.size();

            for (int i = 0; i < attendeesSize; i++) {
                AddPeople people = addPeopleArrayList.get(i);

                final LayoutInflater li = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // Inflated without a parent, so the inflated root's layout attributes are ignored;
                // mainLay gets explicit wrap-content params below.
                View paticipantsLay = li.inflate(R.layout.list_item_show_people, null);

                LinearLayout mainLay = (LinearLayout) paticipantsLay
                        .findViewById(R.id.mainLayout);
                LinearLayout rootLay = (LinearLayout) paticipantsLay
                        .findViewById(R.id.rootLayout);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (i != 0) {
                    // Each attendee after the first is pulled 30 pixels left, so the avatars
                    // overlap.
                    params.setMargins(-30, 0, 0, 0);
                }
                mainLay.setLayoutParams(params);

                // More than two attendees switches every row to vertical stacking; one or two
                // attendees stay horizontal.
                if (attendeesSize > 2) {
                    rootLay.setOrientation(LinearLayout.VERTICAL);
                } else {
                    rootLay.setOrientation(LinearLayout.HORIZONTAL);
                }
                TextView name = (TextView) paticipantsLay.findViewById(R.id.name);
                TextView email = (TextView) paticipantsLay.findViewById(R.id.emailId);
                ImageView avtarView = (ImageView) paticipantsLay.findViewById(R.id.avtarView);

                if (!TextUtils.isEmpty(people.getName())) {
                    name.setText(people.getName());
                } else {
                    name.setText(people.getEmailId());
                }

                email.setText(people.getEmailId());

                if (ii >= materialColors.length - 1) {
                    ii = 0;
                }
                ii++;

                AvatarDrawableFactory.AvatarBuilder builder = AvatarDrawableFactory.builder();
                builder.textColor = -1;
                builder.typeface = Typeface.DEFAULT;
                builder.textSize = 45;
                builder.bold = true;
                builder.upperCase = true;
                // The avatar letter is the upper-cased first character of the email. An empty
                // email throws here, and the outer catch ends the loop.
                String profileName = people.getEmailId().substring(0, 1).toUpperCase();
                avtarView.setImageDrawable(builder.build(materialColors[ii], profileName));


                attendeesLay.addView(paticipantsLay);

                // For each attendee, a DeferredTask built with mainLay and the strip is posted to
                // the current thread's looper to run one second later.
                new Handler(Looper.myLooper()).postDelayed(new DeferredTask(8, mainLay, attendeesLay), 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Holder whose binding onCreateViewHolder fills in right after construction.
     */
    public static final class EventViewHolder extends RecyclerView.ViewHolder {

        public EventItemBinding binding;

        public EventViewHolder(View itemView) {
            super(itemView);
        }
    }
}
