/*
 * Renders a mixed agenda list in which String entries are date headers and Event entries are event
 * cards. getItemViewType sorts the entries into type 1 and type 2, and onCreateViewHolder builds a
 * matching holder for each. onBindViewHolder either formats the header date or fills the card's
 * title, time, kind label, colors, attendee avatars and day stamp. showPeople adds one avatar item
 * per attendee, using the palette read in the constructor. items is read live on every call, so a
 * change to it needs a notify call before the list redraws.
 */
package app.reminders;

import android.annotation.SuppressLint;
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
import androidx.core.content.ContextCompat;

import androidx.activity.s0_2;
import androidx.recyclerview.widget.RecyclerView;

import avatar.AvatarDrawableFactory;
import app.calendar.listeners.EventDateActionListener;
import viewutils.ViewFinder;
import app.view.EventItemBinding;

import com.ralrazo.reminder.event.businesscalendars.Activity.BaseLocaleActivity;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.AddPeople;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class EventListAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public EventDateActionListener listener;
    public final Context context;
    /**
     * Holds Strings and Event objects in display order; any other object is given type 1 and then
     * fails the String cast in the header branch.
     */
    public final List<Object> items;
    public final int[] avatarColors;

    public EventListAdapter4(BaseLocaleActivity context, ArrayList dataList) {
        this.context = context;
        this.items = dataList;

        // Reads the avatar palette; an entry that is not a color yields 0. showPeople
        // pre-increments its index before reading, so index 0 of this palette is never picked.
        TypedArray ta = context.getResources().obtainTypedArray(R.array.task_sec_text_select);
        avatarColors = new int[ta.length()];
        int i = 0;
        while (i < ta.length()) {
            avatarColors[i] = ta.getColor(i, 0);
            i++;
        }
    }

    public static final class DateViewHolder extends RecyclerView.ViewHolder {
        public androidx.viewpager2.widget.d_2 binding;

        public DateViewHolder(View view) {
            super(view);
        }
    }

    public static final class EventViewHolder extends RecyclerView.ViewHolder {
        public EventItemBinding binding;

        public EventViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Events get type 2 and everything else gets type 1, and both onCreateViewHolder and
        // onBindViewHolder branch on this value.
        return items.get(position) instanceof Event ? 2 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = this.context;

        if (getItemViewType(position) == 1) {
            String str4 = (String) items.get(position);
            DateViewHolder dateHolder = (DateViewHolder) holder;
            // Header strings are expected as year-month-day and are shown as two-digit day,
            // abbreviated month and year in the app's language. If parsing fails, the catch shows
            // the raw string instead.
            try {

                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale(MyApplication.instance.getLanguage()));
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", new Locale(MyApplication.instance.getLanguage()));
                TextView textView = (TextView) dateHolder.binding.c;
                Date date = inputFormat.parse(str4);
                textView.setText(outputFormat.format(date));

            } catch (Exception e) {
                ((TextView) dateHolder.binding.c).setText(str4);
                e.printStackTrace();
            }
        } else {
            EventViewHolder eventHolder = (EventViewHolder) holder;
            Event event = (Event) items.get(position);

            try {
                // Only type 25 rows show the attendee strip. All other types hide it, which also
                // clears a strip left behind by a recycled meeting row.
                if (event.getType() == 25) {
                    if (event.getAddPeopleList() != null && !event.getAddPeopleList().isEmpty()) {
                        showPeople(context, eventHolder.binding.peopleLayout, event.getAddPeopleList());
                    } else {
                        // An empty attendee list leaves the strip visible but empty, so avatars
                        // from a recycled row do not linger.
                        eventHolder.binding.peopleLayout.removeAllViews();
                    }
                    eventHolder.binding.peopleLayout.setVisibility(View.VISIBLE);
                } else {
                    eventHolder.binding.peopleLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            eventHolder.binding.itemEventText.setText(event.getEventname());
            // When start date and start time are both non-zero, a timed row's text set here is
            // overwritten further down; an all-day row keeps its label.
            if (event.isAllDay()) {
                eventHolder.binding.eventTime.setText(context.getString(R.string.title_all_day));
            } else {
                // The time pattern comes from s0_2.E(context), and the start time is read as epoch
                // milliseconds by new Date.
                String timeFormat = s0_2.E(context);
                eventHolder.binding.eventTime.setText(DateFormat.format(timeFormat, new Date(event.getEventStartTime())).toString());
            }
            String repeat;
            // The combined string is used only by the birthday and anniversary keyword tests
            // below. A name "Team lunch" with repeat "Yearly" gives "Team lunch (Repeat Yearly)".
            // A repeat equal to the Never title, in any letter case, counts as no repeat.
            if (event.getRepeateEvent() != null && !event.getRepeateEvent().isEmpty() && !event.getRepeateEvent().equalsIgnoreCase(context.getString(R.string.title_never))) {
                // If the repeat string is not null, not empty, and not "Never", append it to the title
                repeat = event.getEventname() + " (Repeat " + event.getRepeateEvent() + ")";
            } else {
                // Otherwise, just use the title
                repeat = event.getEventname();
            }
            // This is reset to visible on every bind because the fallback branch hides it and
            // holders are recycled.
            eventHolder.binding.typeText.setVisibility(View.VISIBLE);
            // The order of the tests decides the label. A type 11 or 12 event whose name contains
            // "birthday" stays a task or reminder. The goal-note test runs before the type 10
            // test, so a type 10 event carrying that note shows as a goal.
            if (event.getType() == 11) {
                eventHolder.binding.typeIcon.setImageResource(R.drawable.ic_task);
                eventHolder.binding.typeText.setText(context.getString(R.string.title_task));
                eventHolder.binding.lineColor.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_select_task));
                eventHolder.binding.card.setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.bg_task)));

            } else if (event.getType() == 12) {
                eventHolder.binding.typeIcon.setImageResource(R.drawable.ic_reminder);
                eventHolder.binding.typeText.setText(context.getString(R.string.title_reminder));
                eventHolder.binding.lineColor.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_select_reminder));
                eventHolder.binding.card.setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.bg_reminder)));
            } else if (event.getType() == 14 || event.isBirthday() ||
                    (!TextUtils.isEmpty(repeat) && repeat.toLowerCase().contains("birthday"))) {
                eventHolder.binding.typeIcon.setImageResource(R.drawable.ic_birthday);
                eventHolder.binding.typeText.setText(context.getString(R.string.title_birthday));
                eventHolder.binding.lineColor.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_select_birthday));
                eventHolder.binding.card.setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.bg_birthday)));
            } else if (event.getType() == 15 ||
                    (!TextUtils.isEmpty(repeat) && repeat.toLowerCase().contains("anniversary"))) {
                eventHolder.binding.typeIcon.setImageResource(R.drawable.ic_birthday);
                eventHolder.binding.typeText.setText(context.getString(R.string.title_anniversary));
                eventHolder.binding.lineColor.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_select_anniversary));
                eventHolder.binding.card.setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.bg_anniversary)));
            } else if (event.getNotes() != null && !TextUtils.isEmpty(event.getNotes()) && event.getNotes().contains("added from Goals in Google")) {
                eventHolder.binding.typeIcon.setImageResource(R.drawable.ic_goal);
                eventHolder.binding.typeText.setText(context.getString(R.string.title_goal));
                eventHolder.binding.lineColor.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_select_goal));
                eventHolder.binding.card.setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.bg_goal)));
            } else if (event.getType() == 10) {
                eventHolder.binding.typeIcon.setImageResource(R.drawable.ic_events);
                eventHolder.binding.typeText.setText(context.getString(R.string.title_event));
                eventHolder.binding.lineColor.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_select_event));
                eventHolder.binding.card.setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.bg_event)));
            } else {
                eventHolder.binding.typeIcon.setImageResource(R.drawable.ic_events);
                eventHolder.binding.typeText.setVisibility(View.GONE);
                eventHolder.binding.lineColor.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_select_holiday));
                eventHolder.binding.card.setCardBackgroundColor(ColorStateList.valueOf(context.getColor(R.color.bg_holiday)));
            }
            // Both start fields must be non-zero for the event-type chip logic to run; if either
            // is zero, only the fallback label in the else branch is set.
            if (event.getEventStartDate() != 0 && event.getEventStartTime() != 0) {
                if (!event.isAllDay()) {
                    // Reformats the same time as above but upper-cases it with the root locale, so
                    // a lowercase day-period marker shows in capitals.
                    eventHolder.binding.eventTime.setText(DateFormat.format(s0_2.E(context), new Date(event.getEventStartTime())).toString().toUpperCase(Locale.ROOT));
                }

                // With several event types, the first is shown and the rest are counted. Three
                // entries show the first name plus "+2"; one entry shows that name with an empty
                // count.
                if (event.getEventType() != null && event.getEventType().size() > 0) {
                    eventHolder.binding.eventType.setVisibility(View.VISIBLE);
                    eventHolder.binding.eventTypeCount.setVisibility(View.VISIBLE);
                    eventHolder.binding.eventType.setText((CharSequence) event.getEventType().get(0));
                    if (event.getEventType().size() > 1) {
                        String suffix2 = "+" + (event.getEventType().size() - 1);
                        eventHolder.binding.eventTypeCount.setText(suffix2);
                    } else {
                        eventHolder.binding.eventTypeCount.setText("");
                    }
                } else {
                    // Without a type list, the label comes from the type number, tested as 20, 10,
                    // 11, 12, then birthday, anniversary and 25, in that order. Anything else
                    // falls back to the event title.
                    eventHolder.binding.eventTypeCount.setVisibility(View.GONE);
                    if (event.getType() == 20) {
                        eventHolder.binding.eventType.setText(context.getString(R.string.title_holiday));
                    } else if (event.getType() == 10) {
                        eventHolder.binding.eventType.setText(context.getString(R.string.title_event));
                    } else if (event.getType() == 11) {
                        eventHolder.binding.eventType.setText(context.getString(R.string.title_task));
                    } else if (event.getType() == 12) {
                        eventHolder.binding.eventType.setText(context.getString(R.string.title_reminder));
                    } else if (event.getType() == 14 || event.isBirthday() ||
                            (!TextUtils.isEmpty(repeat) && repeat.toLowerCase().contains("birthday"))) {
                        eventHolder.binding.eventType.setText(context.getString(R.string.title_birthday));
                    } else if (event.getType() == 15 ||
                            (!TextUtils.isEmpty(repeat) && repeat.toLowerCase().contains("anniversary"))) {
                        eventHolder.binding.eventType.setText(context.getString(R.string.title_anniversary));
                    } else if (event.getType()==25){
                        eventHolder.binding.eventType.setText(context.getString(R.string.title_meeting));
                    }else {
                        eventHolder.binding.eventType.setText(context.getString(R.string.title_event));
                    }
                }


            } else {
                // Runs the same type-to-label chain when the start date or time is zero;
                // eventTypeCount visibility is not touched here.
                if (event.getType() == 20) {
                    eventHolder.binding.eventType.setText(context.getString(R.string.title_holiday));
                } else if (event.getType() == 10) {
                    eventHolder.binding.eventType.setText(context.getString(R.string.title_event));
                } else if (event.getType() == 11) {
                    eventHolder.binding.eventType.setText(context.getString(R.string.title_task));
                } else if (event.getType() == 12) {
                    eventHolder.binding.eventType.setText(context.getString(R.string.title_reminder));
                } else if (event.getType() == 14 || event.isBirthday() ||
                        (!TextUtils.isEmpty(repeat) && repeat.toLowerCase().contains("birthday"))) {
                    eventHolder.binding.eventType.setText(context.getString(R.string.title_birthday));
                } else if (event.getType() == 15 ||
                        (!TextUtils.isEmpty(repeat) && repeat.toLowerCase().contains("anniversary"))) {
                    eventHolder.binding.eventType.setText(context.getString(R.string.title_anniversary));
                } else if (event.getType()==25){
                    eventHolder.binding.eventType.setText(context.getString(R.string.title_meeting));
                }else {
                    eventHolder.binding.eventType.setText(context.getString(R.string.title_event));
                }

            }

            // A new listener is attached on every bind so that it carries this row's event and
            // position.
            eventHolder.itemView.setOnClickListener(new EventClickHandler(this, event, position, 1));


            eventHolder.binding.yearText.setVisibility(View.VISIBLE);
            // The first row always shows its day stamp.
            if (position == 0) {
                eventHolder.binding.dayLayout.setVisibility(View.VISIBLE);
                String dateRaw = event.getDate();
                try {

                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale(MyApplication.instance.getLanguage()));
                    SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", new Locale(MyApplication.instance.getLanguage()));
                    // The formatted text is split on spaces into day, month and year, in that
                    // order. The month goes to dateText and the day to dayName. If parsing fails
                    // or the text does not give three parts, the catch leaves the texts from the
                    // previous binding.
                    String formatted = outputFormat.format(inputFormat.parse(dateRaw));

                    String[] parts = formatted.split(" ");
                    String day = parts[0];
                    String month = parts[1];
                    String year = parts[2];
                    eventHolder.binding.dateText.setText(month);
                    eventHolder.binding.dayName.setText(day);
                    eventHolder.binding.yearText.setText(year);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (position == 0 || !(items.get(position - 1) instanceof Event) || !((Event) items.get(position - 1)).getDate().equalsIgnoreCase(event.getDate())) {
                eventHolder.binding.dayLayout.setVisibility(View.VISIBLE);
                String dateRaw = event.getDate();
                try {

                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale(MyApplication.instance.getLanguage()));
                    SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", new Locale(MyApplication.instance.getLanguage()));
                    String formatted = outputFormat.format(inputFormat.parse(dateRaw));

                    String[] parts = formatted.split(" ");
                    String day = parts[0];
                    String month = parts[1];
                    String year = parts[2];
                    eventHolder.binding.dateText.setText(month);
                    eventHolder.binding.dayName.setText(day);
                    eventHolder.binding.yearText.setText(year);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // INVISIBLE rather than GONE keeps the stamp's space, so cards for the same day
                // stay aligned.
                eventHolder.binding.dayLayout.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Rebuilds the attendee strip from scratch, inflating one item per person with a name, an
     * email and an initial-letter avatar. Any exception, such as an empty email, ends the loop and
     * keeps the items already added.
     */
    public final void showPeople(Context context, LinearLayout layoutview, List<AddPeople> addPeopleList) {
        int[] avatarColorValues = this.avatarColors;
        try {

            layoutview.removeAllViews();

            // The color and index live outside the loop, so colors continue from one attendee to
            // the next within one call, and each call starts again at index 1.
            int count = addPeopleList.size();
            String avatarColor = "";
            int avatarColorIndex = 0;
            for (int i = 0; i < count; i++) {
                AddPeople addPeople = addPeopleList.get(i);
                @SuppressLint("InflateParams") View myView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_item_show_people, null);
                LinearLayout mainLayout = myView.findViewById(R.id.mainLayout);
                LinearLayout rootLayout = myView.findViewById(R.id.rootLayout);

                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                );

                // Every item after the first is pulled 30 pixels to the left so the avatars
                // overlap.
                if (i != 0) {
                    param.setMargins(-30, 0, 0, 0);
                }
                mainLayout.setLayoutParams(param);
                // More than two attendees switch every item to a vertical layout.
                if (count > 2) {
                    rootLayout.setOrientation(LinearLayout.VERTICAL);
                } else {
                    rootLayout.setOrientation(LinearLayout.HORIZONTAL);
                }

                TextView name = myView.findViewById(R.id.name);
                TextView emailid = myView.findViewById(R.id.emailId);
                ImageView avtarView = myView.findViewById(R.id.avtarView);

                // An attendee without a name is labeled by email.
                if (!TextUtils.isEmpty(addPeople.getName())) {
                    name.setText(addPeople.getName());
                } else {
                    name.setText(addPeople.getEmailId());
                }
                emailid.setText(addPeople.getEmailId());

                // The index is reset when it reaches length - 1 and is then pre-incremented. With
                // five colors the avatars take indexes 1, 2, 3, 4, 1, 2 and so on. With a single
                // color the read goes past the end, and the catch ends the loop.
                if (avatarColorIndex >= avatarColorValues.length - 1) {
                    avatarColorIndex = 0;
                }

                // The color goes through a decimal string and is parsed back to the same int
                // below.
                avatarColor = avatarColorValues[++avatarColorIndex] + "";

                AvatarDrawableFactory.AvatarBuilder builder = AvatarDrawableFactory.builder();
                builder.textColor = Color.WHITE;
                builder.typeface = Typeface.DEFAULT;
                builder.textSize = 45;
                builder.bold = true;
                builder.upperCase = true;
                int color = Integer.parseInt(avatarColor);

                // The avatar letter is always the first character of the email, upper-cased, even
                // when a name is shown.
                final String capitalizeName = addPeople.getEmailId().substring(0, 1).toUpperCase();

                Drawable drawable = builder.build(color, capitalizeName);
                avtarView.setImageDrawable(drawable);
                layoutview.addView(myView);

                // Each person schedules a LayoutRefreshRunnable one second later on the calling
                // thread's looper, so binding must happen on a looper thread such as the main one.
                new Handler(Looper.myLooper()).postDelayed(new LayoutRefreshRunnable(mainLayout, layoutview, 1), 1000);
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 builds the header holder by hand and checks that both the date text and the
        // separator exist; every other type inflates EventItemBinding.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_date, parent, false);
            // id reported when a required child view is missing
            int missingId = R.id.tvEventDate;
            TextView tvDate = (TextView) ViewFinder.findChildViewById(R.id.tvEventDate, view);
            if (tvDate != null) {
                missingId = R.id.view;
                View separator = ViewFinder.findChildViewById(R.id.view, view);

                if (separator != null) {

                    androidx.viewpager2.widget.d_2 binding = new androidx.viewpager2.widget.d_2((LinearLayout) view, tvDate, separator, 4);
                    LinearLayout root = binding.a();

                    DateViewHolder viewholder = new DateViewHolder(root);

                    viewholder.binding = binding;
                    return viewholder;
                }
            }

            // The message names the first child that was not found.
            String str = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(str);
        }

        EventItemBinding binding2 = EventItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        LinearLayout view2 = binding2.root;

        EventViewHolder viewholder = new EventViewHolder(view2);

        viewholder.binding = binding2;
        return viewholder;
    }
}
