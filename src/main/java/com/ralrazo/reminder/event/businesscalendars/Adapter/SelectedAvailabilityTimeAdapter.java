/*
 * Shows the chosen availability times as tinted pills, each giving the weekday, date and time of
 * one entry in selectedTimes. Entries are millisecond timestamps that SimpleDateFormat formats as
 * dates. The language code is read once in the constructor, and every bind formats the same value
 * three ways in that language. Each row's remove icon is wired to a ClickDispatcher2 in the view
 * holder.
 */
package com.ralrazo.reminder.event.businesscalendars.Adapter;

import viewutils.ViewFinder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.p0_2;
import androidx.activity.s0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.Activity.ClickDispatcher2;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;

import app.view.ActivityLanguageBinding;

import app.calendar.listeners.TimeSlotUpdateListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SelectedAvailabilityTimeAdapter extends RecyclerView.Adapter {

    /**
     * Picked once from R.array.language_code by the stored language index, so the pills follow the
     * app language, not the device locale.
     */
    public final String languageCode;
    public TimeSlotUpdateListener binding;
    public final Context context;
    /**
     * Each Long is a time in milliseconds, and list order is display order. getItemCount and
     * binding read this list directly.
     */
    public List<Long> selectedTimes = new ArrayList<>();

    public SelectedAvailabilityTimeAdapter(Context context) {
        this.context = context;
        this.languageCode = context.getResources()
                .getStringArray(R.array.language_code)[AppPreferences.getLanguageIndex(context)];
    }

    @Override
    public final int getItemCount() {
        return selectedTimes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectedAvailabilityViewHolder viewHolder = (SelectedAvailabilityViewHolder) holder;
        final Long selectedTime = this.selectedTimes.get(position);
        // A fresh formatter is created for each field on every bind. "EEE" gives the short weekday
        // name in the chosen language.
        viewHolder.binding.selectedDay.setText(
                new SimpleDateFormat("EEE", new Locale(languageCode)).format(selectedTime));
        // "dd MMM" gives a two-digit day and a short month name.
        viewHolder.binding.selectedDate.setText(
                new SimpleDateFormat("dd MMM", new Locale(languageCode)).format(selectedTime));
        ((TextView) viewHolder.binding.selectedTime)
                .setText(new SimpleDateFormat(s0_2.E(context),
                        new Locale(languageCode)).format(selectedTime).toUpperCase(Locale.ROOT));
        // Re-applied on every bind, so a recycled pill always takes the current rainbow colour.
        viewHolder.binding.llMain.setBackgroundTintList(
                ColorStateList.valueOf(MyApplication.instance.getRainbowColor(context)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each required child is checked in order, and i tracks the id being looked up so the
        // exception names the first missing one.
        View view = p0_2.b(parent, R.layout.list_item_selected_availability_time, parent, false);
        int i = R.id.llMain;
        LinearLayout llMain = (LinearLayout) ViewFinder.findView(i, view);
        if (llMain != null) {
            i = R.id.removeItem;
            ImageView removeItem = (ImageView) ViewFinder.findView(i, view);
            if (removeItem != null) {
                i = R.id.selectedDate;
                TextView selectedDate = (TextView) ViewFinder.findView(i, view);
                if (selectedDate != null) {
                    i = R.id.selectedDay;
                    TextView selectedDay = (TextView) ViewFinder.findView(i, view);
                    if (selectedDay != null) {
                        i = R.id.selectedTime;
                        TextView selectedTime = (TextView) ViewFinder.findView(i, view);
                        if (selectedTime != null) {
                            // The whole row layout, the pill, the remove icon and the three text
                            // views are packed into one binding object.
                            return new SelectedAvailabilityViewHolder(new app.view.ActivityLanguageBinding((LinearLayout) view, llMain, removeItem, selectedDate, selectedDay, selectedTime));
                        }
                    }
                }
            }
        }
        android.content.res.Resources resources = view.getResources();
        throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(i)));
    }

    public final class SelectedAvailabilityViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultValue = 0;
        public final app.view.ActivityLanguageBinding binding;

        public SelectedAvailabilityViewHolder(app.view.ActivityLanguageBinding activityLanguageBinding) {
            super(activityLanguageBinding.root);
            this.binding = activityLanguageBinding;
            // The remove listener is created once per holder and gets the holder itself with the
            // value 21.
            activityLanguageBinding.removeItem.setOnClickListener(new ClickDispatcher2(this, 21));
        }
    }
}
