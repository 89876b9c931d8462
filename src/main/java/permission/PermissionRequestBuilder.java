/*
 * Minimal multi-permission request: set permissions and listener, then request runs PermissionFlow
 * with the rationale step always enabled.
 */
package permission;

import android.app.Activity;

import java.util.List;

import permissionlistener.MultiPermissionListener;

/**
 * Request for several permissions; set permissions and listener, then call request().
 */
public class PermissionRequestBuilder {
    public final Activity activity;
    public List<String> permissions;
    public MultiPermissionListener listener;

    public PermissionRequestBuilder(Activity activity) {
        this.activity = activity;
    }

    public static PermissionRequestBuilder from(Activity activity) {
        return new PermissionRequestBuilder(activity);
    }

    public void request() {
        // A null listener fails as soon as the flow reports or asks for a rationale.
        PermissionFlow.run(activity, permissions, listener, true);
    }
}
