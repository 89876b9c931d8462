/*
 * Sets a shared one-element flag whenever a permission response names either calendar permission;
 * it serves the home screen's TIRAMISU-and-later branch.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.Manifest;

import java.util.function.Consumer;

import permissionmodel.PermissionResponse;

public final class CalendarPermissionConsumer implements Consumer {
    /**
     * Shared with the caller, which reads index 0 after the loop; it is only ever set to true
     * here.
     */
    private final boolean[] hasCalendarPermission;

    public CalendarPermissionConsumer(boolean[] hasCalendarPermission) {
        this.hasCalendarPermission = hasCalendarPermission;
    }

    @Override
    public final void accept(Object obj) {
        PermissionResponse response = (PermissionResponse) obj;

        // Names are compared ignoring case, and only the requested name is checked.
        if (response.request.name.equalsIgnoreCase(Manifest.permission.READ_CALENDAR)) {
            hasCalendarPermission[0] = true;
        }

        if (response.request.name.equalsIgnoreCase(Manifest.permission.WRITE_CALENDAR)) {
            hasCalendarPermission[0] = true;
        }
    }
}
