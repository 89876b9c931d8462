/*
 * Receives one result for a multi-permission request; onRationale pauses the request until the
 * given token's proceed is called.
 */
package permissionlistener;

import java.util.List;

import permission.PermissionContinuation;
import permissionmodel.RequestedPermission;

/**
 * Told the outcome of a request for several permissions. report.c holds the denied set
 * (DeniedPermission) and report.d the granted set (PermissionResponse).
 */
public interface MultiPermissionListener {
    void onChecked(androidx.room.j_2 report);

    void onRationale(List<RequestedPermission> permissions, PermissionContinuation token);
}
