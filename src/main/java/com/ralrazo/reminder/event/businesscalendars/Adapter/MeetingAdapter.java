/*
 * Binds a list of meetings to RecyclerView rows, each showing the meeting name, a date header
 * taken from the first availability slot's start time, and a row of overlapping guest avatars. The
 * constructor loads three colour arrays from resources and reads the language code once from the
 * stored language index. Binding reads the meetings list by position. A row shows its header only
 * when it is the first row, or when its "dd MMM" label differs from the nearest earlier meeting
 * that has a slot, which previousDateLabel finds. Row clicks go to a ConfirmClickListener created
 * in MeetingViewHolder.
 */
package com.ralrazo.reminder.event.businesscalendars.Adapter;

import viewutils.ViewFinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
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

import androidx.activity.p0_2;
import androidx.activity.p_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.AddPeople;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;

import app.view.ActivityWeekViewBinding;

import app.calendar.listeners.MeetingClickListener;

import avatar.AvatarDrawableFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class MeetingAdapter extends RecyclerView.Adapter {

    public final int[] darkColors;
    public final int[] textColors;
    /**
     * Records the label of the most recently shown header, but header decisions compare against
     * previousDateLabel, not against this field.
     */
    public String lastDateLabel = "";
    /**
     * Guest avatar background colours, indexed by a counter that cycles from 1 to length-1. With
     * five colours, successive guests get indices 1, 2, 3, 4, 1, and index 0 is not used.
     */
    public final int[] selectColors;
    public final Context context;
    public MeetingClickListener onMeetingClickListener;
    public List<Meeting> meetings;

    /**
     * Used as the Locale for the weekday header text. It is fixed when the adapter is built, so a
     * later language change needs a new adapter.
     */
    public final String languageCode;

    /**
     * Each colour resource array is copied into a plain int array, and getColor falls back to 0
     * for any entry that has no colour.
     */
    public MeetingAdapter(Context context) {
        this.context = context;
        meetings = new ArrayList<>();
        TypedArray obtainTypedArray = context.getResources().obtainTypedArray(R.array.meeting_dark_color);
        darkColors = new int[obtainTypedArray.length()];
        for (int i = 0; i < obtainTypedArray.length(); i++) {
            darkColors[i] = obtainTypedArray.getColor(i, 0);
        }
        TypedArray obtainTypedArray2 = context.getResources().obtainTypedArray(R.array.rainbow_text);
        textColors = new int[obtainTypedArray2.length()];
        for (int i2 = 0; i2 < obtainTypedArray2.length(); i2++) {
            textColors[i2] = obtainTypedArray2.getColor(i2, 0);
        }
        TypedArray obtainTypedArray3 = context.getResources().obtainTypedArray(R.array.task_sec_text_select);
        selectColors = new int[obtainTypedArray3.length()];
        for (int i3 = 0; i3 < obtainTypedArray3.length(); i3++) {
            selectColors[i3] = obtainTypedArray3.getColor(i3, 0);
        }

        new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.week_string_array)));
        // The language index saved in AppPreferences selects one entry of R.array.language_code.
        languageCode = context.getResources().getStringArray(R.array.language_code)[AppPreferences.getLanguageIndex(this.context)];
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int i) {
        MeetingViewHolder meetingViewHolder = (MeetingViewHolder) holder;
        final Meeting meetingModel = this.meetings.get(i);
        if (i > this.textColors.length - 1) {
            int colorIndex = i % this.textColors.length;
        }

        // The header block runs only for meetings with at least one availability slot. Slotless
        // meetings leave dayLayout and dayName as the recycled row last had them.
        if (!meetingModel.getAvailibilityTimeList().isEmpty()) {
            // Only the first slot's start time is used. It is formatted as day and short month
            // name, which serves purely as the comparison key for grouping rows under a header.
            String currentDate = DateFormat.format("dd MMM",
                    new Date(meetingModel.getAvailibilityTimeList().get(0).getStartTime())).toString();
            // The day header is shown only where the date changes from the previous item
            if (i == 0) {
                lastDateLabel = currentDate;
                meetingViewHolder.binding.dayLayout.setVisibility(View.VISIBLE);
            } else if (!currentDate.equals(previousDateLabel(i))) {
                lastDateLabel = currentDate;
                meetingViewHolder.binding.dayLayout.setVisibility(View.VISIBLE);
            } else {
                meetingViewHolder.binding.dayLayout.setVisibility(View.GONE);
            }

            SimpleDateFormat simpleDateFormat;
            String currentYearFormate;
            // The current year comes from a Joda DateTime in the default zone.
            String year = String.valueOf(new DateTime().getYear());

            // The result of p0_2.o, given the pattern "yyyy", the slot date and the current year,
            // selects the header format: true uses the form without a year, false uses the form
            // that appends the year.
            if (p0_2.o("yyyy",
                    new Date(meetingModel.getAvailibilityTimeList().get(0).getStartTime()), year)) {
                // Weekday and month names follow languageCode, not the device locale, while the
                // comparison label above uses DateFormat's default locale.
                simpleDateFormat = new SimpleDateFormat("EEEE, dd MMM", new Locale(languageCode));
                currentYearFormate = simpleDateFormat.format(
                        meetingModel.getAvailibilityTimeList().get(0).getStartTime());
            } else {
                simpleDateFormat = new SimpleDateFormat("EEEE, MMM dd yyyy", new Locale(languageCode));
                currentYearFormate = simpleDateFormat.format(
                        meetingModel.getAvailibilityTimeList().get(0).getStartTime());
            }

            meetingViewHolder.binding.dayName.setText(String.valueOf(currentYearFormate));
        }
        // Both the icon tint and the guest-count colour are fetched from the application's rainbow
        // colour on every bind.
        meetingViewHolder.binding.ivMeeting.
                setColorFilter(MyApplication.instance.getRainbowColor(this.context));
        ((TextView) meetingViewHolder.binding.meetingPeople).setTextColor(
                MyApplication.instance.getRainbowColor(this.context));
        ((TextView) meetingViewHolder.binding.meetingName).setText(meetingModel.getMeetingName());
        // The count is prefixed to this label, for example three guests give "3 " followed by the
        // title_guest string.
        String addPeople = context.getString(R.string.title_guest);

        if (meetingModel.getAddPeopleList() != null && meetingModel.getAddPeopleList().size() > 0) {
            LinearLayout linearLayout = (LinearLayout) meetingViewHolder.binding.peopleListLayout;
            linearLayout.setVisibility(View.VISIBLE);
            ((TextView) meetingViewHolder.binding.meetingPeople).setText(meetingModel.getAddPeopleList().size() + " " + addPeople);
            // Clearing is needed because rows are recycled. Without it, avatars from a previously
            // bound meeting would remain alongside the new ones.
            linearLayout.removeAllViews();
            int size = meetingModel.getAddPeopleList().size();
            int count = 0;
            for (int j = 0; j < size; j++) {
                AddPeople addPeople2 = meetingModel.getAddPeopleList().get(j);
                // Inflated with no parent, so the XML root's layout params are dropped. The code
                // sets its own WRAP_CONTENT params on mainLayout below.
                View inflate1 = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_item_show_people, null);
                LinearLayout linearLayout2 = (LinearLayout) inflate1.findViewById(R.id.mainLayout);
                LinearLayout linearLayout3 = (LinearLayout) inflate1.findViewById(R.id.rootLayout);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Every avatar after the first gets a -30 px left margin, which makes each one
                // overlap the previous avatar.
                if (j != 0) {
                    layoutParams.setMargins(-30, 0, 0, 0);
                }
                linearLayout2.setLayoutParams(layoutParams);
                // With more than two guests, each item's rootLayout is stacked vertically; with
                // one or two guests it stays horizontal.
                if (size > 2) {
                    linearLayout3.setOrientation(LinearLayout.VERTICAL);
                } else {
                    linearLayout3.setOrientation(LinearLayout.HORIZONTAL);
                }

                TextView name = (TextView) inflate1.findViewById(R.id.name);
                TextView emailId = (TextView) inflate1.findViewById(R.id.emailId);
                ImageView ivImageMain = (ImageView) inflate1.findViewById(R.id.avtarView);
                // An empty name falls back to the email, so the first line is never blank while an
                // email exists.
                if (!TextUtils.isEmpty(addPeople2.getName())) {
                    name.setText(addPeople2.getName());
                } else {
                    name.setText(addPeople2.getEmailId());
                }

                emailId.setText(addPeople2.getEmailId());
                // The reset happens before the increment, which keeps count between 1 and
                // selectColors.length-1 when it indexes the array.
                if (count >= (selectColors.length - 1)) {
                    count = 0;
                }
                ++count;
                AvatarDrawableFactory.AvatarBuilder avatarBuilder = AvatarDrawableFactory.newBuilder();
                avatarBuilder.textColor = Color.WHITE;
                avatarBuilder.typeface = Typeface.DEFAULT;
                avatarBuilder.textSize = 45;
                avatarBuilder.bold = true;
                avatarBuilder.circular = true;
                // getEmailId must be non-null and non-empty, because substring(0, 1) takes its
                // first character for the avatar letter.
                String initial = addPeople2.getEmailId().substring(0, 1).toUpperCase();
                ivImageMain.setImageDrawable(avatarBuilder.build(selectColors[count], initial));
                linearLayout.addView(inflate1);
                // Each guest posts a p_2 built with 9, that guest's mainLayout and this holder to
                // the current thread's looper. It runs one second later, once per guest.
                new Handler(Looper.myLooper()).postDelayed(new p_2(9, linearLayout2, meetingViewHolder), 1000);
            }
        } else {
            ((TextView) meetingViewHolder.binding.meetingPeople).setText("0 " + addPeople);
            // Rows with no guests, whether the list is null or empty, hide the people list and
            // show "0 " plus the guest label.
            meetingViewHolder.binding.peopleListLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Walks backward from position-1 to the nearest meeting that has a slot and returns its "dd
     * MMM" label. It returns "" when none exists, which never equals a formatted date, so the
     * header shows.
     */
    private String previousDateLabel(int position) {
        for (int p = position - 1; p >= 0; p--) {
            Meeting previous = this.meetings.get(p);
            if (!previous.getAvailibilityTimeList().isEmpty()) {
                return DateFormat.format("dd MMM",
                        new Date(previous.getAvailibilityTimeList().get(0).getStartTime())).toString();
            }
        }
        return "";
    }

    /**
     * Looks up each required child view in a fixed order. i2 always holds the id of the lookup in
     * progress, so the exception names the first view that is missing.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = p0_2.b(viewGroup, R.layout.list_item_meeting, viewGroup, false);
        int i2 = R.id.bgLineColor;
        TextView textView = (TextView) ViewFinder.findView(i2, inflate);
        if (textView != null) {
            i2 = R.id.dayLayout;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(i2, inflate);
            if (linearLayout != null) {
                i2 = R.id.dayName;
                TextView textView2 = (TextView) ViewFinder.findView(i2, inflate);
                if (textView2 != null) {
                    i2 = R.id.ivMeeting;
                    ImageView imageView = (ImageView) ViewFinder.findView(i2, inflate);
                    if (imageView != null) {
                        i2 = R.id.meetingName;
                        TextView textView3 = (TextView) ViewFinder.findView(i2, inflate);
                        if (textView3 != null) {
                            i2 = R.id.meetingPeople;
                            TextView textView4 = (TextView) ViewFinder.findView(i2, inflate);
                            if (textView4 != null) {
                                i2 = R.id.morePeopleCount;
                                TextView textView5 = (TextView) ViewFinder.findView(i2, inflate);
                                if (textView5 != null) {
                                    i2 = R.id.peopleListLayout;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(i2, inflate);
                                    if (linearLayout2 != null) {
                                        return new MeetingViewHolder(new ActivityWeekViewBinding(
                                                (LinearLayout) inflate, textView, linearLayout,
                                                textView2, imageView, textView3, textView4,
                                                textView5, linearLayout2));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        android.content.res.Resources resources = inflate.getResources();
        // Fails at creation time rather than binding time if the list_item_meeting layout lacks
        // any of the eight views the binding needs.
        throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(i2)));
    }

    @Override
    public final int getItemCount() {
        // The count tracks the meetings list directly, so replacing or mutating that list needs a
        // matching notify call for rows to update.
        return this.meetings.size();
    }

    public final class MeetingViewHolder extends RecyclerView.ViewHolder {
        public final ActivityWeekViewBinding binding;

        public MeetingViewHolder(ActivityWeekViewBinding activityWeekViewBinding) {
            super(activityWeekViewBinding.root);
            this.binding = activityWeekViewBinding;
            // The click listener is attached once per holder at creation and receives the holder
            // itself together with the value 18.
            activityWeekViewBinding.root.setOnClickListener(new com.ralrazo.reminder.event.businesscalendars.Activity.ConfirmClickListener(this, 18));
        }
    }
}
