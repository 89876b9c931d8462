/*
 * Hosts the calendar's main screen. It binds the home layout by hand, swaps calendar fragments
 * into the container, and handles theme colours, app update checks and the permission flow at
 * start. onCreate builds the binding, registers update listeners and bus subscriptions, reads the
 * target month, year and day from the launching intent, and then either requests calendar
 * permissions or shows a call permission dialog. Views are changed through selectMenuItem, which
 * reads currentMenu to pick the toolbar's menu or back icon and reads its parameter to pick the
 * fragment, so callers set currentMenu first. hasPendingIntent carries intent extras to the next
 * agenda view; cases 3, 4 and 9 clear it.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import viewutils.ViewFinder;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.FloatingAction.FloatingActionButton;
import com.FloatingAction.FloatingActionMenu;
import com.airbnb.lottie.LottieAnimationView;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateWeekView;
import com.ralrazo.reminder.event.businesscalendars.model.ModelMenu;
import com.ralrazo.reminder.event.businesscalendars.utils.AnalyticsUtils;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.ralrazo.reminder.event.businesscalendars.utils.InAppUpdateManager;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;
import com.example.mycallstate.preferences.Preferences;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.haibin.calendarview.CalendarViewDelegate;
import com.haibin.calendarview.ColorTheme;
import com.zipoapps.ads.PhShimmerBannerAdView;

import app.reminders.MenuAdapter;
import agenda.AgendaFragment;
import agenda.MonthViewFragment;
import agenda.MonthViewFragment2;
import agenda.WeekAgendaFragment;
import agenda.WeekViewFragment;
import agenda.YearViewFragment;
import callbacks.DialogActionCallback;
import app.view.MainScreenBinding2;
import app.calendar.listeners.TitleListener;
import permission.PermissionContinuation;
import permission.PermissionRequestBuilder;
import permissionlistener.MultiPermissionListener;
import permissionmodel.PermissionResponse;
import permissionmodel.RequestedPermission;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

/**
 * Passed as listener or host to each fragment that selectMenuItem creates, except the year view,
 * which gets no reference to the activity.
 */
public class ActivityHome extends BaseLocaleActivity implements TitleListener {

    /**
     * Each fragment field holds the latest instance that selectMenuItem created for that kind of
     * view.
     */
    public YearViewFragment homeFragment;

    public MonthViewFragment monthFragment;
    public WeekViewFragment weekFragment;
    /**
     * Cases 3 and 4 of selectMenuItem both store their WeekAgendaFragment here.
     */
    public WeekAgendaFragment threeDayFragment;
    /**
     * Holds the AgendaFragment shown by case 6.
     */
    public AgendaFragment weekAgendaFragment;
    /**
     * Holds the MonthViewFragment2 shown by case 1, which is given selectedMonth, selectedYear and
     * selectedDate.
     */
    public MonthViewFragment2 dayFragment;
    public DatabaseHelper databaseHelper;
    /**
     * Static, so shared across instances; onCreate sets both flags back to true, and case 9 of
     * selectMenuItem sets needsRefresh again.
     */
    public static boolean needsRefresh = true;
    public static boolean isReady = true;
    public InAppUpdateManager appUpdateHelper;
    /**
     * Day of month from the select_date extra, or today's day when the extra is absent; only case
     * 1 passes it on.
     */
    public int selectedDate = 0;
    public MainScreenBinding2 binding = null;
    /**
     * Colours from the rainbow_text array, indexed by the stored theme colour; that index must be
     * below the array length or the lookup throws.
     */
    public int[] rainbowColors;

