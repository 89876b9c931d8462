/*
 * Shows a week as seven day rows, each with a title and a list of that day's events, plus a month
 * view marking the week, all drawn from the shared list YearPagerAdapter.allEvents. The lifecycle
 * fixes the order of work: onCreate builds the date formats, onCreateView finds every child view
 * and wraps them in a MonthDetailBinding, and onViewCreated tints the views, wires the click
 * handlers and draws the rows. updateWeekAgenda is the one redraw path, and onResume, refreshView
 * and the activity result handler all reuse it. Tapping an event either opens a dialog listing the
 * whole day or launches a details screen, and an OK result from that screen triggers a redraw.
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.EventListDialog;
import app.reminders.YearPagerAdapter;
import touch.ItemClickHost;
import app.view.MonthDetailBinding;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityEventDetails;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityTaskDetails;
import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterWeekAgenda;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.customViews.MonthViewNew;
import com.ralrazo.reminder.event.businesscalendars.model.AllEvent;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer;
import com.google.android.material.imageview.ShapeableImageView;
import viewutils.ViewFinder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WeekAgendaFragment3 extends Fragment implements AgendaPage {

    /**
     * Assigned in onCreateView and null before that, which is why onResume checks it before
     * drawing.
     */
    public MonthDetailBinding binding;
    /**
     * Scratch value reused by all seven rows in updateWeekAgenda; each row overwrites it before
     * formatting its title.
     */
    public Date parsedDate;
    /**
     * Built in onCreate with the app's language locale: sdf parses ISO-style day text, and sdf1
     * formats a day title as weekday name plus two-digit day, for example "Monday 04" in an
     * English locale.
     */
    public SimpleDateFormat sdf, sdf1;
    /**
     * Per-day entries for the week; indices 0 to 6 feed rows one to seven, and the click handlers
     * read it again at click time, so they see the latest list.
     */
    public List<AllEvent> events;
    public int year;
    /**
     * Zero-based month, as Calendar expects, derived from the first day entry.
     */
    public int month;
    /**
     * Passed as the second constructor argument to the listeners on the first four icons; the
     * other icons and extraLayout get 1.
     */
    public static final int DEFAULT_ZERO = 0;

    /**
     * Returns true only when the date is strictly before today; today itself and any future date
     * give false.
     */
    public static boolean isPastDate(LocalDate date){
        LocalDate currentDate = LocalDate.now();
        int result = currentDate.compareTo(date);
        LocalDate currentDate2 = currentDate;
        String formattedDate = currentDate2.toString();
        String formattedDate2 = date.toString();
        // compareTo is positive when today is later than the given date, so yesterday yields true
        // and today yields 0, which gives false.
        boolean isPast = result > 0;
        return isPast;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both formats must exist before updateWeekAgenda runs; onCreate precedes onViewCreated in
        // the fragment lifecycle, which guarantees this.
        sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale(MyApplication.instance.getLanguage()));
        sdf1 = new SimpleDateFormat("EEEE dd", new Locale(MyApplication.instance.getLanguage()));

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_week_agenda_adapter, container, false);

        // Each required child is looked up and checked at once, so a layout that lacks or renames
        // an id fails here with the resource name in the message instead of failing later with an
        // anonymous null.
        LinearLayout day1Layout = (LinearLayout) ViewFinder.findChildViewById(R.id.day1Layout, view);
        if (day1Layout == null) throw missingView(view, R.id.day1Layout);
        RecyclerView day1List = (RecyclerView) ViewFinder.findChildViewById(R.id.day1List, view);
        if (day1List == null) throw missingView(view, R.id.day1List);
        TextView day1Name = (TextView) ViewFinder.findChildViewById(R.id.day1Name, view);
        if (day1Name == null) throw missingView(view, R.id.day1Name);
        ShapeableImageView day1NoImg = (ShapeableImageView) ViewFinder.findChildViewById(R.id.day1NoImg, view);
        if (day1NoImg == null) throw missingView(view, R.id.day1NoImg);

        LinearLayout day2Layout = (LinearLayout) ViewFinder.findChildViewById(R.id.day2Layout, view);
        if (day2Layout == null) throw missingView(view, R.id.day2Layout);
        RecyclerView day2List = (RecyclerView) ViewFinder.findChildViewById(R.id.day2List, view);
        if (day2List == null) throw missingView(view, R.id.day2List);
        TextView day2Name = (TextView) ViewFinder.findChildViewById(R.id.day2Name, view);
        if (day2Name == null) throw missingView(view, R.id.day2Name);
        ShapeableImageView day2NoImg = (ShapeableImageView) ViewFinder.findChildViewById(R.id.day2NoImg, view);
        if (day2NoImg == null) throw missingView(view, R.id.day2NoImg);

        LinearLayout day3Layout = (LinearLayout) ViewFinder.findChildViewById(R.id.day3Layout, view);
        if (day3Layout == null) throw missingView(view, R.id.day3Layout);
        RecyclerView day3List = (RecyclerView) ViewFinder.findChildViewById(R.id.day3List, view);
        if (day3List == null) throw missingView(view, R.id.day3List);
        TextView day3Name = (TextView) ViewFinder.findChildViewById(R.id.day3Name, view);
        if (day3Name == null) throw missingView(view, R.id.day3Name);
        ShapeableImageView day3NoImg = (ShapeableImageView) ViewFinder.findChildViewById(R.id.day3NoImg, view);
        if (day3NoImg == null) throw missingView(view, R.id.day3NoImg);

        LinearLayout day4Layout = (LinearLayout) ViewFinder.findChildViewById(R.id.day4Layout, view);
        if (day4Layout == null) throw missingView(view, R.id.day4Layout);
        RecyclerView day4List = (RecyclerView) ViewFinder.findChildViewById(R.id.day4List, view);
        if (day4List == null) throw missingView(view, R.id.day4List);
        TextView day4Name = (TextView) ViewFinder.findChildViewById(R.id.day4Name, view);
        if (day4Name == null) throw missingView(view, R.id.day4Name);
        ShapeableImageView day4NoImg = (ShapeableImageView) ViewFinder.findChildViewById(R.id.day4NoImg, view);
        if (day4NoImg == null) throw missingView(view, R.id.day4NoImg);

        LinearLayout day5Layout = (LinearLayout) ViewFinder.findChildViewById(R.id.day5Layout, view);
        if (day5Layout == null) throw missingView(view, R.id.day5Layout);
        RecyclerView day5List = (RecyclerView) ViewFinder.findChildViewById(R.id.day5List, view);
        if (day5List == null) throw missingView(view, R.id.day5List);
        TextView day5Name = (TextView) ViewFinder.findChildViewById(R.id.day5Name, view);
        if (day5Name == null) throw missingView(view, R.id.day5Name);
        ShapeableImageView day5NoImg = (ShapeableImageView) ViewFinder.findChildViewById(R.id.day5NoImg, view);
        if (day5NoImg == null) throw missingView(view, R.id.day5NoImg);

        LinearLayout day6Layout = (LinearLayout) ViewFinder.findChildViewById(R.id.day6Layout, view);
        if (day6Layout == null) throw missingView(view, R.id.day6Layout);
        RecyclerView day6List = (RecyclerView) ViewFinder.findChildViewById(R.id.day6List, view);
        if (day6List == null) throw missingView(view, R.id.day6List);
        TextView day6Name = (TextView) ViewFinder.findChildViewById(R.id.day6Name, view);
        if (day6Name == null) throw missingView(view, R.id.day6Name);
        ShapeableImageView day6NoImg = (ShapeableImageView) ViewFinder.findChildViewById(R.id.day6NoImg, view);
        if (day6NoImg == null) throw missingView(view, R.id.day6NoImg);

        LinearLayout day7Layout = (LinearLayout) ViewFinder.findChildViewById(R.id.day7Layout, view);
        if (day7Layout == null) throw missingView(view, R.id.day7Layout);
        RecyclerView day7List = (RecyclerView) ViewFinder.findChildViewById(R.id.day7List, view);
        if (day7List == null) throw missingView(view, R.id.day7List);
        TextView day7Name = (TextView) ViewFinder.findChildViewById(R.id.day7Name, view);
        if (day7Name == null) throw missingView(view, R.id.day7Name);
        ShapeableImageView day7NoImg = (ShapeableImageView) ViewFinder.findChildViewById(R.id.day7NoImg, view);
        if (day7NoImg == null) throw missingView(view, R.id.day7NoImg);

        // The eighth group has only a layout, with no list, title or image.
        LinearLayout day8Layout = (LinearLayout) ViewFinder.findChildViewById(R.id.day8Layout, view);
        if (day8Layout == null) throw missingView(view, R.id.day8Layout);

        ImageView ivAdd1 = (ImageView) ViewFinder.findChildViewById(R.id.ivAdd1, view);
        if (ivAdd1 == null) throw missingView(view, R.id.ivAdd1);
        ImageView ivAdd2 = (ImageView) ViewFinder.findChildViewById(R.id.ivAdd2, view);
        if (ivAdd2 == null) throw missingView(view, R.id.ivAdd2);
        ImageView ivAdd3 = (ImageView) ViewFinder.findChildViewById(R.id.ivAdd3, view);
        if (ivAdd3 == null) throw missingView(view, R.id.ivAdd3);
        ImageView ivAdd4 = (ImageView) ViewFinder.findChildViewById(R.id.ivAdd4, view);
        if (ivAdd4 == null) throw missingView(view, R.id.ivAdd4);
        ImageView ivAdd5 = (ImageView) ViewFinder.findChildViewById(R.id.ivAdd5, view);
        if (ivAdd5 == null) throw missingView(view, R.id.ivAdd5);
        ImageView ivAdd6 = (ImageView) ViewFinder.findChildViewById(R.id.ivAdd6, view);
        if (ivAdd6 == null) throw missingView(view, R.id.ivAdd6);
        ImageView ivAdd7 = (ImageView) ViewFinder.findChildViewById(R.id.ivAdd7, view);
        if (ivAdd7 == null) throw missingView(view, R.id.ivAdd7);

        // The cast requires the layout's root element to be a LinearLayout; any other root type
        // throws ClassCastException here.
        LinearLayout root = (LinearLayout) view;
        MonthViewNew monthView = (MonthViewNew) ViewFinder.findChildViewById(R.id.monthView, view);
        if (monthView == null) throw missingView(view, R.id.monthView);

        // The argument order must match MonthDetailBinding's constructor exactly; the groups
        // repeat the same view types, so swapping two views of the same type still compiles but
        // binds the wrong view.
        binding = new MonthDetailBinding(root, day1Layout, day1List, day1Name, day1NoImg,
                day2Layout, day2List, day2Name, day2NoImg,
                day3Layout, day3List, day3Name, day3NoImg,
                day4Layout, day4List, day4Name, day4NoImg,
                day5Layout, day5List, day5Name, day5NoImg,
                day6Layout, day6List, day6Name, day6NoImg,
                day7Layout, day7List, day7Name, day7NoImg,
                day8Layout, ivAdd1, ivAdd2, ivAdd3, ivAdd4, ivAdd5, ivAdd6, ivAdd7, monthView);
        return root;
    }

    // Reports the layout id of a child view that could not be found
    private static NullPointerException missingView(View root, int id) {
        // getResourceName gives the full package, type and entry name of the id, which makes the
        // message name the exact view.
        String resourceName = root.getResources().getResourceName(id);
        // The exception is returned rather than thrown, so callers write throw missingView(...)
        // and the compiler treats that branch as ending there.
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // One color tints the seven day titles as text and the seven icons through a color filter;
        // the row backgrounds get the same color later in updateWeekAgenda.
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

        // setUpListeners must run before updateWeekAgenda because it gives each RecyclerView its
        // LinearLayoutManager, and a RecyclerView without a layout manager does not lay out the
        // adapters the redraw assigns.
        setUpListeners();
        updateWeekAgenda();
    }

    @Override
    public final void reloadEvents() {
        // Only re-reads the shared list and leaves the views untouched; callers that need the
        // screen updated use refreshView.
        events = YearPagerAdapter.allEvents;
    }

    @Override
    public final void refreshView() {
        // No reload call is needed first, because updateWeekAgenda re-reads the shared list
        // itself.
        updateWeekAgenda();
    }

    public final void updateWeekAgenda() {
        // The list is re-read from the static field on every redraw; when it is null or empty the
        // method returns early, so the previous titles and lists stay on screen and no row is
        // cleared.
        events = YearPagerAdapter.allEvents;
        if (events == null || events.isEmpty()){
            return;
        }

        // Row backgrounds are tinted only after the empty check, so they stay untinted until there
        // is data to show.
        int rainbowColor = MyApplication.instance.getRainbowColor(getContext());
        binding.rowOneLayout.setBackgroundTintList(ColorStateList.valueOf(rainbowColor));
        binding.rowTwoLayout.setBackgroundTintList(ColorStateList.valueOf(rainbowColor));
        binding.rowThreeLayout.setBackgroundTintList(ColorStateList.valueOf(rainbowColor));
        binding.rowFourLayout.setBackgroundTintList(ColorStateList.valueOf(rainbowColor));
        binding.rowFiveLayout.setBackgroundTintList(ColorStateList.valueOf(rainbowColor));
        binding.rowSixLayout.setBackgroundTintList(ColorStateList.valueOf(rainbowColor));
        binding.rowSevenLayout.setBackgroundTintList(ColorStateList.valueOf(rainbowColor));

        // Precondition: the list holds at least seven entries, because indices 0 to 6 are read and
        // a shorter list throws IndexOutOfBoundsException, which the ParseException catches do not
        // handle. getTitleDate() is a LocalDate whose toString gives year-month-day text that
        // matches sdf's pattern. Each row has its own try, so a parse failure only stops that
        // row's title and list update.
        try{
            parsedDate = sdf.parse(events.get(0).getTitleDate().toString());
            binding.rowOneTitle.setText(sdf1.format(new Date(parsedDate.getTime())));
            // A day with events gets a fresh adapter and shows its list while hiding the empty
            // icon; a day with none hides the list and shows the icon. Rows two to seven repeat
            // this for indices 1 to 6.
            if (!events.get(0).getEventList().isEmpty()){
                AdapterWeekAgenda adapter1 = new AdapterWeekAgenda(requireActivity());
                adapter1.setEvents(events.get(0).getEventList());
                binding.rowOneList.setAdapter(adapter1);
                binding.rowOneList.setVisibility(View.VISIBLE);
                binding.rowOneIcon.setVisibility(View.GONE);
            }else {
                binding.rowOneList.setVisibility(View.GONE);
                binding.rowOneIcon.setVisibility(View.VISIBLE);
            }
        }catch (ParseException e){
            e.printStackTrace();
        }

        try{
            parsedDate = sdf.parse(events.get(1).getTitleDate().toString());
            binding.rowTwoTitle.setText(sdf1.format(new Date(parsedDate.getTime())));
            if (!events.get(1).getEventList().isEmpty()){
                AdapterWeekAgenda adapter1 = new AdapterWeekAgenda(requireActivity());
                adapter1.setEvents(events.get(1).getEventList());
                binding.rowTwoList.setAdapter(adapter1);
                binding.rowTwoList.setVisibility(View.VISIBLE);
                binding.rowTwoIcon.setVisibility(View.GONE);
            }else {
                binding.rowTwoList.setVisibility(View.GONE);
                binding.rowTwoIcon.setVisibility(View.VISIBLE);
            }
        }catch (ParseException e){
            e.printStackTrace();
        }

        try{
            parsedDate = sdf.parse(events.get(2).getTitleDate().toString());
            binding.rowThreeTitle.setText(sdf1.format(new Date(parsedDate.getTime())));
            if (!events.get(2).getEventList().isEmpty()){
                AdapterWeekAgenda adapter1 = new AdapterWeekAgenda(requireActivity());
                adapter1.setEvents(events.get(2).getEventList());
                binding.rowThreeList.setAdapter(adapter1);
                binding.rowThreeList.setVisibility(View.VISIBLE);
                binding.rowThreeIcon.setVisibility(View.GONE);
            }else {
                binding.rowThreeList.setVisibility(View.GONE);
                binding.rowThreeIcon.setVisibility(View.VISIBLE);
            }
        }catch (ParseException e){
            e.printStackTrace();
        }

        try{
            parsedDate = sdf.parse(events.get(3).getTitleDate().toString());
            binding.rowFourTitle.setText(sdf1.format(new Date(parsedDate.getTime())));
            if (!events.get(3).getEventList().isEmpty()){
                AdapterWeekAgenda adapter1 = new AdapterWeekAgenda(requireActivity());
                adapter1.setEvents(events.get(3).getEventList());
                binding.rowFourList.setAdapter(adapter1);
                binding.rowFourList.setVisibility(View.VISIBLE);
                binding.rowFourIcon.setVisibility(View.GONE);
            }else {
                binding.rowFourList.setVisibility(View.GONE);
                binding.rowFourIcon.setVisibility(View.VISIBLE);
            }
        }catch (ParseException e){
            e.printStackTrace();
        }

        try{
            parsedDate = sdf.parse(events.get(4).getTitleDate().toString());
            binding.rowFiveTitle.setText(sdf1.format(new Date(parsedDate.getTime())));
            if (!events.get(4).getEventList().isEmpty()){
                AdapterWeekAgenda adapter1 = new AdapterWeekAgenda(requireActivity());
                adapter1.setEvents(events.get(4).getEventList());
                binding.rowFiveList.setAdapter(adapter1);
                binding.rowFiveList.setVisibility(View.VISIBLE);
                binding.rowFiveIcon.setVisibility(View.GONE);
            }else {
                binding.rowFiveList.setVisibility(View.GONE);
                binding.rowFiveIcon.setVisibility(View.VISIBLE);
            }
        }catch (ParseException e){
            e.printStackTrace();
        }

        try{
            parsedDate = sdf.parse(events.get(5).getTitleDate().toString());
            binding.rowSixTitle.setText(sdf1.format(new Date(parsedDate.getTime())));
            if (!events.get(5).getEventList().isEmpty()){
                AdapterWeekAgenda adapter1 = new AdapterWeekAgenda(requireActivity());
                adapter1.setEvents(events.get(5).getEventList());
                binding.rowSixList.setAdapter(adapter1);
                binding.rowSixList.setVisibility(View.VISIBLE);
                binding.rowSixIcon.setVisibility(View.GONE);
            }else {
                binding.rowSixList.setVisibility(View.GONE);
                binding.rowSixIcon.setVisibility(View.VISIBLE);
            }
        }catch (ParseException e){
            e.printStackTrace();
        }

        // Index 6 is the last entry read, which is why seven entries are required.
        try{
            parsedDate = sdf.parse(events.get(6).getTitleDate().toString());
            binding.rowSevenTitle.setText(sdf1.format(new Date(parsedDate.getTime())));
            if (!events.get(6).getEventList().isEmpty()){
                AdapterWeekAgenda adapter1 = new AdapterWeekAgenda(requireActivity());
                adapter1.setEvents(events.get(6).getEventList());
                binding.rowSevenList.setAdapter(adapter1);
                binding.rowSevenList.setVisibility(View.VISIBLE);
                binding.rowSevenIcon.setVisibility(View.GONE);
            }else {
                binding.rowSevenList.setVisibility(View.GONE);
                binding.rowSevenIcon.setVisibility(View.VISIBLE);
            }
        }catch (ParseException e){
            e.printStackTrace();
        }

        // Maps the week-start preference: 0 gives a Sunday start and weekOfDay 7, 1 gives a Monday
        // start and weekOfDay 1, 2 gives a Saturday start and keeps the initial 6, and any other
        // value keeps the calendar's locale default start with weekOfDay 0.
        Calendar calendar = Calendar.getInstance();
        int weekOfDay = 6;
        int weekStart = AppPreferences.getWeekStartDay(requireActivity());

        if (weekStart == 0){
            calendar.setFirstDayOfWeek(Calendar.SUNDAY);
            weekOfDay = 7;

        } else if (weekStart == 1) {
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            weekOfDay = 1;

        } else if (weekStart == 2) {
            calendar.setFirstDayOfWeek(Calendar.SATURDAY);

        } else {
            weekOfDay = 0;
        }

        // LocalDate months run 1 to 12 while Calendar and the month view use 0 to 11, so March (3)
        // becomes 2.
        year = events.get(0).getTitleDate().getYear();
        month = events.get(0).getTitleDate().getMonthValue() -1;
        binding.monthView.setYear(year);
        binding.monthView.setMonth(month);
        binding.monthView.setWeekOfDay(weekOfDay);
        // WEEK_OF_YEAR depends on the first day of week set above. For example, a Sunday falls in
        // the following week under a Sunday start but ends the previous week under a Monday start.
        calendar.set(year,month, events.get(0).getTitleDate().getDayOfMonth());
        int weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);
        binding.monthView.setWeekNumber(weekOfYear);
        binding.monthView.setTodayBackgroundColor(MyApplication.instance.getRainbowColor(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the redraw when the view or data is not ready; since events is assigned during
        // onViewCreated, an empty shared list at that point keeps resume from drawing anything.
        if (binding == null || events == null || events.isEmpty()) return;
        updateWeekAgenda();

        {
            Calendar calendar = Calendar.getInstance();
            int weekOfDay = 0;
            // Uses the same week-start mapping as updateWeekAgenda, reached here from a starting
            // value of 0 and then set to 6 for the Saturday case. This block does not set the week
            // number, so the one updateWeekAgenda just computed remains.
            int weekStart = AppPreferences.getWeekStartDay(requireActivity());
            if (weekStart == 0) {
                calendar.setFirstDayOfWeek(Calendar.SUNDAY);
                weekOfDay = 7;

            } else if (weekStart == 1) {
                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                weekOfDay = 1;

            } else if (weekStart == 2) {
                calendar.setFirstDayOfWeek(Calendar.SATURDAY);
                weekOfDay = 6;

            }
            year = events.get(0).getTitleDate().getYear();
            month = events.get(0).getTitleDate().getMonthValue() - 1;
            binding.monthView.setYear(year);
            binding.monthView.setMonth(month);
            binding.monthView.setWeekOfDay(weekOfDay);
            calendar.set(year, month, events.get(0).getTitleDate().getDayOfMonth());
            binding.monthView.setTodayBackgroundColor(MyApplication.instance.getRainbowColor(getContext()));
        }
    }

    /**
     * Requires binding to be set. Each of the seven day lists gets a vertical layout manager and a
     * touch listener that turns taps into item clicks for its day index 0 to 6.
     */
    public final void setUpListeners() {
        binding.rowOneList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rowOneList.addOnItemTouchListener(new ItemClickHost(requireActivity(),
                binding.rowOneList, new ItemClickHost.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Debounces the tapped view so that a quick double tap does not open two dialogs
                // or two screens.
                ClickDebouncer.debounceClick(view);
                // When the day holds more than two events, the tap shows a dialog with the whole
                // day's list, whichever item was touched; with three events the dialog opens, and
                // with two the tapped event opens directly. If the activity is finishing or
                // destroyed, the dialog branch is skipped and the code falls through to open the
                // tapped event.
                if (events.get(0).getEventList().size() > 2 && !requireActivity().isFinishing()
                        && !requireActivity().isDestroyed()) {
                    EventListDialog dialog = new EventListDialog(requireActivity(), events.get(0).getEventList());
                    // Rows one to four give the dialog a FirstRefreshListener holding this
                    // fragment; rows five, six and seven use the Second, Third and Fourth variants
                    // instead.
                    dialog.callback = new FirstRefreshListener(WeekAgendaFragment3.this);
                    dialog.show(getChildFragmentManager(), dialog.getTag());
                    return;
                }
                // The adapter position indexes directly into that day's event list, so the list
                // shown must be the same list the adapter received.
                openEventDetails(events.get(0).getEventList().get(position), events.get(0).getTitleDate());
            }

            // Long presses are ignored on every row.
            @Override
            public void onItemLongClick() {
            }
        }));
        binding.rowTwoList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rowTwoList.addOnItemTouchListener(new ItemClickHost(requireActivity(),
                binding.rowTwoList, new ItemClickHost.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                ClickDebouncer.debounceClick(view);
                if (events.get(1).getEventList().size() > 2 && !requireActivity().isFinishing()
                        && !requireActivity().isDestroyed()) {
                    EventListDialog dialog = new EventListDialog(requireActivity(), events.get(1).getEventList());
                    dialog.callback = new FirstRefreshListener(WeekAgendaFragment3.this);
                    dialog.show(getChildFragmentManager(), dialog.getTag());
                    return;
                }
                openEventDetails(events.get(1).getEventList().get(position), events.get(1).getTitleDate());
            }

            @Override
            public void onItemLongClick() {
            }
        }));
        binding.rowThreeList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rowThreeList.addOnItemTouchListener(new ItemClickHost(requireActivity(),
                binding.rowThreeList, new ItemClickHost.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                ClickDebouncer.debounceClick(view);
                if (events.get(2).getEventList().size() > 2 && !requireActivity().isFinishing()
                        && !requireActivity().isDestroyed()) {
                    EventListDialog dialog = new EventListDialog(requireActivity(), events.get(2).getEventList());
                    dialog.callback = new FirstRefreshListener(WeekAgendaFragment3.this);
                    dialog.show(getChildFragmentManager(), dialog.getTag());
                    return;
                }
                openEventDetails(events.get(2).getEventList().get(position), events.get(2).getTitleDate());
            }

            @Override
            public void onItemLongClick() {
            }
        }));
        binding.rowFourList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rowFourList.addOnItemTouchListener(new ItemClickHost(requireActivity(),
                binding.rowFourList, new ItemClickHost.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                ClickDebouncer.debounceClick(view);
                if (events.get(3).getEventList().size() > 2 && !requireActivity().isFinishing()
                        && !requireActivity().isDestroyed()) {
                    EventListDialog dialog = new EventListDialog(requireActivity(), events.get(3).getEventList());
                    dialog.callback = new FirstRefreshListener(WeekAgendaFragment3.this);
                    dialog.show(getChildFragmentManager(), dialog.getTag());
                    return;
                }
                openEventDetails(events.get(3).getEventList().get(position), events.get(3).getTitleDate());
            }

            @Override
            public void onItemLongClick() {
            }
        }));
        binding.rowFiveList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rowFiveList.addOnItemTouchListener(new ItemClickHost(requireActivity(),
                binding.rowFiveList, new ItemClickHost.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                ClickDebouncer.debounceClick(view);
                if (events.get(4).getEventList().size() > 2 && !requireActivity().isFinishing()
                        && !requireActivity().isDestroyed()) {
                    EventListDialog dialog = new EventListDialog(requireActivity(), events.get(4).getEventList());
                    // This row uses SecondRefreshListener, unlike the first four rows.
                    dialog.callback = new SecondRefreshListener(WeekAgendaFragment3.this);
                    dialog.show(getChildFragmentManager(), dialog.getTag());
                    return;
                }
                openEventDetails(events.get(4).getEventList().get(position), events.get(4).getTitleDate());
            }

            @Override
            public void onItemLongClick() {
            }
        }));
        binding.rowSixList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rowSixList.addOnItemTouchListener(new ItemClickHost(requireActivity(),
                binding.rowSixList, new ItemClickHost.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                ClickDebouncer.debounceClick(view);
                if (events.get(5).getEventList().size() > 2 && !requireActivity().isFinishing()
                        && !requireActivity().isDestroyed()) {
                    EventListDialog dialog = new EventListDialog(requireActivity(), events.get(5).getEventList());
                    dialog.callback = new ThirdRefreshListener(WeekAgendaFragment3.this);
                    dialog.show(getChildFragmentManager(), dialog.getTag());
                    return;
                }
                openEventDetails(events.get(5).getEventList().get(position), events.get(5).getTitleDate());
            }

            @Override
            public void onItemLongClick() {
            }
        }));
        binding.rowSevenList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rowSevenList.addOnItemTouchListener(new ItemClickHost(requireActivity(),
                binding.rowSevenList, new ItemClickHost.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                ClickDebouncer.debounceClick(view);
                if (events.get(6).getEventList().size() > 2 && !requireActivity().isFinishing()
                        && !requireActivity().isDestroyed()) {
                    EventListDialog dialog = new EventListDialog(requireActivity(), events.get(6).getEventList());
                    dialog.callback = new FourthRefreshListener(WeekAgendaFragment3.this);
                    dialog.show(getChildFragmentManager(), dialog.getTag());
                    return;
                }
                openEventDetails(events.get(6).getEventList().get(position), events.get(6).getTitleDate());
            }

            @Override
            public void onItemLongClick() {
            }
        }));


        // The four listener classes are reused in two rounds: the first four icons get them with
        // DEFAULT_ZERO, and icons five to seven plus extraLayout get them in the same order with
        // 1.
        binding.iconOne.setOnClickListener(new DayClickListener(this,DEFAULT_ZERO));
        binding.iconTwo.setOnClickListener(new WeekAgendaAddClickListener(this,DEFAULT_ZERO));
        binding.iconThree.setOnClickListener(new WeekAgendaClickListenerC(this,DEFAULT_ZERO));
        binding.iconFour.setOnClickListener(new WeekAgendaClickListenerD(this,DEFAULT_ZERO));
        binding.iconFive.setOnClickListener(new DayClickListener(this,1));
        binding.iconSix.setOnClickListener(new WeekAgendaAddClickListener(this,1));
        binding.iconSeven.setOnClickListener(new WeekAgendaClickListenerC(this,1));
        binding.extraLayout.setOnClickListener(new WeekAgendaClickListenerD(this,1));
    }

    /**
     * Events of type 11 open the task screen carrying only the event. Every other type opens the
     * event screen with an event_type flag of 1, the event and the day's LocalDate. Both are
     * passed as Serializable extras, which the result handler reads back with
     * getSerializableExtra.
     */
    public final void openEventDetails(Event event, LocalDate eventTime) {
        if (event.getType() == 11) {
            activityLauncher.launch(new Intent(requireActivity(), ActivityTaskDetails.class)
                    .putExtra("event_details", event));
        } else {
            activityLauncher.launch(new Intent(requireActivity(), ActivityEventDetails.class)
                    .putExtra("event_type", 1)
                    .putExtra("event_details", event)
                    .putExtra("event_time", eventTime));
        }
    }

    /**
     * Registered in a field initializer, so registration happens when the fragment is constructed;
     * activity result launchers must be registered before the fragment is created.
     */
    public final ActivityResultLauncher<Intent> activityLauncher = this.registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only an OK result triggers a redraw; a cancelled result changes nothing. The handler
            // reads extras straight from getData(), so an OK result must carry an Intent.
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                Event event = (Event) data.getSerializableExtra("event_details");
                if (event == null) {
                    Event event1 = (Event) data.getSerializableExtra("editReminder");
                }
                boolean bool = data.getBooleanExtra("delete", false);
                // The redraw re-reads YearPagerAdapter.allEvents, so an edit or deletion appears
                // only if that shared list has already changed.
                updateWeekAgenda();
            }
            });
}
