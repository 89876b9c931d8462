/*
 * Subtype that adds nothing; PermissionFlow builds its rationale lists from it.
 */
package permissionmodels;

/**
 * A permission by its manifest name.
 */
public class RequestedPermission extends permissionmodel.RequestedPermission {
    public RequestedPermission(String name) {
        super(name);
    }
}
