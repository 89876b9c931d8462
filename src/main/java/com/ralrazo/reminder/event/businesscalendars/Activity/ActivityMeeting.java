/*
 * Shows the saved meetings as a list and keeps that list current while the screen is open.
 * onCreate checks that each required view exists, builds the binding, wires the header buttons and
 * an event-bus subscription, and then calls loadMeetings. loadMeetings reads every meeting from
 * the database, reverses the order, hands the list to the adapter and switches the empty-state
 * layout. The same `meetings` list is later changed in place: the result launcher removes or
 * replaces the row at selectedPosition, and the broadcast receiver inserts at index 0, each
 * followed by the matching adapter notification. When a calendar permission is granted,
 * loadMeetings also starts a background sync task.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.utils.Constant;
import viewutils.ViewFinder;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.listeners.MeetingClickListener;
import app.view.ListPanelBinding;
import com.ralrazo.reminder.event.businesscalendars.Adapter.MeetingAdapter;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.database.MeetingDao;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.zipoapps.ads.PhShimmerBannerAdView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The adapter reports taps back here because onCreate sets its click listener to this activity.
 */
public class ActivityMeeting extends BaseActivity implements MeetingClickListener {

    public ListPanelBinding binding;
    public MeetingAdapter meetingAdapter;
    /**
     * Stays null until onCreate. loadMeetings replaces it with the DAO result and gives that same
     * instance to the adapter, so later in-place edits here are seen by the adapter.
     */
    public List<Meeting> meetings = null;
    /**
     * Obtained on the first loadMeetings call through OpenHelperManager and reused on later calls.
     */
    public DatabaseHelper databaseHelper = null;
    public MeetingDao meetingDao = null;
    public static final int NO_POSITION = 0;
    /**
     * Index into `meetings` that the result launcher removes or replaces. It must point at the row
     * that was opened before a result arrives.
     */
    public int selectedPosition = NO_POSITION;
    public String languageCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_meeting, null, false);
        // Every required view must be present, otherwise the missing id is reported below.
        int id = R.id.banner;
        // `id` is moved forward before each lookup, so when a lookup returns null it still holds
        // that view's id. For example, if the banner and ivAdd are found but ivBack is null, the
        // exception names ivBack.
        if ((PhShimmerBannerAdView) ViewFinder.findChildViewById(R.id.banner, view) != null) {
            id = R.id.ivAdd;
            ImageView addIcon = (ImageView) ViewFinder.findChildViewById(R.id.ivAdd, view);
            if (addIcon != null) {
                id = R.id.ivBack;
                ImageView backIcon = (ImageView) ViewFinder.findChildViewById(R.id.ivBack, view);
                if (backIcon != null) {
                    id = R.id.loutNoData;
                    LinearLayout noDataLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.loutNoData, view);
                    if (noDataLayout != null) {
                        id = R.id.meetingLayout;
                        if ((RelativeLayout) ViewFinder.findChildViewById(R.id.meetingLayout, view) != null) {
                            id = R.id.meetingListView;
                            RecyclerView meetingListView = (RecyclerView) ViewFinder.findChildViewById(R.id.meetingListView, view);
                            if (meetingListView != null) {
                                id = R.id.progress;
                                if ((ProgressBar) ViewFinder.findChildViewById(R.id.progress, view) != null) {
                                    id = R.id.toolbarTitle;
                                    if ((TextView) ViewFinder.findChildViewById(R.id.toolbarTitle, view) != null) {
                                        // Assumes the root of activity_meeting is a
                                        // ConstraintLayout, because it is cast and then set as the
                                        // content view.
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        // Only the add, back, no-data and list views are stored.
                                        // The banner, meetingLayout, progress bar and title are
                                        // checked for presence only.
                                        binding = new ListPanelBinding(rootLayout, addIcon, backIcon, noDataLayout, meetingListView);
                                        setContentView(rootLayout);

                                        // Back press only finishes the activity, with no other
                                        // cleanup.
                                        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                                            @Override
                                            public void handleOnBackPressed() {
                                                finish();
                                            }
                                        });


                                        binding.rightIcon.setOnClickListener(new ConfirmClickListener(this, 7));
                                        // The subscription is registered with RxBus under this
                                        // activity. Each UpdateView event reloads the whole list
                                        // on the main thread, and distinctUntilChanged drops an
                                        // event that equals the one before it.
                                        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(UpdateView.class)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .distinctUntilChanged()
                                                .subscribe(new Consumer<UpdateView>() {
                                                               @Override
                                                               public void accept(UpdateView updateView) throws Exception {
                                                                   loadMeetings();
                                                               }
                                                           }, new ErrorPrintConsumer()
                                                )
                                        );
                                        meetings = new ArrayList<>();
                                        meetingAdapter = new MeetingAdapter(this);
                                        meetingAdapter.onMeetingClickListener = this;
                                        String[] languageCodes = getResources().getStringArray(R.array.language_code);
                                        // The stored language index selects an entry of the
                                        // language_code array, so the index must be within that
                                        // array.
                                        languageCode = languageCodes[AppPreferences.getLanguageIndex(this)];
                                        int themeColor = MyApplication.instance.getRainbowColor(this);
                                        binding.leftIcon.setBackgroundTintList(ColorStateList.valueOf(themeColor));
                                        binding.leftIcon.setOnClickListener(new ViewClickDispatcher(this, 8));
                                        // Initial fill. Later reloads come from the bus
                                        // subscription.
                                        loadMeetings();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the resource name of the first missing id, taken from the loop above.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that onResume registered.
        unregisterReceiver(meetingReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Once set, later onResume calls return early, so the receiver is registered a single time and
     * stays registered through pause and resume until onDestroy.
     */
    private boolean receiverRegistered = false;

    @Override
    public void onResume() {
        super.onResume();
        if (receiverRegistered) {
            return;
        }
        receiverRegistered = true;
        // From API 33 on, RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside
        // this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(meetingReceiver, new IntentFilter("addMeetingBroadCast"), RECEIVER_NOT_EXPORTED);
        } else
            // Before API 33 only senders holding this app's signature permission are delivered.
            registerReceiver(meetingReceiver, new IntentFilter("addMeetingBroadCast"), Constant.RECEIVER_PERMISSION, null);
    }

    public void loadMeetings() {
        try {
            if (databaseHelper == null) {
                databaseHelper = OpenHelperManager.getHelper(this, DatabaseHelper.class);
            }
            meetingDao = databaseHelper.getMeetingDao();
            meetings = meetingDao.getAllMeetingList();
            // Reversed so the last row from the DAO is shown first. The receiver keeps this order
            // by inserting new meetings at index 0.
            Collections.reverse(meetings);
        } catch (SQLException e) {
            // On failure, `meetings` keeps its previous value: the empty list from onCreate on the
            // first call.
            e.printStackTrace();
        }
        // The layout manager and adapter are attached again on every reload, not only once.
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        binding.itemList.setAdapter(meetingAdapter);
        meetingAdapter.meetings = meetings;
        meetingAdapter.notifyDataSetChanged();
        // footerLayout is visible only when there are no meetings.
        if (!meetings.isEmpty()) {
            binding.footerLayout.setVisibility(View.GONE);
        } else {
            binding.footerLayout.setVisibility(View.VISIBLE);
        }
        // Either calendar permission is enough to start the sync.
        if (ContextCompat.checkSelfPermission(ActivityMeeting.this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(ActivityMeeting.this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
        ) {
            // MeetingSyncTask runs on an io thread. With no observeOn, MeetingConsumer also
            // receives the result on that thread, and errors are printed.
            Observable.fromCallable(new MeetingSyncTask(this))
                    .subscribeOn(Schedulers.io())
                    .doOnError(new ErrorConsumer())
                    .subscribe(new MeetingConsumer(this), new ErrorPrintConsumer());
        }
    }

    /**
     * Created as a field initializer so that it is registered before the activity starts, as the
     * Activity Result API requires.
     */
    public final ActivityResultLauncher<Intent> meetingLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        Meeting meetings_ = (Meeting) data.getSerializableExtra("meeting_details");
                        boolean isDelete = data.getBooleanExtra("delete", false);
                        boolean isEdit = data.getBooleanExtra("isEdit", false);
                        // A result is ignored when the list is null or empty, because there is no
                        // row to change.
                        if (meetings != null && !meetings.isEmpty()) {
                            if (isDelete) {
                                // For example, with three meetings and selectedPosition 1, the
                                // middle row is removed and the adapter is told that position 1
                                // was removed.
                                meetings.remove(selectedPosition);
                                if (meetingAdapter != null) {
                                    meetingAdapter.notifyItemRemoved(selectedPosition);
                                }
                                if (!meetings.isEmpty()) {
                                    binding.footerLayout.setVisibility(View.GONE);
                                } else {
                                    binding.footerLayout.setVisibility(View.VISIBLE);
                                }
                            } else if (isEdit) {
                                // The edited Meeting returned by the child screen replaces the row
                                // in place.
                                meetings.set(selectedPosition, meetings_);
                                if (meetingAdapter != null) {
                                    meetingAdapter.notifyItemChanged(selectedPosition);
                                }
                            }
                        }
                    }
                }
            });

    /**
     * Receives a newly added meeting and puts it at the top of the list.
     */
    public final BroadcastReceiver meetingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                Meeting meetings_ = (Meeting) intent.getSerializableExtra("meeting_details");
                meetings.add(0, meetings_);
                if (!meetings.isEmpty()) {
                    binding.footerLayout.setVisibility(View.GONE);
                    if (meetingAdapter != null) {
                        // Insert notification at 0 matches the add(0, …) above. The scroll then
                        // brings the new row into view.
                        meetingAdapter.notifyItemInserted(0);
                    }
                   binding.itemList.scrollToPosition(0);
                } else {
                    binding.footerLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    };
}
