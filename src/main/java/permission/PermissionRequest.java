/*
 * Mutable request object; start picks one of two paths by whether resultHandler is set. Without
 * it, permissions and callback go to PermissionFlow unchanged, with a rationale always offered.
 * With it, permissionList and showRationale are used, and the flow's calls are adapted onto the
 * handler's two methods.
 */
package permission;

import android.app.Activity;

import java.util.List;

import permissionlistener.MultiPermissionListener;
import permissionlisteners.PermissionsResultListener;
import permissionmodels.RequestedPermission;

/**
 * Permission request with two spellings: permissions + callback (a one-permission listener
 * wrapped in androidx.lifecycle.x_2), or permissionList + resultHandler, where showRationale lets
 * the handler see a rationale before the system prompt.
 */
public class PermissionRequest {
    public final Activity activity;
    public List<String> permissions;
    public List<String> permissionList;
    public MultiPermissionListener callback;
    public PermissionsResultListener resultHandler;
    public boolean showRationale;

    public PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public static PermissionRequest with(Activity activity) {
        return new PermissionRequest(activity);
    }

    public static PermissionRequest create(Activity activity) {
        return new PermissionRequest(activity);
    }

    public void request() {
        start();
    }

    @SuppressWarnings("unchecked")
    public void start() {
        // On this path callback must be set, because the flow calls it without a null check.
        if (resultHandler == null) {
            PermissionFlow.run(activity, permissions, callback, true);
            return;
        }
        // Copied to a local so the adapter keeps the handler that was set at start, even if the
        // field is replaced later.
        final PermissionsResultListener handler = resultHandler;
        PermissionFlow.run(activity, permissionList, new MultiPermissionListener() {
            @Override
            public void onChecked(androidx.room.j_2 report) {
                handler.onPermissionStateChanged(report);
            }

            // The flow passes itself as the token, so the cast to PermissionFlow holds and the
            // handler receives it as a RationaleToken.
            @Override
            public void onRationale(List<permissionmodel.RequestedPermission> list, PermissionContinuation token) {
                // The flow creates permissionmodels.RequestedPermission entries only.
                handler.onPermissionRequestResult((List<RequestedPermission>) (List<?>) list, (PermissionFlow) token);
            }
        }, showRationale);
    }
}
