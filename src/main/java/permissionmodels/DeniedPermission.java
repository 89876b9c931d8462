/*
 * Refusal result: PermissionFlow sets permanentlyDenied when the system no longer offers a
 * rationale for the denied permission.
 */
package permissionmodels;

import permissionmodel.PermissionResponse;

/**
 * A refused permission; permanentlyDenied when the system will not ask again.
 */
public class DeniedPermission extends PermissionResponse {
    public final boolean permanentlyDenied;

    public DeniedPermission(permissionmodel.RequestedPermission request, boolean permanentlyDenied) {
        super(request);
        this.permanentlyDenied = permanentlyDenied;
    }
}