    /**
     * Recomputed from rainbowColors in onCreate and in applyThemeColors.
     */
    public int accentColor = 0;
    /**
     * Mirrors the toolbar icon: true while the back arrow is shown, that is, whenever currentMenu
     * is not 0.
     */
    public boolean showingBackButton = false;
    /**
     * Month number 1 to 12 from select_month or from today; case 1 turns 0 into 1, while case 9
     * passes the value on unchanged.
     */
    public int selectedMonth = 0;
    /**
     * Decides the toolbar icon in selectMenuItem; setupDrawer and onNewIntent reset it to 0, and
     * applyThemeColors keeps it only when it is 7 or 8.
     */
    public int currentMenu = 0;
    public int selectedYear = 0;
    /**
     * Set when onCreate or onNewIntent sees an intent; cases 3, 4 and 9 of selectMenuItem clear
     * it, so only the next such view sees true.
     */
    public boolean hasPendingIntent = false;
    /** The view last picked from outside the drawer (the year view's month tap sets 1). */
    public int selectedView = 0;

    /**
     * Reapplies the theme colours when the launched screen returns RESULT_OK; any other result
     * leaves the colours as they were.
     */
    public final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public final void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) applyThemeColors();
                }
            }

    );

    /**
     * Opens the system overlay permission screen for this app's package under request code 101; if
     * the launch throws, the error is dropped after the poller has already started.
     */
    public static void requestOverlayPermission(ActivityHome home) {
        Intent intent = new Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:com.ralrazo.reminder.event.businesscalendars")
        );

        // Start the permission checker before opening settings
        new OverlayPermissionPoller(home).start();
        try {
            AnalyticsUtils.beforeExternalActivity();
            home.startActivityForResult(intent, 101);
        } catch (Exception e) {

        }
    }

    /**
     * Only request code 500 with a result other than RESULT_CANCELED (0) or RESULT_OK reruns the
     * update check and registers the install listener again, as onCreate does; every other result
     * reaches only the superclass.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 500 && resultCode != 0 && resultCode != RESULT_OK) {
            AppUpdateManager updateManager = appUpdateHelper.appUpdateManager;
            updateManager.getAppUpdateInfo().addOnSuccessListener(new DialogActionCallback(appUpdateHelper, 7));
            updateManager.registerListener(appUpdateHelper.installStateListener);
        }
    }

    /**
     * Order matters here: the binding must exist before applyThemeColors and setupDrawer touch its
     * views, and rainbowColors must be filled before applyThemeColors indexes it.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Light status bar icons, a navigation bar hidden in sticky immersive mode, translucent
        // status cleared and a transparent status bar let the layout show behind the status bar.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        attributes.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setAttributes(attributes);

        View view = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        // Look up every required view; the first missing one is reported below
        int missingId = R.id.banner;
        MainScreenBinding2 inflated = null;
        // missingId is advanced just before each lookup, so when one returns null the id left in
        // it names that view; for example, a missing fabMenu leaves R.id.fabMenu. The banner is
        // only checked for presence and is not kept in the binding.
        if ((PhShimmerBannerAdView) ViewFinder.findChildViewById(R.id.banner, view) != null) {
            missingId = R.id.container;
            FrameLayout container = (FrameLayout) ViewFinder.findChildViewById(R.id.container, view);
            if (container != null) {
                missingId = R.id.currentDateLayout;
                RelativeLayout currentDateLayout = (RelativeLayout) ViewFinder.findChildViewById(R.id.currentDateLayout, view);
                if (currentDateLayout != null) {
                    missingId = R.id.cvCurrentDate;
                    CardView cvCurrentDate = (CardView) ViewFinder.findChildViewById(R.id.cvCurrentDate, view);
                    if (cvCurrentDate != null) {
                        missingId = R.id.divider;
                        TextView divider = (TextView) ViewFinder.findChildViewById(R.id.divider, view);
                        if (divider != null) {
                            missingId = R.id.drawerLayout;
                            DrawerLayout drawerLayout = (DrawerLayout) ViewFinder.findChildViewById(R.id.drawerLayout, view);
                            if (drawerLayout != null) {
                                missingId = R.id.fabAddEvent;
                                FloatingActionButton fabAddEvent = (FloatingActionButton) ViewFinder.findChildViewById(R.id.fabAddEvent, view);
                                if (fabAddEvent != null) {
                                    missingId = R.id.fabAddMeeting;
                                    FloatingActionButton fabAddMeeting = (FloatingActionButton) ViewFinder.findChildViewById(R.id.fabAddMeeting, view);
                                    if (fabAddMeeting != null) {
                                        missingId = R.id.fabMenu;
                                        FloatingActionMenu fabMenu = (FloatingActionMenu) ViewFinder.findChildViewById(R.id.fabMenu, view);
                                        if (fabMenu != null) {
                                            missingId = R.id.ivAdd;
                                            ImageView ivAdd = (ImageView) ViewFinder.findChildViewById(R.id.ivAdd, view);
                                            if (ivAdd != null) {
                                                missingId = R.id.ivMenu;
                                                ImageView ivMenu = (ImageView) ViewFinder.findChildViewById(R.id.ivMenu, view);
                                                if (ivMenu != null) {
                                                    missingId = R.id.ivPremium;
                                                    LottieAnimationView ivPremium = (LottieAnimationView) ViewFinder.findChildViewById(R.id.ivPremium, view);
                                                    if (ivPremium != null) {
                                                        missingId = R.id.ivSearch;
                                                        ImageView ivSearch = (ImageView) ViewFinder.findChildViewById(R.id.ivSearch, view);
                                                        if (ivSearch != null) {
                                                            missingId = R.id.navView;
                                                            NavigationView navView = (NavigationView) ViewFinder.findChildViewById(R.id.navView, view);
                                                            if (navView != null) {
                                                                missingId = R.id.progressBar;
                                                                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.progressBar, view);
                                                                if (progressBar != null) {
                                                                    missingId = R.id.rootLayout;
                                                                    RelativeLayout rootLayout = (RelativeLayout) ViewFinder.findChildViewById(R.id.rootLayout, view);
                                                                    if (rootLayout != null) {
                                                                        missingId = R.id.rvDrawerMenu;
                                                                        RecyclerView rvDrawerMenu = (RecyclerView) ViewFinder.findChildViewById(R.id.rvDrawerMenu, view);
                                                                        if (rvDrawerMenu != null) {
                                                                            missingId = R.id.toolbarTitle;
                                                                            TextView toolbarTitle = (TextView) ViewFinder.findChildViewById(R.id.toolbarTitle, view);
                                                                            if (toolbarTitle != null) {
                                                                                missingId = R.id.tvCurrentDate;
                                                                                TextView tvCurrentDate = (TextView) ViewFinder.findChildViewById(R.id.tvCurrentDate, view);
                                                                                if (tvCurrentDate != null) {
                                                                                    missingId = R.id.tvVersion;
                                                                                    TextView tvVersion = (TextView) ViewFinder.findChildViewById(R.id.tvVersion, view);
                                                                                    if (tvVersion != null) {
                                                                                        // The root of the inflated layout must be a
                                                                                        // ConstraintLayout, or this cast throws.
                                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                                        inflated = new MainScreenBinding2(root, container, currentDateLayout, cvCurrentDate,
                                                                                                divider, drawerLayout, fabAddEvent, fabAddMeeting, fabMenu,
                                                                                                ivAdd, ivMenu, ivPremium, ivSearch, navView, progressBar,
                                                                                                rootLayout, rvDrawerMenu, toolbarTitle, tvCurrentDate, tvVersion);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the message carries the resource name held in
        // missingId.
        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        binding = inflated;
        setContentView(view);
        // Checks for an app update at once and registers the install state listener, which
        // onDestroy unregisters.
        appUpdateHelper = new InAppUpdateManager(this);
        AppUpdateManager updateManager = appUpdateHelper.appUpdateManager;
        updateManager.getAppUpdateInfo().addOnSuccessListener(new DialogActionCallback(appUpdateHelper, 7));
        updateManager.registerListener(appUpdateHelper.installStateListener);

        // Tied to this activity's lifecycle, so the back handler is removed once the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new HomeBackCallback(this));

        // Both static flags start each new activity instance at true, whatever an earlier instance
        // left in them.
        needsRefresh = true;
        isReady = true;

        getPreferences(Context.MODE_PRIVATE).getBoolean("firstTimeDialog", true);
        // isStartupDone stays false until setupDrawer has put the drawer and the first fragment in
        // place further down.
        MyApplication.instance.isStartupDone = false;
        TypedArray typedArray = getResources().obtainTypedArray(R.array.rainbow_text);
        rainbowColors = new int[typedArray.length()];

        for (int i = 0; i < typedArray.length(); i++) {
            rainbowColors[i] = typedArray.getColor(i, 0);
        }
        // Lets the first agenda view shown read the extras parsed just below.
        if (getIntent() != null) hasPendingIntent = true;
        // Also shows the year view through selectMenuItem, because currentMenu is still 0 at this
        // point.
        applyThemeColors();
        // Each missing extra falls back to today's month, year or day; the month is 1 to 12, as
        // LocalDate gives it.
        selectedMonth = getIntent().getIntExtra("select_month", LocalDate.now().getMonthValue());
        selectedYear = getIntent().getIntExtra("select_year", LocalDate.now().getYear());
        selectedDate = getIntent().getIntExtra("select_date", LocalDate.now().getDayOfMonth());

        // With no shared event list yet, events load on an IO thread and errors are logged; when a
        // list already exists, the progress bar is hidden unless that list is still loading.
        if (GetEventList.getInstance(this) == null) {
            Observable.fromCallable(new LoadEventsCallable(this)).subscribeOn(Schedulers.io()).doOnError(new ErrorTraceConsumer()).subscribe(
                    new BooleanResultConsumer(), new ErrorPrintConsumer2());
        } else {
            if (!GetEventList.getInstance(this).loading) {
                ((ProgressBar) binding.dividerView).setVisibility(View.GONE);

            }
        }
        // The same stored theme index also selects accentColor from rainbowColors a few lines
        // below.
        ColorTheme.setColor(AppPreferences.getThemeColor(this));
        ColorTheme.setCustomThemeColorId(-1);
        ColorTheme.setCustomTextColorId(-1);

        binding.subtitleText.setText(getString(R.string.app_title));
        accentColor = rainbowColors[AppPreferences.getThemeColor(this)];

        // Map the stored week-start preference to the calendar view's week start
        int weekStart = AppPreferences.getWeekStart(this);
        // Stored values 0, 1 and 2 become 1, 2 and 7; any other value leaves the static week start
        // as it was before.
        if (weekStart == 0) {
            CalendarViewDelegate.mWeekStart = 1;
        } else if (weekStart == 1) {
            CalendarViewDelegate.mWeekStart = 2;
        } else if (weekStart == 2) {
            CalendarViewDelegate.mWeekStart = 7;
        }
        // captionText shows today's day of month as plain digits, for example 9 on the ninth.
        int dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        binding.captionText.setText(dayOfMonth + "");

        // setupDrawer shows the year view a second time and resets currentMenu to 0.
        setupDrawer();

        MyApplication.instance.isStartupDone = true;
        // Both bus streams are observed on the main thread, and distinctUntilChanged drops any
        // event equal to the one just before it, so an event repeated back to back is handled
        // once.
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(UpdateView.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new UpdateViewConsumer2(this), new IgnoreErrorConsumer2()));
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(UpdateWeekView.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new HomeWeekViewConsumer(this), new ErrorConsumer3()));
        // These two preference writes run each time the home screen is created, so both values are
        // reset on every launch.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("caller_dialog_closable", true).apply();
        Preferences preferences2 = new Preferences(this);
        preferences2.sharedPreferences.edit().putString(preferences2.modeKey, "banner").apply();

        // Calendar permissions are requested at once only when phone state reading and overlay
        // drawing are both allowed; otherwise the call permission dialog is shown instead.
        boolean hasReadPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        boolean canDrawOverlays = Settings.canDrawOverlays(this);

        if (hasReadPermission && canDrawOverlays) {
            requestCalendarPermissions();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = this.getLayoutInflater().inflate(R.layout.dialog_call_permission, null);
            builder.setView(dialogView);
            AlertDialog alertDialog = builder.create();
            // Neither back nor an outside touch closes the dialog, and the close icon is hidden,
            // so it is left only through the button listeners or a dismiss from code.
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            AppCompatButton btnPermission = (AppCompatButton) dialogView.findViewById(R.id.btnPermission);
            ShapeableImageView btnCancel = (ShapeableImageView) dialogView.findViewById(R.id.imgClose);
            btnCancel.setVisibility(View.GONE);
            btnCancel.setOnClickListener(new ClickDispatcher3(4, this, alertDialog));
            btnPermission.setOnClickListener(new HomeClickListener(this, 0));

            alertDialog.setOnDismissListener(new HomeDialogDismissListener(this, alertDialog));

            Window window = alertDialog.getWindow();
            // requireNonNull fails at once if the dialog has no window.
            Objects.requireNonNull(window);
            window.getAttributes().windowAnimations = R.style.DialogAnimationZoom;
            Window window2 = alertDialog.getWindow();
            Objects.requireNonNull(window2);
            window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Showing a dialog on a finishing or destroyed activity fails, so the dialog is
            // skipped in that state.
            if (!this.isFinishing() && !this.isDestroyed()) {
                alertDialog.show();
            }
        }

    }

    /**
     * Wires the toolbar, picker and button clicks, builds the drawer entries and resets the screen
     * to the year view; onNewIntent calls it again, which replaces every listener and the adapter.
     */
    public final void setupDrawer() {
        binding.statusText.setText("v 3.1.0");

        binding.shareIcon.setOnClickListener(new HomeClickListener2(this, 0));
        ((LottieAnimationView) binding.hintText).setOnClickListener(new HomeClickListener3(this, 0));
        ((ImageView) binding.deleteButton).setOnClickListener(new HomeClickListener(this, 1));
        binding.subtitleText.setOnClickListener(new HomeFabClickListener(this, 0));

        ((RelativeLayout) binding.startPicker).setOnClickListener(new HomeClickListener2(this, 1));
        binding.closeIcon.setOnClickListener(new HomeClickListener3(this, 1));
        ((FloatingActionButton) binding.thirdPicker).setOnClickListener(new HomeClickListener(this, 2));
        ((FloatingActionButton) binding.footerLayout).setOnClickListener(new HomeFabClickListener(this, 1));


        // Each entry is built as id, icon and title; entries with id 0, icon 0 and an empty title
        // sit between the three groups of items.
        ArrayList<ModelMenu> arrayList = new ArrayList<>();

        String string = getResources().getString(R.string.home_event);
        arrayList.add(new ModelMenu(1, R.drawable.home_drawer_1_event, string));

        String string2 = getResources().getString(R.string.home_task);
        arrayList.add(new ModelMenu(2, R.drawable.home_drawer_2_task, string2));

        String string3 = getResources().getString(R.string.home_meeting);
        arrayList.add(new ModelMenu(16, R.drawable.home_drawer_16_meeting, string3));

        String string4 = getResources().getString(R.string.home_reminder);
        arrayList.add(new ModelMenu(3, R.drawable.home_drawer_3_reminder, string4));

        String string5 = getResources().getString(R.string.home_goal);
        arrayList.add(new ModelMenu(4, R.drawable.home_drawer_4_goal, string5));

        arrayList.add(new ModelMenu(0, 0, ""));


        String string6 = getResources().getString(R.string.home_day);
        arrayList.add(new ModelMenu(5, R.drawable.home_drawer_5_day, string6));

        String string7 = getResources().getString(R.string.home_week_ag);
        arrayList.add(new ModelMenu(6, R.drawable.home_drawer_6_weekly_agenda, string7));

        String string8 = getResources().getString(R.string.home_month);
        arrayList.add(new ModelMenu(9, R.drawable.home_drawer_9_month, string8));

        String string9 = getResources().getString(R.string.home_year);
        arrayList.add(new ModelMenu(10, R.drawable.home_drawer_10_year, string9));

        arrayList.add(new ModelMenu(0, 0, ""));

        String string10 = getResources().getString(R.string.home_language);
        arrayList.add(new ModelMenu(14, R.drawable.home_drawer_14_language, string10));

        String string11 = getResources().getString(R.string.home_settings);
        arrayList.add(new ModelMenu(15, R.drawable.home_drawer_15_settings, string11));

        // Resetting currentMenu before calling selectMenuItem(0) makes it show the menu icon along
        // with the year view.
        currentMenu = 0;
        selectMenuItem(0);

        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView = binding.itemList;
        // The adapter gets both the list and a callback built on this activity with 6 before it is
        // attached to the list view.
        DialogActionCallback callback = new DialogActionCallback(this, 6);
        MenuAdapter menuAdapter = new MenuAdapter();
        menuAdapter.items = arrayList;
        menuAdapter.callback = callback;

        recyclerView.setAdapter(menuAdapter);
    }

    /**
     * Replaces whatever fragment is in the container and adds a back stack entry with an empty
     * name, so each call adds one entry.
     */
    public final void showFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack("").commit();

    }

    /** Shows the given view as a drawer choice does: currentMenu first, then the fragment. */
    public final void switchView(int view) {
        // selectMenuItem reads currentMenu for the toolbar icon and cases 3 and 4 pass it to the
        // agenda fragment, so it must be set before the call.
        currentMenu = view;
        selectMenuItem(view);
    }

    /**
     * Writes into subtitleText, the same view that the year view fills with today's date.
     */
    public final void setToolbarTitle(String title) {
        binding.subtitleText.setText(title);
    }

    /**
     * On TIRAMISU and later, POST_NOTIFICATIONS is requested together with the two calendar
     * permissions; older versions ask only for the calendar pair.
     */
    public final void requestCalendarPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionRequestBuilder request = PermissionRequestBuilder.from(this);
            request.permissions = Arrays.asList(
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.POST_NOTIFICATIONS
            );
            request.listener = new MultiPermissionListener() {
                @Override
                public void onChecked(androidx.room.j_2 report) {
                    // A one-element array, so the consumer object can set the flag and this
                    // callback can read it afterwards.
                    boolean[] permissionsMissing = {false};

                    // The report's response set is copied into a list, and a response naming
                    // either calendar permission sets the flag, which then makes the progress bar
                    // visible.
                    LinkedList<PermissionResponse> perms = new LinkedList((Set<?>) report.d);
                    perms.forEach(new CalendarPermissionConsumer(permissionsMissing));

                    if (permissionsMissing[0]) {
                        ((ProgressBar) binding.dividerView).setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onRationale(List<RequestedPermission> permissions, PermissionContinuation token) {
                    // The request goes on without showing any rationale.
                    token.proceed();
                }
            };
            request.request();
        } else {
            PermissionRequestBuilder request = PermissionRequestBuilder.from(this);
            request.permissions = Arrays.asList(
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR
            );
            request.listener = new MultiPermissionListener() {
                @Override
                public void onChecked(androidx.room.j_2 report) {
                    boolean[] permissionsMissing = {false};

                    // Same check as the newer branch, through the legacy consumer.
                    LinkedList<PermissionResponse> perms = new LinkedList((Set<?>) report.d);
                    perms.forEach(new LegacyCalendarPermissionConsumer(permissionsMissing));

                    if (permissionsMissing[0]) {
                        ((ProgressBar) binding.dividerView).setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onRationale(List<RequestedPermission> permissions, PermissionContinuation token) {
                    token.proceed();
                }
            };
            request.request();
        }

    }

    /**
     * Removes the install state listener registered in onCreate (the base class unsubscribes the
     * bus); a null manager is skipped.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        // appUpdateHelper is assigned in onCreate and read here without a check; only the manager
        // inside it is tested for null.
        InAppUpdateManager inAppUpdateManager = appUpdateHelper;
        AppUpdateManager updateManager = inAppUpdateManager.appUpdateManager;
        if (updateManager != null) {
            updateManager.unregisterListener(inAppUpdateManager.installStateListener);
        }

    }


    /**
     * Checks for an update again each time the screen comes back to the foreground, and shows
     * hintText only when c_2.b() returns false.
     */
    @Override
    public final void onResume() {
        super.onResume();
        InAppUpdateManager inAppUpdateManager = appUpdateHelper;
        AppUpdateManager updateManager = inAppUpdateManager.appUpdateManager;
        if (updateManager != null) {
            updateManager.getAppUpdateInfo().addOnSuccessListener(new DialogActionCallback(inAppUpdateManager, 7));
        }
        ((LottieAnimationView) binding.hintText).setVisibility(com.zipoapps.premiumhelper.c_2.b() ? View.GONE : View.VISIBLE);
    }

    /**
     * Handles only request code 201 with a non-empty result: when neither CALL_PHONE nor
     * READ_PHONE_STATE is granted (0 means granted), both are requested again under code 202; if
     * either one is granted, nothing is requested.
     */
    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (iArr.length != 0 && i == 201 && ContextCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") != 0 && ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") != 0) {
            requestPermissions(new String[]{"android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE"}, 202);
        }

    }

    /**
     * A null intent keeps the previous month, year and day; in either case the drawer is rebuilt
     * and the year view is shown.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            selectedMonth = intent.getIntExtra("select_month", LocalDate.now().getMonthValue());
            selectedYear = intent.getIntExtra("select_year", LocalDate.now().getYear());
            selectedDate = intent.getIntExtra("select_date", LocalDate.now().getDayOfMonth());
            hasPendingIntent = true;
        }
        currentMenu = 0;
        setupDrawer();
    }

    /**
     * Only delegates to the superclass; no extra state is saved.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle, PersistableBundle persistableBundle) {
        super.onSaveInstanceState(bundle, persistableBundle);
    }

    /**
     * Recolours the floating action menu, its two buttons, the date card, closeIcon's background
     * and the progress bar with the accent colour, then redraws the current view.
     */
    public final void applyThemeColors() {

        accentColor = rainbowColors[AppPreferences.getThemeColor(this)];

        ((FloatingActionMenu) binding.confirmButton).setMenuButtonColorNormal(accentColor);
        ((FloatingActionMenu) binding.confirmButton).setMenuButtonColorPressed(accentColor);
        // A failure while tinting either button's drawable is printed, and the rest of the colours
        // are still applied.
        try {

            ((FloatingActionButton) binding.thirdPicker).getImageDrawable().setTint(accentColor);
            ((FloatingActionButton) binding.footerLayout).getImageDrawable().setTint(accentColor);
        } catch (Exception e) {
            e.printStackTrace();


        }

        ((CardView) binding.endPicker).setCardBackgroundColor(accentColor);
        View closeIcon = binding.closeIcon;
        ColorStateList accentTint = ColorStateList.valueOf(accentColor);
        closeIcon.setBackgroundTintList(accentTint);

        ((ProgressBar) binding.dividerView).setIndeterminateTintList(accentTint);

        // titleText gets a fixed divider colour, not the accent colour.
        binding.titleText.setBackgroundColor(ContextCompat.getColor(this, R.color.md_divider_black));

        // currentMenu survives only as 7 or 8, values selectMenuItem has no case for, so then only
        // the toolbar icon changes; any other value, for example 9, is reset to 0 and the year
        // view is shown again.
        int tempMenu = currentMenu;
        if (tempMenu != 7 && tempMenu != 8)
            currentMenu = 0;
        selectMenuItem(currentMenu);
    }

    /**
     * The icon follows currentMenu while the fragment follows the parameter; each case that shows
     * a view stores its number through setSelectedView, and values without a case, such as 7, 8 or
     * 10, show nothing new.
     */
    public final void selectMenuItem(int selectedmenu) {
        if (currentMenu == 0) {
            binding.shareIcon.setImageResource(R.drawable.home_icon_menu);
            binding.shareIcon.setContentDescription(getString(R.string.word_menu));
            showingBackButton = false;
        } else {
            binding.shareIcon.setImageResource(R.drawable.back_arrow);
            binding.shareIcon.setContentDescription(getString(R.string.word_back));
            showingBackButton = true;
        }

        Bundle bundle = new Bundle();
        // Clears any arrow left on the title; only case 9 puts the down arrow back.
        binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        switch (selectedmenu) {
            // Hides startPicker, shows the year view and sets the title to today's date as dd MMM,
            // yyyy in the app's language; runOnUiThread runs the update at once when already on
            // the main thread.
            case 0:
                ((RelativeLayout) binding.startPicker).setVisibility(View.GONE);
                homeFragment = new YearViewFragment();
                showFragment(homeFragment);
                runOnUiThread(() -> {
                    binding.subtitleText.setText(new SimpleDateFormat("dd MMM, yyyy", new Locale(MyApplication.instance.getLanguage())).format(Calendar.getInstance().getTimeInMillis()));
                });
                AppPreferences.setSelectedView(this, 0);
                break;
            case 1:

                ((RelativeLayout) binding.startPicker).setVisibility(View.VISIBLE);
                dayFragment = new MonthViewFragment2();
                // A month of 0 becomes 1; the year and the day are passed on unchanged.
                dayFragment.month = selectedMonth == 0 ? 1 : selectedMonth;
                dayFragment.year = selectedYear;
                dayFragment.day = selectedDate;
                dayFragment.titleListener = ActivityHome.this;
                showFragment(dayFragment);
                AppPreferences.setSelectedView(this, 1);
                break;
            case 2:
                ((RelativeLayout) binding.startPicker).setVisibility(View.VISIBLE);
                // Cases 2 and 5 show the same WeekViewFragment, with week_range set to 7 and to 3.
                bundle.putInt("week_range", 7);
                weekFragment = new WeekViewFragment();
                weekFragment.titleListener = ActivityHome.this;
                weekFragment.setArguments(bundle);
                showFragment(weekFragment);
                AppPreferences.setSelectedView(this, 2);
                break;
            case 3:
                ((RelativeLayout) binding.startPicker).setVisibility(View.VISIBLE);
                bundle.putInt("week_range", 3);
                threeDayFragment = new WeekAgendaFragment();

                // applyDefaultView gets hasPendingIntent before it is cleared, so only the first
                // agenda view after an intent sees true.
                threeDayFragment.applyDefaultView(currentMenu, hasPendingIntent);



                hasPendingIntent = false;
                threeDayFragment.titleHost = ActivityHome.this;
                threeDayFragment.setArguments(bundle);
                showFragment(threeDayFragment);
                AppPreferences.setSelectedView(this, 3);
                break;
            case 4:
                ((RelativeLayout) binding.startPicker).setVisibility(View.VISIBLE);

                // Same as case 3, but without the week_range arguments.
                threeDayFragment = new WeekAgendaFragment();

                threeDayFragment.applyDefaultView(currentMenu, hasPendingIntent);

                threeDayFragment.titleHost = ActivityHome.this;
                hasPendingIntent = false;
                showFragment(threeDayFragment);
                AppPreferences.setSelectedView(this, 4);
                break;
            case 5:
                ((RelativeLayout) binding.startPicker).setVisibility(View.VISIBLE);
                bundle.putInt("week_range", 3);
                weekFragment = new WeekViewFragment();
                weekFragment.titleListener = ActivityHome.this;
                weekFragment.setArguments(bundle);
                showFragment(weekFragment);
                AppPreferences.setSelectedView(this, 5);
                break;
            case 6:
                ((RelativeLayout) binding.startPicker).setVisibility(View.VISIBLE);
                weekAgendaFragment = new AgendaFragment();
                weekAgendaFragment.activityListener = ActivityHome.this;
                showFragment(weekAgendaFragment);
                AppPreferences.setSelectedView(this, 6);
                break;
            case 9:
                // Sets the static flag before the month view is built; the view gets the selected
                // month and year through its arguments.
                needsRefresh = true;
                ((RelativeLayout) binding.startPicker).setVisibility(View.VISIBLE);
                bundle.putInt("select_month", selectedMonth);
                bundle.putInt("select_year", selectedYear);
                monthFragment = new MonthViewFragment();
                monthFragment.host = ActivityHome.this;
                hasPendingIntent = false;
                monthFragment.setArguments(bundle);
                showFragment(monthFragment);
                AppPreferences.setSelectedView(this, 9);
                binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.home_icon_arrow_down, 0);
                break;
            default:
                break;
        }
    }
}
