/*
 * Continues the home screen's permission flow after a permission answer: granted or denied, it
 * calls requestOverlayPermission, so the overlay step follows either result.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import permission.PermissionListener;
import request.PermissionRequest;

public final class HomeRefreshListener implements PermissionListener {
    public final ActivityHome home;

    public HomeRefreshListener(ActivityHome activityHome) {
        this.home = activityHome;
    }

    @Override
    public final void onPermissionGranted() {
        ActivityHome.requestOverlayPermission(this.home);
    }

    @Override
    public final void onPermissionDenied() {
        ActivityHome.requestOverlayPermission(this.home);
    }

    /**
     * Goes ahead with the request straight away instead of showing a rationale first.
     */
    @Override
    public final void onShowRationale(PermissionRequest request) {
        request.proceed();
    }
}
