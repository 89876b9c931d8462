/*
 * Builds a screen listing countries, each paired with a drawable, in a RecyclerView, with a text
 * field whose edits go to a change watcher. All of the work happens in onCreate. It inflates the
 * layout, makes sure each required view exists, and wraps them in a CalendarPageBinding. It then
 * sets the title, tints and listeners according to the isStart intent extra. The country list is
 * built in code and sorted with CountryNameComparator. Outside the start flow, it is reordered so
 * that countries saved in AppPreferences come first. The listener and watcher objects receive the
 * activity itself, so they share its binding, holidays and isStart fields.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.reminders.HolidayAdapter;
import app.util.ViewFinder;
import app.view.CalendarPageBinding;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.NationalHoliday;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.zipoapps.ads.PhShimmerBannerAdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity whose whole setup runs in onCreate. The public fields are the state that the helper
 * listeners created there can reach through the activity reference they are given.
 */
public class ActivityAddHoliday extends BaseLocaleActivity {
    public HolidayAdapter adapter;
    /**
     * Assigned only once every required view has been found. If a lookup fails, onCreate throws
     * before this is set, so it stays null.
     */
    public CalendarPageBinding binding;

    /**
     * The initial empty list is always replaced in onCreate: first by a freshly built list, and
     * then, outside the start flow, by the reordered copy. Other code holding the old reference
     * would not see later contents.
     */
    public ArrayList holidays = new ArrayList();
    /**
     * Read from the intent in onCreate. It chooses the title string, the padding, whether the
     * empty-state image is visible and clickable, and whether saved countries are pulled to the
     * top.
     */
    public boolean isStart = false;

