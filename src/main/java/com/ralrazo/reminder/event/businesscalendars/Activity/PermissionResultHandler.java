/*
 * Reacts to the outcome of a permission request made from the permission screen. When nothing was
 * denied, it saves caller-screen preferences. It then opens the home screen if the app may already
 * draw overlays; otherwise it shows a dialog the user cannot cancel, asking for that permission.
 * When a permission was permanently denied, it shows a dialog that offers the app settings
 * instead. Rationale prompts are answered by continuing the request.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.preference.PreferenceManager;

import callbacks.PermissionRequestTask;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.example.mycallstate.preferences.Preferences;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import permissionlisteners.PermissionsResultListener;
import permissionmodels.DeniedPermission;
import permissionmodels.RequestedPermission;
import permissiontokens.RationaleToken;

public final class PermissionResultHandler implements PermissionsResultListener {
    public final ActivityPermission activity;
    /**
     * Holds the PermissionRequestTask passed to the constructor; its activity field supplies the
     * screen used in the all-granted branch.
     */
    public final ActivitySplash.SplashMarker callback;

    public PermissionResultHandler(ActivityPermission activityPermission, PermissionRequestTask permissionRequestTask) {
        this.activity = activityPermission;
        this.callback = permissionRequestTask;
    }

    @Override
    public final void onPermissionStateChanged(androidx.room.j_2 report) {
        // The report's c set holds DeniedPermission entries, so an empty set means every requested
        // permission was granted.
        if (((Set) report.c).isEmpty()) {
            ActivityPermission activityPermission = (ActivityPermission) ((PermissionRequestTask) this.callback).activity;
            // Both preferences are written before the branch, so they are saved whether or not the
            // overlay permission is already held.
            PreferenceManager.getDefaultSharedPreferences(activityPermission).edit().putBoolean("caller_dialog_closable", true).apply();
            Preferences preferences = new Preferences(activityPermission);
            preferences.sharedPreferences.edit().putString(preferences.incomingNotificationStyleKey, "banner").apply();
            // Drawing over other apps is a special permission granted in system settings, so its
            // state is checked here rather than read from the report.
            if (Settings.canDrawOverlays(activityPermission)) {
                Intent intent = new Intent(activityPermission, (Class<?>) ActivityHome.class);
                intent.setFlags(335544320);
                intent.putExtra("isFirstTime", true);
                intent.putExtra("isStart", true);
                activityPermission.startActivity(intent);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(activityPermission);
                View dialogView = activityPermission.getLayoutInflater().inflate(R.layout.dialog_call_permission, (ViewGroup) null);
                builder.setView(dialogView);
                // The dialog is kept on the activity rather than in a local, so code holding the
                // activity, such as the listeners below, can reach the same dialog.
                activityPermission.dialog = builder.create();
                // With both set to false, back presses and outside taps cannot close the dialog;
                // only its own views can.
                activityPermission.dialog.setCancelable(false);
                activityPermission.dialog.setCanceledOnTouchOutside(false);
                AppCompatButton appCompatButton = (AppCompatButton) dialogView.findViewById(R.id.btnPermission);
                ShapeableImageView shapeableImageView = (ShapeableImageView) dialogView.findViewById(R.id.imgClose);
                shapeableImageView.setVisibility(8);
                // The dispatchers receive the activity plus a fixed code, 11 for the close icon
                // and 7 for the permission button, and that code chooses what each tap does.
                shapeableImageView.setOnClickListener(new ViewClickDispatcher(activityPermission, 11));
                appCompatButton.setOnClickListener(new ClickDispatcher(activityPermission, 7));
                activityPermission.dialog.setOnDismissListener(new PermissionDismissListener(activityPermission));
                // Fails fast with NullPointerException if the dialog has no window, before its
                // attributes are touched.
                Objects.requireNonNull(activityPermission.dialog.getWindow());
                activityPermission.dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationZoom;
                Objects.requireNonNull(activityPermission.dialog.getWindow());
                activityPermission.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // Showing a dialog for an activity that is finishing or destroyed fails, so the
                // dialog is skipped in that case.
                if (!activityPermission.isFinishing() && !activityPermission.isDestroyed()) {
                    activityPermission.dialog.show();
                }
            }
        }
        // A permanently denied permission can only be granted from the app settings.
        for (DeniedPermission deniedPermission : (Set<DeniedPermission>) report.c) {
            // The return ends the loop at the first permanently denied entry, so at most one
            // settings dialog appears per report.
            if (deniedPermission.permanentlyDenied) {
                AppCompatActivity appCompatActivity = this.activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(appCompatActivity);
                String title = appCompatActivity.getResources().getString(R.string.permission_dialog_title);
                builder.setTitle(title);
                builder.setMessage(appCompatActivity.getResources().getString(R.string.permission_dialog_desc));
                // PermissionDialogClickListener with code 0 handles the go-to-settings button; the
                // cancel button uses a separate listener.
                builder.setPositiveButton(appCompatActivity.getResources().getString(R.string.permission_go_setting), new PermissionDialogClickListener(appCompatActivity, 0));
                String cancelText = appCompatActivity.getResources().getString(R.string.title_cancel);
                CancelDialogClickListener cancelDialogClickListener = new CancelDialogClickListener();
                builder.setNegativeButton(cancelText, cancelDialogClickListener);
                builder.create().show();
                return;
            }
        }
    }

    @Override
    public final void onPermissionRequestResult(List<RequestedPermission> list, RationaleToken token) {
        // Continues the request straight away instead of first showing an explanation of its own.
        token.proceed();
    }
}
