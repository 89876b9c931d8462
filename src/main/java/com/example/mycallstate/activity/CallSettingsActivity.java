/*
 * Shows one switch for the after-call screen and keeps it in step with the saved setting and the
 * READ_PHONE_STATE permission. onCreate reads the setting and wires the switch, permission button
 * and back arrow. The permission callback stores the outcome and updates the switch and the
 * permission notice.
 */
package com.example.mycallstate.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Switch;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.example.mycallstate.preferences.Preferences;
import com.ralrazo.reminder.event.businesscalendars.Activity.ClickDispatcher2;
import com.ralrazo.reminder.event.businesscalendars.Activity.ConfirmClickListener;
import com.ralrazo.reminder.event.businesscalendars.Activity.ViewClickDispatcher;
import com.ralrazo.reminder.event.businesscalendars.R;

import java.util.Map;

/**
 * Turns the after-call screen on or off; turning it on needs READ_PHONE_STATE, asked for here.
 */
public class CallSettingsActivity extends AppCompatActivity {
    public Binding binding;
    public Preferences settingsManager;
    /**
     * Registered during construction, as AndroidX requires before the activity starts. Each result
     * reaches onPermissionResult as a map from permission name to grant.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult);

    /** The views of activity_call_settings. */
    public static final class Binding {
        public final Switch callSwitch;
        public final View permissionLayout;

        Binding(AppCompatActivity activity) {
            callSwitch = activity.findViewById(R.id.callSwitch);
            permissionLayout = activity.findViewById(R.id.permissionLayout);
        }
    }

    /** Opens this app's page in the system settings, where a refused permission can be granted. */
    public static final class OpenSettingsListener implements DialogInterface.OnClickListener {
        public final CallSettingsActivity activity;

        public OpenSettingsListener(CallSettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // fromParts builds a package: URI naming this app, which tells the settings action
            // which details page to open.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
            dialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_call_settings);
        binding = new Binding(this);
        settingsManager = new Preferences(this);
        // 0 is PackageManager.PERMISSION_GRANTED.
        boolean granted = ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") == 0;
        // The switch shows on only when the saved setting and the permission both allow it; a
        // saved true without the permission shows off.
        binding.callSwitch.setChecked(settingsManager.isCallerIdEnabled() && granted);
        binding.callSwitch.setOnClickListener(new ClickDispatcher2(this, 23));
        findViewById(R.id.btnPermission).setOnClickListener(new ViewClickDispatcher(this, 21));
        findViewById(R.id.ivBack).setOnClickListener(new ConfirmClickListener(this, 22));
    }

    private void onPermissionResult(Map<String, Boolean> result) {
        // A missing entry counts as a refusal.
        boolean granted = Boolean.TRUE.equals(result.get("android.permission.READ_PHONE_STATE"));
        // A refusal also saves the setting as off, so CallStateReceiver stops opening the
        // after-call screen until it is enabled again.
        settingsManager.setCallStateEnabled(granted);
        binding.callSwitch.setChecked(granted);
        binding.permissionLayout.setVisibility(granted ? View.GONE : View.VISIBLE);
    }
}
