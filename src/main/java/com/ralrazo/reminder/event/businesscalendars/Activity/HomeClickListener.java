/*
 * Dispatches clicks on the home screen by a fixed action code. Code 0 requests the phone-state
 * permission with a callback wrapping a home refresh listener. Code 1 opens search. Any other code
 * calls the floating action menu, logs an analytics event and opens the add-meeting screen.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Intent;
import android.view.View;

import com.FloatingAction.FloatingActionMenu;

import com.ralrazo.reminder.event.businesscalendars.utils.AnalyticsUtils;

import java.util.Collections;

import permission.PermissionRequest;

public final class HomeClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityHome homeActivity;

    public HomeClickListener(ActivityHome homeActivity, int id) {
        this.action = id;
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ActivityHome homeActivity = this.homeActivity;
        switch (action) {
            case 0:
                PermissionRequest permissionRequest = PermissionRequest.with(homeActivity);
                // Only READ_PHONE_STATE is requested. The permissions and the callback are both
                // set on the request before request() runs.
                permissionRequest.permissions = Collections.singletonList("android.permission.READ_PHONE_STATE");
                permissionRequest.callback = new androidx.lifecycle.x_2(new HomeRefreshListener(homeActivity));
                permissionRequest.request();
                break;
            case 1:
                homeActivity.startActivity(new Intent(homeActivity, ActivitySearch.class));
                break;
            default:
                ((FloatingActionMenu) homeActivity.binding.confirmButton).a(true);
                // The analytics event is logged before navigation, so it is recorded even when
                // starting the next screen throws.
                AnalyticsUtils.logEvent("plus_meeting");
                homeActivity.startActivity(new Intent(homeActivity, ActivityMeetingAdd.class));
                break;
        }
    }
}