    /**
     * Final, so subclasses cannot replace this setup. The method either reaches the early return
     * with the screen fully wired, or falls out of the nested lookups and throws.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and without attaching. The view tree is not part of the window
        // until setContentView is called further down.
        View root = getLayoutInflater().inflate(R.layout.activity_country_holiday, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.banner;
        // Each lookup is nested inside the previous one's null check. A null result skips straight
        // past every remaining block to the throw at the end, with missingId already naming that
        // view.
        PhShimmerBannerAdView banner = (PhShimmerBannerAdView) ViewFinder.findChildViewById(R.id.banner, root);
        if (banner != null) {
            missingId = R.id.continueApp;
            TextView continueApp = (TextView) ViewFinder.findChildViewById(R.id.continueApp, root);
            if (continueApp != null) {
                missingId = R.id.ivBack;
                ImageView ivBack = (ImageView) ViewFinder.findChildViewById(R.id.ivBack, root);
                if (ivBack != null) {
                    missingId = R.id.ivBackSearch;
                    ImageView ivBackSearch = (ImageView) ViewFinder.findChildViewById(R.id.ivBackSearch, root);
                    if (ivBackSearch != null) {
                        missingId = R.id.ivSearch;
                        ImageView ivSearch = (ImageView) ViewFinder.findChildViewById(R.id.ivSearch, root);
                        if (ivSearch != null) {
                            missingId = R.id.llSearch;
                            LinearLayout llSearch = (LinearLayout) ViewFinder.findChildViewById(R.id.llSearch, root);
                            if (llSearch != null) {
                                missingId = R.id.llToolbar;
                                LinearLayout llToolbar = (LinearLayout) ViewFinder.findChildViewById(R.id.llToolbar, root);
                                if (llToolbar != null) {
                                    missingId = R.id.progress;
                                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.progress, root);
                                    if (progressBar != null) {
                                        missingId = R.id.recyclerView;
                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerView, root);
                                        if (recyclerView != null) {
                                            missingId = R.id.searchCountry;
                                            EditText searchCountry = (EditText) ViewFinder.findChildViewById(R.id.searchCountry, root);
                                            if (searchCountry != null) {
                                                missingId = R.id.tvCancel;
                                                TextView tvCancel = (TextView) ViewFinder.findChildViewById(R.id.tvCancel, root);
                                                if (tvCancel != null) {
                                                    missingId = R.id.tvTitle;
                                                    TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, root);
                                                    if (tvTitle != null) {
                                                        // The cast assumes the inflated layout's root is a
                                                        // ConstraintLayout. Any other root type would fail
                                                        // here with a ClassCastException before the binding
                                                        // exists.
                                                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                        // The thirteen views are passed positionally, so
                                                        // this order must match the CalendarPageBinding
                                                        // constructor's parameter order. A swap between
                                                        // views of the same type would compile but wire the
                                                        // wrong view.
                                                        this.binding = new CalendarPageBinding(rootLayout, banner, continueApp, ivBack,
                                                                ivBackSearch, ivSearch, llSearch, llToolbar, progressBar, recyclerView,
                                                                searchCountry, tvCancel, tvTitle);
                                                        // The content view is set only after all lookups
                                                        // have succeeded. The screen is therefore never
                                                        // shown with a partially found view set.
                                                        setContentView(rootLayout);
                                                        // Registered with the activity as lifecycle owner,
                                                        // so the dispatcher drops this callback when the
                                                        // activity is destroyed. The callback receives the
                                                        // activity so it can read its state.
                                                        getOnBackPressedDispatcher().addCallback(this, new AddHolidayBackCallback(this));
                                                        // When the extra is absent the default is false, so
                                                        // a launch without it takes the non-start branch:
                                                        // the second title string and a visible, clickable
                                                        // empty-state image.
                                                        this.isStart = getIntent().getBooleanExtra("isStart", false);
                                                        // In the start flow the title gets a 50-pixel left
                                                        // padding (setPadding takes raw pixels, not dp) and
                                                        // the empty-state image is removed from layout with
                                                        // GONE.
                                                        if (this.isStart) {
                                                            ((TextView) binding.titleText).setPadding(50, 0, 0, 0);
                                                            ((TextView) binding.titleText).setText(((ActivityAddHoliday) this).getString(R.string.national_holiday));
                                                            ((ImageView) binding.emptyView).setVisibility(View.GONE);
                                                        }
                                                        else {
                                                            ((TextView) binding.titleText).setText(((ActivityAddHoliday) this).getString(R.string.national_holiday2));
                                                            ((ImageView) binding.emptyView).setVisibility(View.VISIBLE);
                                                            ((ImageView) binding.emptyView).setOnClickListener(new HolidayClickListener(this, 0));
                                                        }
                                                        ((ProgressBar) binding.progress).setIndeterminateTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
                                                        // The same MyApplication call tints both the
                                                        // progress indicator and the continue button.
                                                        // Whether the two calls return the same colour
                                                        // depends on getRainbowColor.
                                                        binding.continueButton.setBackgroundTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
                                                        ((ImageView) binding.toolbar).setOnClickListener(new ClickDispatcher(this, 0));
                                                        ((ProgressBar) binding.progress).setVisibility(View.VISIBLE);
                                                        // LinearLayoutManager built from just a context lays
                                                        // items out vertically. It must be set before an
                                                        // adapter can display anything.
                                                        binding.list.setLayoutManager(new LinearLayoutManager(this));
                                                        // Each entry pairs a display name with a drawable
                                                        // id. The name is also the key compared against
                                                        // saved selections below, so changing a name here
                                                        // stops a previously saved country from being
                                                        // matched.
                                                        holidays = new ArrayList();
                                                        // The explicit int casts on the first two entries
                                                        // change nothing, because drawable ids are already
                                                        // ints.
                                                        holidays.add(new NationalHoliday("United States", (int) R.drawable.holiday_united_states));
                                                        holidays.add(new NationalHoliday("United Kingdom", (int) R.drawable.holiday_united_kingdom));
                                                        holidays.add(new NationalHoliday("Albania", R.drawable.holiday_albania));
                                                        holidays.add(new NationalHoliday("India", R.drawable.holiday_india));
                                                        holidays.add(new NationalHoliday("Argentina", R.drawable.holiday_argentina));
                                                        holidays.add(new NationalHoliday("Austria", R.drawable.holiday_austria));
                                                        holidays.add(new NationalHoliday("Australia", R.drawable.holiday_australia));
                                                        holidays.add(new NationalHoliday("Bosnia", R.drawable.holiday_bosnia));
                                                        holidays.add(new NationalHoliday("Belgium", R.drawable.holiday_belgium));
                                                        holidays.add(new NationalHoliday("Bulgaria", R.drawable.holiday_bulgaria));
                                                        holidays.add(new NationalHoliday("Brazil", R.drawable.holiday_brazil));
                                                        holidays.add(new NationalHoliday("Belarus", R.drawable.holiday_belarus));
                                                        holidays.add(new NationalHoliday("Canada", R.drawable.holiday_canada));
                                                        holidays.add(new NationalHoliday("Switzerland", R.drawable.holiday_switzerland));
                                                        holidays.add(new NationalHoliday("Chile", R.drawable.holiday_chile));
                                                        holidays.add(new NationalHoliday("Colombia", R.drawable.holiday_colombia));
                                                        holidays.add(new NationalHoliday("Costa Rica", R.drawable.holiday_costa_rica));
                                                        holidays.add(new NationalHoliday("Germany", R.drawable.holiday_germany));
                                                        holidays.add(new NationalHoliday("Denmark", R.drawable.holiday_denmark));
                                                        holidays.add(new NationalHoliday("Ecuador", R.drawable.holiday_ecuador));
                                                        holidays.add(new NationalHoliday("Egypt", R.drawable.holiday_egypt));
                                                        holidays.add(new NationalHoliday("Mongolia", R.drawable.holiday_mongolia));
                                                        holidays.add(new NationalHoliday("Estonia", R.drawable.holiday_estonia));
                                                        holidays.add(new NationalHoliday("Spain", R.drawable.holiday_spain));
                                                        holidays.add(new NationalHoliday("France", R.drawable.holiday_france));
                                                        holidays.add(new NationalHoliday("Greece", R.drawable.holiday_greece));
                                                        holidays.add(new NationalHoliday("Croatia", R.drawable.holiday_croatia));
                                                        holidays.add(new NationalHoliday("Hungary", R.drawable.holiday_hungary));
                                                        holidays.add(new NationalHoliday("Ireland", R.drawable.holiday_ireland));
                                                        holidays.add(new NationalHoliday("Italy", R.drawable.holiday_italy));
                                                        holidays.add(new NationalHoliday("Japan", R.drawable.holiday_japan));
                                                        holidays.add(new NationalHoliday("Kazakhstan", R.drawable.holiday_kazakhstan));
                                                        holidays.add(new NationalHoliday("Liechtenstein", R.drawable.holiday_liechtenstein));
                                                        holidays.add(new NationalHoliday("Lithuania", R.drawable.holiday_lithuania));
                                                        holidays.add(new NationalHoliday("Luxembourg", R.drawable.holiday_luxembourg));
                                                        holidays.add(new NationalHoliday("Latvia", R.drawable.holiday_latvia));
                                                        holidays.add(new NationalHoliday("Moldova", R.drawable.holiday_moldova));
                                                        holidays.add(new NationalHoliday("Montenegro", R.drawable.holiday_montenegro));
                                                        holidays.add(new NationalHoliday("Macedonia", R.drawable.holiday_macedonia));
                                                        holidays.add(new NationalHoliday("Malta", R.drawable.holiday_malta));
                                                        holidays.add(new NationalHoliday("Mexico", R.drawable.holiday_mexico));
                                                        holidays.add(new NationalHoliday("Nigeria", R.drawable.holiday_nigeria));
                                                        holidays.add(new NationalHoliday("Nicaragua", R.drawable.holiday_nicaragua));
                                                        holidays.add(new NationalHoliday("Netherlands", R.drawable.holiday_netherlands));
                                                        holidays.add(new NationalHoliday("Norway", R.drawable.holiday_norway));
                                                        holidays.add(new NationalHoliday("Panama", R.drawable.holiday_panama));
                                                        holidays.add(new NationalHoliday("Peru", R.drawable.holiday_peru));
                                                        holidays.add(new NationalHoliday("Poland", R.drawable.holiday_poland));
                                                        holidays.add(new NationalHoliday("Portugal", R.drawable.holiday_portugal));
                                                        holidays.add(new NationalHoliday("Paraguay", R.drawable.holiday_paraguay));
                                                        holidays.add(new NationalHoliday("Romania", R.drawable.holiday_romania));
                                                        holidays.add(new NationalHoliday("Russia", R.drawable.holiday_russia));
                                                        holidays.add(new NationalHoliday("Slovenia", R.drawable.holiday_slovenia));
                                                        holidays.add(new NationalHoliday("Slovakia", R.drawable.holiday_slovakia));
                                                        holidays.add(new NationalHoliday("Uruguay", R.drawable.holiday_uruguay));
                                                        holidays.add(new NationalHoliday("Venezuela", R.drawable.holiday_venezuela));
                                                        holidays.add(new NationalHoliday("South Africa", R.drawable.holiday_south_africa));
                                                        holidays.add(new NationalHoliday("Afghanistan", R.drawable.holiday_afghanistan));
                                                        holidays.add(new NationalHoliday("Angola", R.drawable.holiday_angola));
                                                        holidays.add(new NationalHoliday("Barbados", R.drawable.holiday_barbados));
                                                        holidays.add(new NationalHoliday("Bangladesh", R.drawable.holiday_bangladesh));
                                                        holidays.add(new NationalHoliday("Bahrain", R.drawable.holiday_bahrain));
                                                        holidays.add(new NationalHoliday("Benin", R.drawable.holiday_benin));
                                                        holidays.add(new NationalHoliday("Bolivia", R.drawable.holiday_bolivia));
                                                        holidays.add(new NationalHoliday("Botswana", R.drawable.holiday_botswana));
                                                        holidays.add(new NationalHoliday("Congo", R.drawable.holiday_congo));
                                                        // Names with accents or punctuation must match the
                                                        // saved strings character for character, because
                                                        // selection matching uses List.contains and
                                                        // therefore String.equals.
                                                        holidays.add(new NationalHoliday("Côte d'Ivoire", R.drawable.holiday_ivory_coast));
                                                        holidays.add(new NationalHoliday("Cameroon", R.drawable.holiday_cameroon));
                                                        holidays.add(new NationalHoliday("Cyprus", R.drawable.holiday_cyprus));
                                                        holidays.add(new NationalHoliday("Czech Republic", R.drawable.holiday_czech));
                                                        holidays.add(new NationalHoliday("Dominican Republic", R.drawable.holiday_dominican_republic));
                                                        holidays.add(new NationalHoliday("Algeria", R.drawable.holiday_algeria));
                                                        holidays.add(new NationalHoliday("Ethiopia", R.drawable.holiday_ethiopia));
                                                        holidays.add(new NationalHoliday("Finland", R.drawable.holiday_finland));
                                                        holidays.add(new NationalHoliday("Ghana", R.drawable.holiday_ghana));
                                                        holidays.add(new NationalHoliday("Guinea", R.drawable.holiday_guinea));
                                                        holidays.add(new NationalHoliday("Equatorial Guinea", R.drawable.holiday_equatorial_guinea));
                                                        holidays.add(new NationalHoliday("Guatemala", R.drawable.holiday_guatemala));
                                                        holidays.add(new NationalHoliday("Honduras", R.drawable.holiday_honduras));
                                                        holidays.add(new NationalHoliday("Haiti", R.drawable.holiday_haiti));
                                                        holidays.add(new NationalHoliday("Israel", R.drawable.holiday_israel));
                                                        holidays.add(new NationalHoliday("Iraq", R.drawable.holiday_iraq));
                                                        holidays.add(new NationalHoliday("Iceland", R.drawable.holiday_iceland));
                                                        holidays.add(new NationalHoliday("Jamaica", R.drawable.holiday_jamaica));
                                                        holidays.add(new NationalHoliday("Jordan", R.drawable.holiday_palestine));
                                                        holidays.add(new NationalHoliday("Kenya", R.drawable.holiday_kenya));
                                                        holidays.add(new NationalHoliday("Cambodia", R.drawable.holiday_cambodia));
                                                        holidays.add(new NationalHoliday("Kuwait", R.drawable.holiday_kuwait));
                                                        holidays.add(new NationalHoliday("Laos", R.drawable.holiday_laos));
                                                        holidays.add(new NationalHoliday("Lebanon", R.drawable.holiday_lebanon));
                                                        holidays.add(new NationalHoliday("Sri Lanka", R.drawable.holiday_sri_lanka));
                                                        holidays.add(new NationalHoliday("Libya", R.drawable.holiday_libya));
                                                        holidays.add(new NationalHoliday("Morocco", R.drawable.holiday_morocco));
                                                        holidays.add(new NationalHoliday("Monaco", R.drawable.holiday_monaco));
                                                        holidays.add(new NationalHoliday("Madagascar", R.drawable.holiday_madagascar));
                                                        holidays.add(new NationalHoliday("Mali", R.drawable.holiday_mali));
                                                        holidays.add(new NationalHoliday("Myanmar", R.drawable.holiday_myanmar));
                                                        holidays.add(new NationalHoliday("Macao", R.drawable.holiday_macao));
                                                        holidays.add(new NationalHoliday("Martinique", R.drawable.holiday_martinique));
                                                        holidays.add(new NationalHoliday("Mauritius", R.drawable.holiday_mauritius));
                                                        holidays.add(new NationalHoliday("Malaysia", R.drawable.holiday_malaysia));
                                                        holidays.add(new NationalHoliday("Mozambique", R.drawable.holiday_mozambique));
                                                        holidays.add(new NationalHoliday("Namibia", R.drawable.holiday_namibia));
                                                        holidays.add(new NationalHoliday("Nepal", R.drawable.holiday_nepal));
                                                        holidays.add(new NationalHoliday("Oman", R.drawable.holiday_oman));
                                                        holidays.add(new NationalHoliday("Philippines", R.drawable.holiday_philippines));
                                                        holidays.add(new NationalHoliday("Pakistan", R.drawable.holiday_pakistan));
                                                        holidays.add(new NationalHoliday("Puerto Rico", R.drawable.holiday_puerto_rico));
                                                        holidays.add(new NationalHoliday("Qatar", R.drawable.holiday_qatar));
                                                        // Entries may share a drawable id. Only the name
                                                        // distinguishes them in the list and in selection
                                                        // matching.
                                                        holidays.add(new NationalHoliday("Réunion", R.drawable.holiday_france));
                                                        holidays.add(new NationalHoliday("Rwanda", R.drawable.holiday_rwanda));
                                                        holidays.add(new NationalHoliday("Sweden", R.drawable.holiday_sweden));
                                                        holidays.add(new NationalHoliday("Singapore", R.drawable.holiday_singapore));
                                                        holidays.add(new NationalHoliday("San Marino", R.drawable.holiday_san_marino));
                                                        holidays.add(new NationalHoliday("Senegal", R.drawable.holiday_senegal));
                                                        holidays.add(new NationalHoliday("Suriname", R.drawable.holiday_suriname));
                                                        holidays.add(new NationalHoliday("El Salvador", R.drawable.holiday_el_salvador));
                                                        holidays.add(new NationalHoliday("Turks & Caicos Islands", R.drawable.holiday_turks_caicos_islands));
                                                        holidays.add(new NationalHoliday("Thailand", R.drawable.holiday_thailand));
                                                        holidays.add(new NationalHoliday("Tunisia", R.drawable.holiday_tunisia));
                                                        holidays.add(new NationalHoliday("Trinidad and Tobago", R.drawable.holiday_trinidad_and_tobago));
                                                        holidays.add(new NationalHoliday("Tanzania", R.drawable.holiday_tanzania));
                                                        holidays.add(new NationalHoliday("Taiwan", R.drawable.holiday_taiwan));
                                                        holidays.add(new NationalHoliday("Ukraine", R.drawable.holiday_ukraine));
                                                        holidays.add(new NationalHoliday("Uganda", R.drawable.holiday_uganda));
                                                        holidays.add(new NationalHoliday("Uzbekistan", R.drawable.holiday_uzbekistan));
                                                        holidays.add(new NationalHoliday("Vatican City", R.drawable.holiday_vatican_city));
                                                        holidays.add(new NationalHoliday("Zambia", R.drawable.holiday_zambia));
                                                        holidays.add(new NationalHoliday("Zimbabwe", R.drawable.holiday_zimbabwe));
                                                        // Insertion order above does not decide what is
                                                        // shown. The list is reordered here by
                                                        // CountryNameComparator, and in the non-start
                                                        // flow that order is then changed again by the
                                                        // selection step.
                                                        holidays.sort(new CountryNameComparator());
                                                        // Skipped in the start flow, which keeps the plain
                                                        // sorted order. Otherwise a new list is built in a
                                                        // single pass over the sorted one.
                                                        if (!isStart) {
                                                            // Countries already chosen are moved to the top of the list.
                                                            ArrayList selectedCountries = new ArrayList();
                                                            // The saved selections are read once. Each country
                                                            // then costs one List.contains scan over them, so
                                                            // the pass is proportional to countries times
                                                            // selections.
                                                            List<String> strings = AppPreferences.getSelectedCountries(this);
                                                            for (int i = 0; i < holidays.size(); i++) {
                                                                if (strings.contains(((NationalHoliday) holidays.get(i)).getCountryName())) {
                                                                    // Inserting at index 0 puts each matched country in
                                                                    // front of those matched before it, so the selected
                                                                    // block ends up in reverse sorted order. Example:
                                                                    // sorted [A, B, C] with A and C saved gives [A],
                                                                    // then [A, B], then [C, A, B].
                                                                    selectedCountries.add(0, holidays.get(i));
                                                                } else {
                                                                    // Unselected countries are appended, so they keep
                                                                    // their sorted order relative to one another and
                                                                    // follow the selected block.
                                                                    selectedCountries.add(holidays.get(i));
                                                                }
                                                            }
                                                            // The field now points at the reordered copy, and
                                                            // the sorted list is discarded. Anything reading
                                                            // holidays after this point sees the selected-first
                                                            // order.
                                                            holidays = selectedCountries;
                                                        }
                                                        // Posted only after holidays has reached its final
                                                        // order. onCreate runs on the main thread, and
                                                        // runOnUiThread executes the runnable immediately
                                                        // when called from that thread, so it runs before
                                                        // the listeners below are attached.
                                                        runOnUiThread(new androidx.activity.k_2(this, 12));
                                                        // The continue button, the divider image and the
                                                        // subtitle text each get a listener built around
                                                        // this activity. The click handling itself lives in
                                                        // those listener classes.
                                                        binding.continueButton.setOnClickListener(new ConfirmClickListener(this, 0));
                                                        ((ImageView) binding.divider).setOnClickListener(new ClickDispatcher2(this, 0));
                                                        // HolidayClickListener is used twice: with 0 for the
                                                        // empty-state image in the non-start branch and with
                                                        // 1 here. The integer is what tells the two uses
                                                        // apart inside the listener.
                                                        binding.subtitleText.setOnClickListener(new HolidayClickListener(this, 1));
                                                        ((EditText) binding.countText).addTextChangedListener(new HolidaySearchWatcher(this));
                                                        // Returning here is the only way to avoid the throw
                                                        // below. Every successful path passes through this
                                                        // line.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full
        // "package:type/entry" form, so the message names the exact layout id, for example
        // "Missing required view with ID: <package>:id/ivSearch".
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        // A NullPointerException carrying this message replaces the bare one that would otherwise
        // surface later when the missing view was first used.
        throw new NullPointerException(message);
    }
}
