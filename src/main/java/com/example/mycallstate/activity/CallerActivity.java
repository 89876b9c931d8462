/*
 * Shows the after-call screen: a timer started from the finished call's length, action buttons,
 * and three tabs held as fragments. onCreate binds the shared call controls and reads the
 * duration, adds or reuses the tab fragments, shows the first tab, wires clicks and starts a
 * one-second timer. The static fields let other code reach the current screen, its controls and
 * the elapsed time.
 */
package com.example.mycallstate.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.ui.callback.ClockTickTask;
import app.view.CallControlsHolder;

import callscreen.CallScreenCalendarFragment;
import callscreen.CallScreenEventFragment;

import com.ralrazo.reminder.event.businesscalendars.Activity.ClickDispatcher;
import com.ralrazo.reminder.event.businesscalendars.Activity.ConfirmClickListener;
import com.ralrazo.reminder.event.businesscalendars.Activity.SwitchClickListener;
import com.ralrazo.reminder.event.businesscalendars.Activity.ViewClickDispatcher;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.caller.SetupFragmentReceiver;

import java.util.Timer;

/**
 * After-call screen, opened when a call ends (extra "duration" in seconds). It shows a running
 * timer from the call's length, call-back, mute, calendar and settings actions, and three tabs:
 * a quick reminder, add an event in the app, and the device calendar.
 */
public class CallerActivity extends AppCompatActivity {
    /**
     * Static values outlive the activity. onDestroy clears only instance; callControls and the
     * elapsed values keep their last contents until the next onCreate.
     */
    public static CallerActivity instance;
    public static int elapsedSeconds;
    public static String elapsedText = "00:00";
    public static CallControlsHolder callControls;
    private final Timer timer = new Timer();
    private Fragment[] tabs;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        instance = this;
        setContentView(R.layout.activity_caller);
        callControls = CallControlsHolder.bindScreen(findViewById(android.R.id.content));
        // A missing extra leaves elapsedSeconds at 0.
        elapsedSeconds = getIntent().getIntExtra("duration", 0);
        SetupFragmentReceiver receiver = (SetupFragmentReceiver) getSupportFragmentManager().findFragmentByTag("tab0");
        // After recreation the fragment manager already holds the tabs under tags tab0 to tab2.
        // They are looked up rather than added a second time.
        boolean restored = receiver != null;
        if (!restored) {
            receiver = new SetupFragmentReceiver();
        }
        tabs = restored
                ? new Fragment[]{receiver, getSupportFragmentManager().findFragmentByTag("tab1"), getSupportFragmentManager().findFragmentByTag("tab2")}
                : new Fragment[]{receiver, new CallScreenEventFragment(), new CallScreenCalendarFragment()};
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length && !restored; i++) {
            transaction.add(R.id.contentView, tabs[i], "tab" + i);
        }
        // commitNow adds the fragments synchronously, so showTab can show and hide them at once.
        // When restored, the transaction is empty.
        transaction.commitNow();
        showTab(0);
        findViewById(R.id.tabReminder).setOnClickListener(v -> showTab(0));
        findViewById(R.id.tabEvent).setOnClickListener(v -> showTab(1));
        findViewById(R.id.tabCalendar).setOnClickListener(v -> showTab(2));
        findViewById(R.id.ivCall).setOnClickListener(new ConfirmClickListener(this, 23));
        findViewById(R.id.ivSettings).setOnClickListener(new ClickDispatcher(this, 23));
        callControls.imgMic.setOnClickListener(new SwitchClickListener(15, receiver, callControls));
        findViewById(R.id.actionCalendar).setOnClickListener(new ViewClickDispatcher(receiver, 20));
        TextView timerView = findViewById(R.id.callTimer);
        // Runs every 1000 ms, starting now, on the Timer's own background thread. The main-looper
        // Handler is passed along because views must not be changed from that thread.
        timer.scheduleAtFixedRate(new ClockTickTask(receiver, timerView, new Handler(Looper.getMainLooper())), 0, 1000);
    }

    private void showTab(int index) {
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // Exactly one tab is visible; for index 1, tabs 0 and 2 are hidden.
            if (i == index) transaction.show(tabs[i]);
            else transaction.hide(tabs[i]);
        }
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        // If a newer screen has already taken instance, it is left alone.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
