/*
 * Subclass that adds only the of factory; request, start and all fields come unchanged from
 * permission.PermissionRequest.
 */
package permissions;

import android.app.Activity;

/**
 * The same request under the name the onboarding screen uses: of(activity), permissions,
 * callback, start().
 */
public class PermissionRequest extends permission.PermissionRequest {
    public PermissionRequest(Activity activity) {
        super(activity);
    }

    public static PermissionRequest of(Activity activity) {
        return new PermissionRequest(activity);
    }
}
