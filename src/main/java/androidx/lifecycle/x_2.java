/*
 * Adapts one listener object to a request's multi-permission callback, forwarding both the result
 * and the rationale step.
 */
package androidx.lifecycle;

import java.util.List;
import java.util.Set;

import permission.PermissionContinuation;
import permission.PermissionListener;
import permissioncallbacks.PermissionCallback;
import permissionmodel.RequestedPermission;

/**
 * Turns a one-permission listener (PermissionListener or PermissionCallback) into the
 * several-permission listener a request takes: granted when nothing was denied.
 */
public final class x_2 implements permissionlistener.MultiPermissionListener {
    public final Object listener;

    public x_2(Object listener) {
        this.listener = listener;
    }

    @Override
    public void onChecked(androidx.room.j_2 report) {
        // Only an empty set counts as granted; any entry at all, even a single one, reports
        // denied.
        boolean granted = ((Set<?>) report.c).isEmpty();
        // PermissionListener is tested first, and any other listener is cast to
        // PermissionCallback, so a listener of neither type throws ClassCastException.
        if (listener instanceof PermissionListener) {
            if (granted) ((PermissionListener) listener).onPermissionGranted();
            else ((PermissionListener) listener).onPermissionDenied();
        } else {
            if (granted) ((PermissionCallback) listener).onPermissionGranted();
            else ((PermissionCallback) listener).onPermissionDenied();
        }
    }

    @Override
    public void onRationale(List<RequestedPermission> permissions, PermissionContinuation token) {
        // The token is cast to the type each listener expects, so a token of another type throws
        // ClassCastException.
        if (listener instanceof PermissionListener) {
            ((PermissionListener) listener).onShowRationale((request.PermissionRequest) token);
        } else {
            ((PermissionCallback) listener).onPermissionRationale((permissiontokens.RationaleToken) token);
        }
    }
}
