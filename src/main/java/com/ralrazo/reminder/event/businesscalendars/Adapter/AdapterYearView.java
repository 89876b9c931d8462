/*
 * Shows one full-height page per year, each containing twelve MonthView grids, and turns a month
 * tap into a switch of the home activity's view. The constructor fills years with every year from
 * sixty before to sixty after the current one. onBindViewHolder sets the year label, stretches the
 * page to the display height less a margin, configures each MonthView and attaches a click
 * listener to each month. selectMonth records the chosen year and month on MyApplication. It is
 * guarded by the static isNavigating flag, which is set on the first switch and cleared by the
 * constructor.
 */
package com.ralrazo.reminder.event.businesscalendars.Adapter;

import agenda.YearViewFragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.p0_2;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.listeners.YearSelectListener;
import app.reminders.YearViewCellClickListener;
import app.reminders.YearViewClickListener;
import app.reminders.YearViewMonthClickListener;
import app.reminders.YearViewRowClickListener;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.customViews.MonthView;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;

import java.util.ArrayList;
import java.util.Calendar;

import org.joda.time.DateTime;

public class AdapterYearView extends RecyclerView.Adapter {
    
    public final Context context;
    /**
     * Raw list of Integer years, read back with an int cast on bind.
     */
    public ArrayList  years=new ArrayList();
    
    /**
     * Starting bounds only; the constructor overwrites both from the current year.
     */
    public static int minYear =  1945;
    public static int maxYear = 2045;
    
    /**
     * Static, so it is shared across instances. Once it is true, selectMonth ignores further taps.
     */
    public static boolean isNavigating;
    public YearSelectListener listener;

    public static final class YearViewHolder extends RecyclerView.ViewHolder {
        
        public final MonthView month1;
        public final MonthView month2;
        public final MonthView month3;
        public final MonthView month4;
        public final MonthView  month5;
        public final MonthView month6;
        public final MonthView month7;
        public final MonthView month8;
        public final MonthView month9;
        public final MonthView  month10;
        public final MonthView month11;
        public final MonthView month12;
        public final  LinearLayout mainLayout;
        public final TextView yearText;
        
