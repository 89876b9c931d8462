/*
 * Wraps the requested permission it answers; granted results use this class directly.
 */
package permissionmodel;

/**
 * The answer for one requested permission.
 */
public class PermissionResponse {
    public final RequestedPermission request;

    public PermissionResponse(RequestedPermission request) {
        this.request = request;
    }
}
