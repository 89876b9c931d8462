/*
 * Builds one six-week month grid per RecyclerView page. Each MonthModel in months supplies the
 * month, year, a leading-cell offset and that month's own DayModel list. onBindViewHolder fills 42
 * cells: dates from the previous month, then the month's own day models, then dates from the next
 * month. Each cell takes event info from eventMap, and the cell list and today's column go to the
 * item's JCalendarMonthView, which is then redrawn. Callers fill months and eventMap before
 * binding, and changes show only when items rebind.
 */
package com.ralrazo.reminder.event.businesscalendars.Adapter;

import viewutils.ViewFinder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.p0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.customViews.JCalendarMonthView;
import com.ralrazo.reminder.event.businesscalendars.customViews.widget.DayModel;
import com.ralrazo.reminder.event.businesscalendars.customViews.widget.MonthModel;
import com.ralrazo.reminder.event.businesscalendars.model.EventInfo;

import app.view.AppUpdateManagerProvider;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class AdapterMonth extends RecyclerView.Adapter {
    /**
     * One entry per page, in page order; getItemCount returns its size.
     */
    public ArrayList<MonthModel> months = new ArrayList<>();
    /**
     * Keyed by java.time.LocalDate, while the grid computes dates with Joda LocalDate, so each
     * lookup rebuilds a java.time key from year, month and day. Every bind reads this same map.
     */
    public HashMap<LocalDate, EventInfo> eventMap = new HashMap<>();

    /**
     * The context is not kept.
     */
    public AdapterMonth(Context context) {}

    @Override
    public int getItemCount() {
        return months.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AdapterMonthViewHolder holder = (AdapterMonthViewHolder) viewHolder;
        int month = months.get(position).getMonth();
        int year = months.get(position).getYear();
        // Number of leading cells before the 1st. With firstday 3, cells 0 to 2 hold the last
        // three days of the previous month.
        int firstday = months.get(position).getFirstday();
        ArrayList<DayModel> dayModelArrayList = months.get(position).getDayModelArrayList();
        HashMap<LocalDate, EventInfo> mapEvent = eventMap;

        // Joda months run 1 to 12, so getMonth must be in that range or this constructor throws.
        org.joda.time.LocalDate firstDay = new org.joda.time.LocalDate(year, month, 1);
        // Today's date in the device's default time zone, compared against the out-of-month cells.
        org.joda.time.LocalDate today = new org.joda.time.LocalDate();

        ArrayList<DayModel> modelArrayList = new ArrayList<>();

        // Column (0 to 6) of today's cell. It stays 0 when no in-month day model is flagged as
        // today.
        int todayPosition = 0;
        // The month grid always shows 6 weeks of 7 days
        for (int day = 0; day < 42; day++) {
            if (day < firstday) {
                // Counts back from the 1st. With firstday 3, cell 0 is minusDays(3) and cell 2 is
                // minusDays(1), the previous month's last day.
                org.joda.time.LocalDate tempDate = firstDay.minusDays(firstday - day);

                DayModel dayModel = new DayModel();
                // A fresh DayModel, so the flag is only set, never cleared.
                if (tempDate.isEqual(today)) dayModel.setToday(true);

                dayModel.setDay(tempDate.getDayOfMonth());
                dayModel.setMonth(tempDate.getMonthOfYear());
                dayModel.setYear(tempDate.getYear());

                if (mapEvent.containsKey(java.time.LocalDate.of(tempDate.getYear(), tempDate.getMonthOfYear(), tempDate.getDayOfMonth()))) {
                    ArrayList arrayList = new ArrayList();
                    Collections.addAll(arrayList, mapEvent.get(java.time.LocalDate.of(tempDate.getYear(), tempDate.getMonthOfYear(), tempDate.getDayOfMonth())).eventtitles);
                    String[] strArray = (String[]) arrayList.toArray(new String[arrayList.size()]);

                    EventInfo eventInfo = new EventInfo(strArray);
                    eventInfo.title = strArray[0];
                    // Attaches the map's own EventInfo instance to the cell.
                    dayModel.setEventInfo(mapEvent.get(java.time.LocalDate.of(tempDate.getYear(), tempDate.getMonthOfYear(), tempDate.getDayOfMonth())));
                }
                // Cells outside the displayed month are disabled.
                dayModel.setIsenable(false);
                modelArrayList.add(dayModel);
            } else if (day >= firstday + dayModelArrayList.size()) {
                // Counts forward from the 1st. With firstday 3 and a 30-day month, cell 33 is
                // plusDays(30), the 1st of the next month.
                org.joda.time.LocalDate tempDate = firstDay.plusDays(day - firstday);

                DayModel dayModel = new DayModel();
                if (tempDate.isEqual(today)) dayModel.setToday(true);

                dayModel.setDay(tempDate.getDayOfMonth());
                dayModel.setMonth(tempDate.getMonthOfYear());
                dayModel.setYear(tempDate.getYear());
                dayModel.setIsenable(false);

                if (mapEvent.containsKey(java.time.LocalDate.of(tempDate.getYear(), tempDate.getMonthOfYear(), tempDate.getDayOfMonth()))) {
                    ArrayList arrayList = new ArrayList();
                    Collections.addAll(arrayList, mapEvent.get(java.time.LocalDate.of(tempDate.getYear(), tempDate.getMonthOfYear(), tempDate.getDayOfMonth())).eventtitles);
                    String[] strArray = (String[]) arrayList.toArray(new String[arrayList.size()]);

                    EventInfo eventInfo = new EventInfo(strArray);
                    eventInfo.title = strArray[0];
                    dayModel.setEventInfo(mapEvent.get(java.time.LocalDate.of(tempDate.getYear(), tempDate.getMonthOfYear(), tempDate.getDayOfMonth())));
                }
                modelArrayList.add(dayModel);
            } else {
                // In-month cells reuse the month's stored DayModel objects, so the flags and event
                // info set here persist in months.
                DayModel dayModel = dayModelArrayList.get(day - firstday);
                dayModel.setIsenable(true);
                if (dayModel.isToday()) {
                    // The remainder by 7 is the column. For example, cell 17 gives column 3.
                    todayPosition = day % 7;
                }

                // getDay must be a valid day of this month, or Joda throws.
                org.joda.time.LocalDate tempDate = new org.joda.time.LocalDate(year, month, dayModel.getDay());
                if (mapEvent.containsKey(java.time.LocalDate.of(tempDate.getYear(), tempDate.getMonthOfYear(), tempDate.getDayOfMonth()))) {
                    ArrayList arrayList = new ArrayList();
                    Collections.addAll(arrayList, mapEvent.get(java.time.LocalDate.of(tempDate.getYear(), tempDate.getMonthOfYear(), tempDate.getDayOfMonth())).eventtitles);
                    String[] strArray = (String[]) arrayList.toArray(new String[arrayList.size()]);

                    EventInfo eventInfo = new EventInfo(strArray);
                    eventInfo.title = strArray[0];
                    dayModel.setEventInfo(mapEvent.get(java.time.LocalDate.of(tempDate.getYear(), tempDate.getMonthOfYear(), tempDate.getDayOfMonth())));
                } else {
                    // Clears event info left from an earlier bind, because these DayModel objects
                    // are reused.
                    dayModel.setEventInfo(null);
                }
                modelArrayList.add(dayModelArrayList.get(day - firstday));
            }
        }
        // The binding must expose the month view as contextProvider for this cast to hold.
        JCalendarMonthView monthView = (JCalendarMonthView) holder.binding.contextProvider;
        monthView.days = modelArrayList;
        monthView.todayPosition = todayPosition;
        // Forces a redraw with the new cells and today column.
        monthView.invalidate();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = p0_2.b(parent, R.layout.fragment_month, parent, false);
        JCalendarMonthView monthView = (JCalendarMonthView) ViewFinder.findChildViewById(R.id.jcalendarmonthview, view);
        // Fails fast with the resource name when fragment_month lacks the month view.
        if (monthView == null) {
            String message = "Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.jcalendarmonthview));
            throw new NullPointerException(message);
        }
        // The layout's root must be a RelativeLayout, or this cast throws.
        RelativeLayout rootLayout = (RelativeLayout) view;
        AppUpdateManagerProvider binding = new AppUpdateManagerProvider(rootLayout, monthView, rootLayout);
        AdapterMonthViewHolder viewHolder = new AdapterMonthViewHolder(rootLayout);
        viewHolder.binding = binding;
        return viewHolder;
    }

    /**
     * binding is assigned after construction, so it is null until onCreateViewHolder sets it.
     */
    public static final class AdapterMonthViewHolder extends RecyclerView.ViewHolder {
        public AppUpdateManagerProvider binding;

        public AdapterMonthViewHolder(View itemView) {
            super(itemView);
        }
    }
}