        public YearViewHolder(View view) {
            super(view);
            mainLayout  = view.findViewById(R.id.lout_main);
            month1= view.findViewById(R.id.l1);
            month2= view.findViewById(R.id.l2);
            month3=view.findViewById(R.id.l3);
            month4=view.findViewById(R.id.l4);
            month5=view.findViewById(R.id.l5);
            month6=view.findViewById(R.id.l6);
            month7   = view.findViewById(R.id.l7);
            month8=view.findViewById(R.id.l8);
            month9=view.findViewById(R.id.l9);
            month10=view.findViewById(R.id.l10);
            month11   = view.findViewById(R.id.l11);
            month12=view.findViewById(R.id.l12);
            yearText=view.findViewById(R.id.txtYear);
        }
    }
    public AdapterYearView(Context context) {
        this.context = context;
        isNavigating=false;

        // For a current year Y, the list covers Y-60 through Y+60 inclusive, which is 121 entries,
        // and position 60 is the current year.
        int year = new DateTime().getYear();
        minYear = year - 60;
        maxYear = year + 60;
        ArrayList list = new ArrayList();
        for (int i=minYear;i<=maxYear;i++){
            list.add(i);
        }
        this.years = list;
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new YearViewHolder(p0_2.b(viewGroup, R.layout.test_layout, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return years.size();
    }
    @Override
    public final long getItemId(int position) {
        // Every position returns the same id, -2, so ids cannot tell items apart.
        return (long) -2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        YearViewHolder viewHolder = (YearViewHolder) holder;
        int yearsView = (int) years.get(position);
        viewHolder.yearText.setText( String.valueOf(yearsView));
        ViewGroup.LayoutParams layoutParamsCardItem = viewHolder.mainLayout.getLayoutParams();
        // Each year page is as tall as the whole display less the _105sdp dimension. The height is
        // taken from the system display metrics, not from the parent view.
        layoutParamsCardItem.height = Resources.getSystem().getDisplayMetrics().heightPixels - this.context.getResources().getDimensionPixelSize(R.dimen._105sdp);
        viewHolder.mainLayout.requestLayout();
        // Only the current year's label gets the rainbow colour. Every other year is set back to
        // text_black, because holders are reused.
        if (new DateTime().getYear()==yearsView){
            viewHolder.yearText.setTextColor(MyApplication.instance.getRainbowColor(this.context));
        }else {
            viewHolder.yearText.setTextColor(ContextCompat.getColor(this.context,R.color.text_black));
        }
        // maps the stored week start setting to the value MonthView expects
        int startDate = AppPreferences.getFirstDayOfWeek(this.context);
        // Stored 0 becomes 7, 1 stays 1, 2 becomes 6, and any other value becomes 0.
        if (startDate == 0) {
            startDate = 7;
        } else {
            if (startDate == 1) {
                startDate = 1;
            } else if (startDate == 2) {
                startDate = 6;
            } else {
                startDate = 0;
            }
        }
        
        // The views are gathered into an array so one loop can give month indexes 0 to 11, the
        // same year, week start and today colour to all twelve.
        MonthView [] monthViews = new MonthView[12];
        monthViews[0] = viewHolder.month1;
        monthViews[1] = viewHolder.month2;
        monthViews[2] = viewHolder.month3;
        monthViews[3] = viewHolder.month4;
        monthViews[4] = viewHolder.month5;
        monthViews[5] = viewHolder.month6;
        monthViews[6] = viewHolder.month7;
        monthViews[7] = viewHolder.month8;
        monthViews[8] = viewHolder.month9;
        monthViews[9] = viewHolder.month10;
        monthViews[10] = viewHolder.month11;
        monthViews[11] = viewHolder.month12;
        for (int index = 0; index <= 11; index++) {
            monthViews[index].setYear(yearsView);
            monthViews[index].setMonth(index);
            monthViews[index].setWeekOfDay(startDate);
            monthViews[index].setTodayBackgroundColor(MyApplication.instance.getRainbowColor(this.context));
            
        }

        // Each month view gets one of four listener classes, built with this adapter, the year,
        // the position and a last argument of 0, 1 or 2 that is fixed per view. The month index
        // itself is not passed to them.
        viewHolder.month1.setOnClickListener(new YearViewClickListener(this,yearsView,position,0));
        viewHolder.month2.setOnClickListener(new YearViewMonthClickListener(this,yearsView,position,0));
        viewHolder.month3.setOnClickListener(new YearViewClickListener(this,yearsView,position,1));
        viewHolder.month4.setOnClickListener(new YearViewRowClickListener(this,yearsView,position,1));
        viewHolder.month5.setOnClickListener(new YearViewCellClickListener(this,yearsView,position,1));
        viewHolder.month6.setOnClickListener(new YearViewMonthClickListener(this,yearsView,position,1));
        viewHolder.month7.setOnClickListener(new YearViewClickListener(this,yearsView,position,2));
        viewHolder.month8.setOnClickListener(new YearViewRowClickListener(this,yearsView,position,2));
        viewHolder.month9.setOnClickListener(new YearViewCellClickListener(this,yearsView,position,2));
        viewHolder.month10.setOnClickListener(new YearViewMonthClickListener(this,yearsView,position,2));
        viewHolder.month11.setOnClickListener(new YearViewRowClickListener(this,yearsView,position,0));
        viewHolder.month12.setOnClickListener(new YearViewCellClickListener(this,yearsView,position,0));

    }
    
    public final void selectMonth(int year, int month) {

        // Taps are dropped once a switch has already started.
        if (!isNavigating) {
            Calendar calendar = Calendar.getInstance();
            // Only the year and month are changed, so the day of month and time stay at today's.
            // Calendar is lenient, so when today is the 31st and month is set to 1, the resulting
            // date falls in March.
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            // Stored as the year, a comma, and the zero-based month.
            MyApplication.instance.selectedIndex = year+","+month;
            long millis = calendar.getTimeInMillis();
            if (millis != -1L && listener != null) {
                isNavigating = true;
                // listener must be a YearViewFragment attached to an ActivityHome. Another
                // listener type throws ClassCastException, and a detached fragment makes
                // requireActivity throw IllegalStateException.
                Fragment fragment = (YearViewFragment) listener;
                Calendar selected = Calendar.getInstance();
                selected.setTimeInMillis(millis);
                selected.get(Calendar.YEAR);
                selected.get(Calendar.MONTH);
                selected.get(Calendar.DAY_OF_MONTH);
                ((ActivityHome) fragment.requireActivity()).selectedView = 1;
                ((ActivityHome) fragment.requireActivity()).switchView(1);
            }
        }

    }


    

}
