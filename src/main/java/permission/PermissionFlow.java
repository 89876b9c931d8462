/*
 * Drives one runtime permission request from the grant check to the final report. run reads the
 * current grant state. If everything is granted it reports at once; otherwise it either gives the
 * listener a rationale list with the flow itself as the continuation, or goes straight to proceed.
 * proceed registers a one-off result callback and launches the system prompt for the missing
 * permissions. When the answer comes, it unregisters and reports. Every path that reaches report
 * calls listener.onChecked once. If a rationale listener never calls proceed, nothing further
 * happens.
 */
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import permissionlistener.MultiPermissionListener;
import permissionmodel.PermissionResponse;
import permissionmodel.RequestedPermission;
import permissionmodels.DeniedPermission;

/**
 * Runs one runtime-permission request (stands in for the renamed permission library): granted
 * permissions are reported at once; for the others the listener may be asked for a rationale
 * first, then the system prompt is shown and the outcome is reported as one report whose c holds
 * the denied set and d the granted set.
 */
public final class PermissionFlow implements request.PermissionRequest, PermissionContinuation,
        permissiontokens.RationaleToken {
    /**
     * Shared by all flows so each registration gets its own key (permission_flow_1,
     * permission_flow_2 and so on) and concurrent requests don't replace each other's callbacks.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final Activity activity;
    private final List<String> names;
    private final MultiPermissionListener listener;

    private PermissionFlow(Activity activity, List<String> names, MultiPermissionListener listener) {
        this.activity = activity;
        this.names = names;
        this.listener = listener;
    }

    /**
     * With askRationale false, the rationale step is skipped even when the system would suggest
     * one.
     */
    public static void run(Activity activity, List<String> names, MultiPermissionListener listener, boolean askRationale) {
        PermissionFlow flow = new PermissionFlow(activity, names, listener);
        List<RequestedPermission> needRationale = new ArrayList<>();
        // An empty names list leaves this true, so the listener gets an immediate report with
        // nothing in either set.
        boolean allGranted = true;
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(activity, name) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                // Example: CAMERA granted and READ_CALENDAR denied once before give allGranted
                // false and a rationale list holding only READ_CALENDAR.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, name)) {
                    needRationale.add(new permissionmodels.RequestedPermission(name));
                }
            }
        }
        if (allGranted) {
            flow.report(null);
        } else if (askRationale && !needRationale.isEmpty()) {
            listener.onRationale(needRationale, flow);
        } else {
            flow.proceed();
        }
    }

    /** Shows the system prompt for the permissions not yet granted. */
    @Override
    public void proceed() {
        // Recomputed here because grants may have changed while a rationale was shown.
        List<String> missing = new ArrayList<>();
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(activity, name) != PackageManager.PERMISSION_GRANTED) {
                missing.add(name);
            }
        }
        // A one-element array lets the callback refer to the launcher while it is still being
        // assigned.
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // Registering on the registry with an explicit key is allowed after the activity has
        // started, unlike registerForActivityResult, but the registration must then be removed by
        // hand. The activity must be a ComponentActivity, or the cast throws.
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "permission_flow_" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    // Unregistering before reporting frees the key even if the listener throws.
                    launcher[0].unregister();
                    report(result);
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    @SuppressWarnings("unchecked")
    private void report(Map<String, Boolean> result) {
        // The code fills report's c field with denied entries and its d field with granted ones,
        // each cast to a Set.
        androidx.room.j_2 report = new androidx.room.j_2(0);
        for (String name : names) {
            // result is null on the all-granted path and need not contain every name, so the
            // current grant state is checked first.
            boolean granted = ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED
                    || (result != null && Boolean.TRUE.equals(result.get(name)));
            if (granted) {
                ((Set<PermissionResponse>) report.d).add(new PermissionResponse(new RequestedPermission(name)));
            } else {
                // Denied without a rationale to show means "don't ask again" was chosen.
                boolean permanently = !ActivityCompat.shouldShowRequestPermissionRationale(activity, name);
                ((Set<DeniedPermission>) report.c).add(new DeniedPermission(new RequestedPermission(name), permanently));
            }
        }
        listener.onChecked(report);
    }
}
