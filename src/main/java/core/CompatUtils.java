/*
 * Static wrappers that call newer platform methods from one place and pass their arguments
 * straight through.
 */
package core;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ralrazo.reminder.event.businesscalendars.R;

import java.util.concurrent.Executor;

public final class CompatUtils {

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void clearNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }

    public static void saveCoordinatorStyleable(CoordinatorLayout layout, Context context, int[] set, AttributeSet attrs, TypedArray a) {
        // The coordinatorLayoutStyle attribute is passed as the default style, and 0 as the
        // default style resource.
        layout.saveAttributeDataForStyleable(context, set, attrs, a, R.attr.coordinatorLayoutStyle, 0);
    }

    public static boolean bindServiceCompat(Context context, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        // The parameters are reordered into the platform's bindService(intent, flags, executor,
        // connection) form, and the result tells whether binding started.
        return context.bindService(intent, flags, executor, connection);
    }
}
