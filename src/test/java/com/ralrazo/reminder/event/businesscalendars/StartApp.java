/*
 * Runnable entry that boots the app inside Robolectric and saves a picture of the first screen. It
 * registers a calendar content provider and picks the activity from the start.activity property or
 * the manifest launcher. It runs that activity through setup, drains the main looper, draws the
 * decor view into a bitmap and writes it as a PNG.
 */
package com.ralrazo.reminder.event.businesscalendars;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The start command (README): Robolectric creates MyApplication, this launches the manifest's
 * launcher activity (or -Dstart.activity=<class>) through its lifecycle and writes a PNG of the
 * screen to -Dstart.png (default target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The device calendar the app reads and writes (stand-in in stubs/devicecalendar).
        Robolectric.setupContentProvider(devicecalendar.DeviceCalendarProvider.class, android.provider.CalendarContract.AUTHORITY);
        String name = System.getProperty("start.activity");
        Intent intent = name == null
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent(context, Class.forName(name));
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, postCreate, resume and visible, so the window is attached and
        // laid out.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs tasks posted to the main thread, such as deferred layout requests, before the
        // screen is drawn.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // createBitmap throws IllegalArgumentException if the decor view still has zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The default path is relative to the working directory, whose target folder must already
        // exist.
        try (FileOutputStream out = new FileOutputStream(System.getProperty("start.png", "target/screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + activity.getClass().getName() + "; screen written");
    }
}
