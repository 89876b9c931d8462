/*
 * Drives the permission part of onboarding and always ends by opening Home. onCreate chooses the
 * runtime permissions by API level and wires the allow button. launchOverlaySettings and
 * onActivityResult share request code 101, and openHome clears the screens above Home and marks
 * the launch as a first-time start.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.utils.AnalyticsUtils;

/**
 * Onboarding permission screen. Allow (ConfirmClickListener #10) requests the calendar (and
 * notification) permissions; PermissionResultHandler then opens Home or the call permission dialog,
 * whose phone-state answer leads to the overlay settings.
 */
public class ActivityPermission extends BaseLocaleActivity {

    public static int DEFAULT_FLAG = 0;

    /** The call permission dialog (dialog_call_permission) while it is shown. */
    public AlertDialog dialog;
    public String[] permissions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so it is requested there
        // alone.
        permissions = Build.VERSION.SDK_INT >= 33
                ? new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR",
                "android.permission.POST_NOTIFICATIONS"}
                : new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"};
        getOnBackPressedDispatcher().addCallback(this, new PermissionBackCallback(this));
        findViewById(R.id.btnAllow).setOnClickListener(new ConfirmClickListener(this, 10));
    }

    /** Sends the user to the overlay permission page; Home follows on return (request 101). */
    public static void launchOverlaySettings(ActivityPermission activity) {
        // The package URI opens the overlay page for this app rather than the list of all apps.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        try {
            AnalyticsUtils.markExternalLaunch();
            activity.startActivityForResult(intent, 101);
        } catch (Exception e) {
            e.printStackTrace();
            activity.openHome();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the return from the overlay page or from the app details settings; onboarding
        // goes on to Home whatever was granted there (Home asks again for what is missing).
        if (requestCode == 101) {
            openHome();
        }
    }

    void openHome() {
        Intent intent = new Intent(this, ActivityHome.class);
        // CLEAR_TOP finishes activities above an existing Home in the task, and finish below
        // removes this screen as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("isFirstTime", true);
        intent.putExtra("isStart", true);
        startActivity(intent);
        finish();
    }
}
