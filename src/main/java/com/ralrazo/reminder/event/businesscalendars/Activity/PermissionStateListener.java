/*
 * Permission callback for the permission screen that calls
 * ActivityPermission.launchOverlaySettings whether the permission is granted or denied, and
 * proceeds past any rationale prompt.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import permissioncallbacks.PermissionCallback;
import permissiontokens.RationaleToken;

public final class PermissionStateListener implements PermissionCallback {
    public final ActivityPermission activity;

    public PermissionStateListener(ActivityPermission activityPermission) {
        this.activity = activityPermission;
    }

    @Override
    public final void onPermissionGranted() {
        ActivityPermission.launchOverlaySettings(this.activity);
    }

    @Override
    public final void onPermissionDenied() {
        // A denial takes the same path as a grant, so the next step does not depend on the answer.
        ActivityPermission.launchOverlaySettings(this.activity);
    }

    @Override
    public final void onPermissionRationale(RationaleToken token) {
        token.proceed();
    }
}
