/*
 * Handler form used by permission.PermissionRequest; the token it receives is the PermissionFlow
 * itself, and proceed resumes it.
 */
package permissionlisteners;

import java.util.List;

import permissionmodels.RequestedPermission;
import permissiontokens.RationaleToken;

/**
 * Told the outcome of a request for several permissions; report.c holds the denied set.
 */
public interface PermissionsResultListener {
    void onPermissionStateChanged(androidx.room.j_2 report);

    void onPermissionRequestResult(List<RequestedPermission> permissions, RationaleToken token);
}
