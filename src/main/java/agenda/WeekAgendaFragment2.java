/*
 * Shows a seven-day agenda: each day row has a weekday header, a list of that day's events or a
 * placeholder icon, and there is a month view that marks the week. refreshAgenda takes the day
 * entries from the static YearPagerAdapter.allEvents list and fills rows one to seven from entries
 * 0 to 6. It then points the month view at the first entry's month and week. onCreateView builds
 * the binding that every later step reads, onViewCreated attaches layout managers and click
 * listeners before the first refresh, and onResume refreshes again. Detail screens opened by
 * openEventDetails report back through detailsLauncher, whose OK result also triggers a refresh.
 */
package agenda;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityEventDetails;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityTaskDetails;
import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterWeekAgenda;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.customViews.MonthViewNew;
import com.ralrazo.reminder.event.businesscalendars.model.AllEvent;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.google.android.material.imageview.ShapeableImageView;

import app.view.MonthOverviewBinding;
import touch.ItemClickHost;
import app.reminders.YearPagerAdapter;
import viewutils.ViewFinder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WeekAgendaFragment2 extends Fragment {

    /**
     * Assigned only when onCreateView finds every required view; refreshAgenda, onResume and
     * onViewCreated all dereference it.
     */
    public MonthOverviewBinding binding;
    /**
     * Turns each entry's title date text, in yyyy-MM-dd form, back into a Date so dayHeaderFormat
     * can render it as a header.
     */
    public SimpleDateFormat dateFormat;
    /**
     * Renders a row header as the full weekday name and a two-digit day, so a Monday on the 5th
     * reads Monday 05, in the locale built in onCreate.
     */
    public SimpleDateFormat dayHeaderFormat;
    /**
     * The same list object as YearPagerAdapter.allEvents, reassigned on each refresh; entry n - 1
     * holds the date and events for row n.
     */
    public List<AllEvent> events;
    /**
     * Scratch value overwritten by every row's parse in refreshAgenda.
     */
    public Date parsedDate;
    /**
     * Taken from entry 0 on refresh and on resume, and handed to the month view.
     */
    public int year;
    /**
     * Zero-based as Calendar expects: getMonthValue() runs 1 to 12, so a month value of 3 is
     * stored as 2, which is Calendar.MARCH.
     */
    public int month;

    public static final int DEFAULT_FLAG = 0;

    // Reloads the agenda whenever a details screen returns with RESULT_OK.
    public final ActivityResultLauncher<Intent> detailsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // The launcher is a field initializer, so it is registered while the fragment is
            // constructed, before it starts, as registerForActivityResult requires; any result
            // code other than RESULT_OK, such as a cancelled screen, leaves the rows as they are.
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                Event event = (Event) data.getSerializableExtra("event_details");
                if (event == null) {
                    Event event2 = (Event) data.getSerializableExtra("editReminder");
                }
                data.getBooleanExtra("delete", false);
                // Every OK result reloads all seven rows from the shared list, whichever extras
                // came back.
                refreshAgenda();
            }
        }
    });

    /**
     * Does nothing when the shared list is null or empty, so the rows keep what they last showed.
     * Once the list has data, it reads entries 0 to 6 directly, so a list with fewer than seven
     * entries ends in IndexOutOfBoundsException, which the per-row ParseException handlers do not
     * catch.
     */
    public void refreshAgenda() {
        // Only the reference is taken, so later changes to the static list are seen the next time
        // this runs.
        events = YearPagerAdapter.allEvents;
        if (events != null && !events.isEmpty()) {
            // getRainbowColor is called separately for each row, so each row's tint is whatever
            // that particular call returns.
            binding.rowOneLayout.setBackgroundTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(getContext())));
            binding.rowTwoLayout.setBackgroundTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(getContext())));
            binding.rowThreeLayout.setBackgroundTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(getContext())));
            binding.rowFourLayout.setBackgroundTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(getContext())));
            binding.rowFiveLayout.setBackgroundTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(getContext())));
            binding.rowSixLayout.setBackgroundTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(getContext())));
            binding.rowSevenLayout.setBackgroundTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(getContext())));
            // Each row has its own try, so a title date that fails to parse leaves only that row's
            // header unchanged and the remaining rows still fill.
            try {
                // Parses the title date's string form, then formats a new Date carrying the same
                // time as the header text.
                parsedDate = dateFormat.parse(events.get(0).getTitleDate().toString());
                binding.rowOneTitle.setText(dayHeaderFormat.format(new Date(parsedDate.getTime())));
                // Each refresh builds a fresh adapter that replaces the previous one; an empty day
                // hides its list and shows the placeholder icon in its place.
                if (!events.get(0).getEventList().isEmpty()) {
                    AdapterWeekAgenda adapterWeekAgenda = new AdapterWeekAgenda(requireActivity());
                    adapterWeekAgenda.setEvents(events.get(0).getEventList());
                    binding.rowOneList.setAdapter(adapterWeekAgenda);
                    binding.rowOneList.setVisibility(View.VISIBLE);
                    binding.rowOneIcon.setVisibility(View.GONE);
                } else {
                    binding.rowOneList.setVisibility(View.GONE);
                    binding.rowOneIcon.setVisibility(View.VISIBLE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Rows two to seven repeat the same steps for entries 1 to 6, each with its own views.
            try {
                parsedDate = dateFormat.parse(events.get(1).getTitleDate().toString());
                binding.rowTwoTitle.setText(dayHeaderFormat.format(new Date(parsedDate.getTime())));
                if (!events.get(1).getEventList().isEmpty()) {
                    AdapterWeekAgenda adapterWeekAgenda2 = new AdapterWeekAgenda(requireActivity());
                    adapterWeekAgenda2.setEvents(events.get(1).getEventList());
                    binding.rowTwoList.setAdapter(adapterWeekAgenda2);
                    binding.rowTwoList.setVisibility(View.VISIBLE);
                    binding.rowTwoIcon.setVisibility(View.GONE);
                } else {
                    binding.rowTwoList.setVisibility(View.GONE);
                    binding.rowTwoIcon.setVisibility(View.VISIBLE);
                }
            } catch (ParseException e2) {
                e2.printStackTrace();
            }
            try {
                parsedDate = dateFormat.parse(events.get(2).getTitleDate().toString());
                binding.rowThreeTitle.setText(dayHeaderFormat.format(new Date(parsedDate.getTime())));
                if (!events.get(2).getEventList().isEmpty()) {
                    AdapterWeekAgenda adapterWeekAgenda3 = new AdapterWeekAgenda(requireActivity());
                    adapterWeekAgenda3.setEvents(events.get(2).getEventList());
                    binding.rowThreeList.setAdapter(adapterWeekAgenda3);
                    binding.rowThreeList.setVisibility(View.VISIBLE);
                    binding.rowThreeIcon.setVisibility(View.GONE);
                } else {
                    binding.rowThreeList.setVisibility(View.GONE);
                    binding.rowThreeIcon.setVisibility(View.VISIBLE);
                }
            } catch (ParseException e3) {
                e3.printStackTrace();
            }
            try {
                parsedDate = dateFormat.parse(events.get(3).getTitleDate().toString());
                binding.rowFourTitle.setText(dayHeaderFormat.format(new Date(parsedDate.getTime())));
                if (!events.get(3).getEventList().isEmpty()) {
                    AdapterWeekAgenda adapterWeekAgenda4 = new AdapterWeekAgenda(requireActivity());
                    adapterWeekAgenda4.setEvents(events.get(3).getEventList());
                    binding.rowFourList.setAdapter(adapterWeekAgenda4);
                    binding.rowFourList.setVisibility(View.VISIBLE);
                    binding.rowFourIcon.setVisibility(View.GONE);
                } else {
                    binding.rowFourList.setVisibility(View.GONE);
                    binding.rowFourIcon.setVisibility(View.VISIBLE);
                }
            } catch (ParseException e4) {
                e4.printStackTrace();
            }
            try {
                parsedDate = dateFormat.parse(events.get(4).getTitleDate().toString());
                binding.rowFiveTitle.setText(dayHeaderFormat.format(new Date(parsedDate.getTime())));
                if (!events.get(4).getEventList().isEmpty()) {
                    AdapterWeekAgenda adapterWeekAgenda5 = new AdapterWeekAgenda(requireActivity());
                    adapterWeekAgenda5.setEvents(events.get(4).getEventList());
                    binding.rowFiveList.setAdapter(adapterWeekAgenda5);
                    binding.rowFiveList.setVisibility(View.VISIBLE);
                    binding.rowFiveIcon.setVisibility(View.GONE);
                } else {
                    binding.rowFiveList.setVisibility(View.GONE);
                    binding.rowFiveIcon.setVisibility(View.VISIBLE);
                }
            } catch (ParseException e5) {
                e5.printStackTrace();
            }
            try {
                parsedDate = dateFormat.parse(events.get(5).getTitleDate().toString());
                binding.rowSixTitle.setText(dayHeaderFormat.format(new Date(parsedDate.getTime())));
                if (!events.get(5).getEventList().isEmpty()) {
                    AdapterWeekAgenda adapterWeekAgenda6 = new AdapterWeekAgenda(requireActivity());
                    adapterWeekAgenda6.setEvents(events.get(5).getEventList());
                    binding.rowSixList.setAdapter(adapterWeekAgenda6);
                    binding.rowSixList.setVisibility(View.VISIBLE);
                    binding.rowSixIcon.setVisibility(View.GONE);
                } else {
                    binding.rowSixList.setVisibility(View.GONE);
                    binding.rowSixIcon.setVisibility(View.VISIBLE);
                }
            } catch (ParseException e6) {
                e6.printStackTrace();
            }
            try {
                parsedDate = dateFormat.parse(events.get(6).getTitleDate().toString());
                binding.rowSevenTitle.setText(dayHeaderFormat.format(new Date(parsedDate.getTime())));
                if (!events.get(6).getEventList().isEmpty()) {
                    AdapterWeekAgenda adapterWeekAgenda7 = new AdapterWeekAgenda(requireActivity());
                    adapterWeekAgenda7.setEvents(events.get(6).getEventList());
                    binding.rowSevenList.setAdapter(adapterWeekAgenda7);
                    binding.rowSevenList.setVisibility(View.VISIBLE);
                    binding.rowSevenIcon.setVisibility(View.GONE);
                } else {
                    binding.rowSevenList.setVisibility(View.GONE);
                    binding.rowSevenIcon.setVisibility(View.VISIBLE);
                }
            } catch (ParseException e7) {
                e7.printStackTrace();
            }
            // Maps the first-day-of-week setting both to this calendar and to the value given to
            // the month view. Setting 0 gives Sunday and 7, setting 1 gives Monday and 1, and
            // setting 2 gives Calendar constant 7, Saturday, and 6. Any other setting keeps the
            // calendar's default first day and passes 0.
            Calendar instance = Calendar.getInstance();
            int i = 0;
            int firstDayOfWeekSetting = AppPreferences.getFirstDayOfWeekSetting(requireActivity());
            if (firstDayOfWeekSetting == 0) {
                instance.setFirstDayOfWeek(Calendar.SUNDAY);
                i = 7;
            } else if (firstDayOfWeekSetting == 1) {
                instance.setFirstDayOfWeek(Calendar.MONDAY);
                i = 1;
            } else if (firstDayOfWeekSetting == 2) {
                instance.setFirstDayOfWeek(7);
                i = 6;
            }
            // The month view shows the month and year of entry 0, the first day row.
            year = events.get(0).getTitleDate().getYear();
            month = events.get(0).getTitleDate().getMonthValue() - 1;
            binding.monthView.setYear(year);
            binding.monthView.setMonth(month);
            binding.monthView.setWeekOfDay(i);
            // WEEK_OF_YEAR depends on the first day set above, so the same date can fall in
            // different weeks; a Sunday starts a new week under a Sunday start but ends the
            // previous week under a Monday start.
            instance.set(year, month, events.get(0).getTitleDate().getDayOfMonth());
            binding.monthView.setWeekNumber(instance.get(Calendar.WEEK_OF_YEAR));
            // All month-view settings are applied in this pass, and setWeekNumber is only ever
            // called here.
            binding.monthView.setTodayBackgroundColor(MyApplication.instance.getRainbowColor(getContext()));
        }
    }

    /**
     * Both branches launch through detailsLauncher, so an OK result from either details screen
     * refreshes the agenda.
     */
    public void openEventDetails(Event event, LocalDate localDate) {
        // Type 11 opens the task details screen and passes only the event.
        if (event.getType() == 11) {
            detailsLauncher.launch(new Intent(requireActivity(), ActivityTaskDetails.class).putExtra("event_details", event));
        } else {
            // Every other type opens the event details screen with event_type 1, the event, and
            // the given day as event_time.
            detailsLauncher.launch(new Intent(requireActivity(), ActivityEventDetails.class).putExtra("event_type", 1).putExtra("event_details", event).putExtra("event_time", localDate));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both formats are built here, before onCreateView and any refresh, using a locale made
        // from MyApplication's language value, so weekday names in the headers follow that value.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale(MyApplication.instance.getLanguage()));
        dayHeaderFormat = new SimpleDateFormat("EEEE dd", new Locale(MyApplication.instance.getLanguage()));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_week_agenda_verically_adapter, viewGroup, false);
        // Each lookup records its id first, so a missing view can be named in the exception below.
        int missingId;
        // Any null lookup breaks out of this block to the throw at its end; the binding is
        // assigned only after every view has been found.
        bindViews:
        {
            missingId = R.id.day1Layout;
            LinearLayout rowOneLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.day1Layout, inflate);
            if (rowOneLayout == null) break bindViews;
            missingId = R.id.day1List;
            RecyclerView rowOneList = (RecyclerView) ViewFinder.findChildViewById(R.id.day1List, inflate);
            if (rowOneList == null) break bindViews;
            missingId = R.id.day1Name;
            TextView rowOneTitle = (TextView) ViewFinder.findChildViewById(R.id.day1Name, inflate);
            if (rowOneTitle == null) break bindViews;
            missingId = R.id.day1NoImg;
            ShapeableImageView rowOneIcon = (ShapeableImageView) ViewFinder.findChildViewById(R.id.day1NoImg, inflate);
            if (rowOneIcon == null) break bindViews;
            missingId = R.id.day2Layout;
            LinearLayout rowTwoLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.day2Layout, inflate);
            if (rowTwoLayout == null) break bindViews;
            missingId = R.id.day2List;
            RecyclerView rowTwoList = (RecyclerView) ViewFinder.findChildViewById(R.id.day2List, inflate);
            if (rowTwoList == null) break bindViews;
            missingId = R.id.day2Name;
            TextView rowTwoTitle = (TextView) ViewFinder.findChildViewById(R.id.day2Name, inflate);
            if (rowTwoTitle == null) break bindViews;
            missingId = R.id.day2NoImg;
            ShapeableImageView rowTwoIcon = (ShapeableImageView) ViewFinder.findChildViewById(R.id.day2NoImg, inflate);
            if (rowTwoIcon == null) break bindViews;
            missingId = R.id.day3Layout;
            LinearLayout rowThreeLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.day3Layout, inflate);
            if (rowThreeLayout == null) break bindViews;
            missingId = R.id.day3List;
            RecyclerView rowThreeList = (RecyclerView) ViewFinder.findChildViewById(R.id.day3List, inflate);
            if (rowThreeList == null) break bindViews;
            missingId = R.id.day3Name;
            TextView rowThreeTitle = (TextView) ViewFinder.findChildViewById(R.id.day3Name, inflate);
            if (rowThreeTitle == null) break bindViews;
            missingId = R.id.day3NoImg;
            ShapeableImageView rowThreeIcon = (ShapeableImageView) ViewFinder.findChildViewById(R.id.day3NoImg, inflate);
            if (rowThreeIcon == null) break bindViews;
            missingId = R.id.day4Layout;
            LinearLayout rowFourLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.day4Layout, inflate);
            if (rowFourLayout == null) break bindViews;
            missingId = R.id.day4List;
            RecyclerView rowFourList = (RecyclerView) ViewFinder.findChildViewById(R.id.day4List, inflate);
            if (rowFourList == null) break bindViews;
            missingId = R.id.day4Name;
            TextView rowFourTitle = (TextView) ViewFinder.findChildViewById(R.id.day4Name, inflate);
            if (rowFourTitle == null) break bindViews;
            missingId = R.id.day4NoImg;
            ShapeableImageView rowFourIcon = (ShapeableImageView) ViewFinder.findChildViewById(R.id.day4NoImg, inflate);
            if (rowFourIcon == null) break bindViews;
            missingId = R.id.day5Layout;
            LinearLayout rowFiveLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.day5Layout, inflate);
            if (rowFiveLayout == null) break bindViews;
            missingId = R.id.day5List;
            RecyclerView rowFiveList = (RecyclerView) ViewFinder.findChildViewById(R.id.day5List, inflate);
            if (rowFiveList == null) break bindViews;
            missingId = R.id.day5Name;
            TextView rowFiveTitle = (TextView) ViewFinder.findChildViewById(R.id.day5Name, inflate);
            if (rowFiveTitle == null) break bindViews;
            missingId = R.id.day5NoImg;
            ShapeableImageView rowFiveIcon = (ShapeableImageView) ViewFinder.findChildViewById(R.id.day5NoImg, inflate);
            if (rowFiveIcon == null) break bindViews;
            missingId = R.id.day6Layout;
            LinearLayout rowSixLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.day6Layout, inflate);
            if (rowSixLayout == null) break bindViews;
            missingId = R.id.day6List;
            RecyclerView rowSixList = (RecyclerView) ViewFinder.findChildViewById(R.id.day6List, inflate);
            if (rowSixList == null) break bindViews;
            missingId = R.id.day6Name;
            TextView rowSixTitle = (TextView) ViewFinder.findChildViewById(R.id.day6Name, inflate);
            if (rowSixTitle == null) break bindViews;
            missingId = R.id.day6NoImg;
            ShapeableImageView rowSixIcon = (ShapeableImageView) ViewFinder.findChildViewById(R.id.day6NoImg, inflate);
            if (rowSixIcon == null) break bindViews;
            missingId = R.id.day7Layout;
            LinearLayout rowSevenLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.day7Layout, inflate);
            if (rowSevenLayout == null) break bindViews;
            missingId = R.id.day7List;
            RecyclerView rowSevenList = (RecyclerView) ViewFinder.findChildViewById(R.id.day7List, inflate);
            if (rowSevenList == null) break bindViews;
            missingId = R.id.day7Name;
            TextView rowSevenTitle = (TextView) ViewFinder.findChildViewById(R.id.day7Name, inflate);
            if (rowSevenTitle == null) break bindViews;
            missingId = R.id.day7NoImg;
            ShapeableImageView rowSevenIcon = (ShapeableImageView) ViewFinder.findChildViewById(R.id.day7NoImg, inflate);
            if (rowSevenIcon == null) break bindViews;
            // The eighth layout becomes extraLayout, which onViewCreated gives a click listener of
            // its own.
            missingId = R.id.day8Layout;
            LinearLayout extraLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.day8Layout, inflate);
            if (extraLayout == null) break bindViews;
            missingId = R.id.ivAdd1;
            ImageView iconOne = (ImageView) ViewFinder.findChildViewById(R.id.ivAdd1, inflate);
            if (iconOne == null) break bindViews;
            missingId = R.id.ivAdd2;
            ImageView iconTwo = (ImageView) ViewFinder.findChildViewById(R.id.ivAdd2, inflate);
            if (iconTwo == null) break bindViews;
            missingId = R.id.ivAdd3;
            ImageView iconThree = (ImageView) ViewFinder.findChildViewById(R.id.ivAdd3, inflate);
            if (iconThree == null) break bindViews;
            missingId = R.id.ivAdd4;
            ImageView iconFour = (ImageView) ViewFinder.findChildViewById(R.id.ivAdd4, inflate);
            if (iconFour == null) break bindViews;
            missingId = R.id.ivAdd5;
            ImageView iconFive = (ImageView) ViewFinder.findChildViewById(R.id.ivAdd5, inflate);
            if (iconFive == null) break bindViews;
            missingId = R.id.ivAdd6;
            ImageView iconSix = (ImageView) ViewFinder.findChildViewById(R.id.ivAdd6, inflate);
            if (iconSix == null) break bindViews;
            missingId = R.id.ivAdd7;
            ImageView iconSeven = (ImageView) ViewFinder.findChildViewById(R.id.ivAdd7, inflate);
            if (iconSeven == null) break bindViews;
            // The layout's root must be a LinearLayout; it becomes both the binding's root and the
            // view this method returns.
            LinearLayout root = (LinearLayout) inflate;
            missingId = R.id.monthView;
            MonthViewNew monthView = (MonthViewNew) ViewFinder.findChildViewById(R.id.monthView, inflate);
            if (monthView == null) break bindViews;
            // Argument order must match the binding constructor: four views for each day row in
            // order, then the extra layout, the seven add icons and the month view.
            binding = new MonthOverviewBinding(root, rowOneLayout, rowOneList, rowOneTitle,
                    rowOneIcon, rowTwoLayout, rowTwoList, rowTwoTitle, rowTwoIcon,
                    rowThreeLayout, rowThreeList, rowThreeTitle, rowThreeIcon, rowFourLayout,
                    rowFourList, rowFourTitle, rowFourIcon, rowFiveLayout, rowFiveList,
                    rowFiveTitle, rowFiveIcon, rowSixLayout, rowSixList, rowSixTitle,
                    rowSixIcon, rowSevenLayout, rowSevenList, rowSevenTitle, rowSevenIcon,
                    extraLayout, iconOne, iconTwo, iconThree, iconFour,
                    iconFive, iconSix, iconSeven, monthView);
            return root;
        }
        // missingId still holds the last id tried, which is the one whose lookup came back null.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only once the view is bound and an earlier refresh has filled events with data.
        if (binding != null && events != null && !events.isEmpty()) {
            // Picks up changes made to the shared list while the fragment was not showing.
            refreshAgenda();
            int i = 0;
            Calendar instance = Calendar.getInstance();
            int firstDayOfWeekSetting = AppPreferences.getFirstDayOfWeekSetting(requireActivity());
            if (firstDayOfWeekSetting == 0) {
                instance.setFirstDayOfWeek(Calendar.SUNDAY);
                i = 7;
            } else if (firstDayOfWeekSetting == 1) {
                instance.setFirstDayOfWeek(Calendar.MONDAY);
                i = 1;
            } else if (firstDayOfWeekSetting == 2) {
                instance.setFirstDayOfWeek(7);
                i = 6;
            }
            // Reapplies year, month, week start and today colour from entry 0 after the refresh;
            // the week number stays as refreshAgenda set it.
            year = events.get(0).getTitleDate().getYear();
            month = events.get(0).getTitleDate().getMonthValue() - 1;
            binding.monthView.setYear(year);
            binding.monthView.setMonth(month);
            binding.monthView.setWeekOfDay(i);
            instance.set(year, month, events.get(0).getTitleDate().getDayOfMonth());
            binding.monthView.setTodayBackgroundColor(MyApplication.instance.getRainbowColor(getContext()));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // binding is non-null here because onCreateView either assigned it or threw; one colour is
        // fetched once and shared by all titles and add icons, unlike the row tints in
        // refreshAgenda.
        int rainbowColor = MyApplication.instance.getRainbowColor(getActivity());
        binding.rowOneTitle.setTextColor(rainbowColor);
        binding.rowTwoTitle.setTextColor(rainbowColor);
        binding.rowThreeTitle.setTextColor(rainbowColor);
        binding.rowFourTitle.setTextColor(rainbowColor);
        binding.rowFiveTitle.setTextColor(rainbowColor);
        binding.rowSixTitle.setTextColor(rainbowColor);
        binding.rowSevenTitle.setTextColor(rainbowColor);
        binding.iconOne.setColorFilter(rainbowColor);
        binding.iconTwo.setColorFilter(rainbowColor);
        binding.iconThree.setColorFilter(rainbowColor);
        binding.iconFour.setColorFilter(rainbowColor);
        binding.iconFive.setColorFilter(rainbowColor);
        binding.iconSix.setColorFilter(rainbowColor);
        binding.iconSeven.setColorFilter(rainbowColor);
        // Each list needs a layout manager before refreshAgenda gives it an adapter, since a
        // RecyclerView without one lays out no items.
        binding.rowOneList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Each day list gets its own listener instance, bound to this fragment; row n reads events entry n - 1.
        binding.rowOneList.addOnItemTouchListener(new ItemClickHost(requireActivity(), binding.rowOneList, new WeekAgendaDayListener(this, 0)));
        binding.rowTwoList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rowTwoList.addOnItemTouchListener(new ItemClickHost(requireActivity(), binding.rowTwoList, new WeekAgendaDayListener(this, 1)));
        binding.rowThreeList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rowThreeList.addOnItemTouchListener(new ItemClickHost(requireActivity(), binding.rowThreeList, new WeekAgendaDayListener(this, 2)));
        binding.rowFourList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Rows four to seven use other listener classes, each built from the fragment alone with
        // no row index.
        binding.rowFourList.addOnItemTouchListener(new ItemClickHost(requireActivity(), binding.rowFourList, new EventItemClickListener(this)));
        binding.rowFiveList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rowFiveList.addOnItemTouchListener(new ItemClickHost(requireActivity(), binding.rowFiveList, new AgendaFirstEventClickListener(this)));
        binding.rowSixList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rowSixList.addOnItemTouchListener(new ItemClickHost(requireActivity(), binding.rowSixList, new AgendaSecondEventClickListener(this)));
        binding.rowSevenList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rowSevenList.addOnItemTouchListener(new ItemClickHost(requireActivity(), binding.rowSevenList, new DayEventClickListener(this)));
        // The seven add icons and the extra layout share four listener classes, each built once
        // with 0 and once with 1; which class and flag an icon gets decides the handler its tap
        // reaches.
        binding.iconOne.setOnClickListener(new WeekHeaderClickListener(this, 0));
        binding.iconTwo.setOnClickListener(new DayHeaderClickListener(this, 0));
        binding.iconThree.setOnClickListener(new DayHeaderClickListener2(this, 0));
        binding.iconFour.setOnClickListener(new MonthViewClickListener(this, 0));
        binding.iconFive.setOnClickListener(new WeekHeaderClickListener(this, 1));
        binding.iconSix.setOnClickListener(new DayHeaderClickListener(this, 1));
        binding.iconSeven.setOnClickListener(new DayHeaderClickListener2(this, 1));
        binding.extraLayout.setOnClickListener(new MonthViewClickListener(this, 1));
        // The first fill runs last, after every list has its layout manager and touch listener.
        refreshAgenda();
    }
}
