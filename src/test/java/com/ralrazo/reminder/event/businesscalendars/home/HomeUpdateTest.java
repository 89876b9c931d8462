/*
 * Exercises Home's in-app update handling with the real Play Core library and no store behind it,
 * so no update flow starts. After a result for request 500, the test checks that no activity was
 * launched and no RESTART prompt is on screen. It then hands the activity's own install-state
 * listener a DOWNLOADED state and looks for the prompt and its message text.
 */
package com.ralrazo.reminder.event.businesscalendars.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The in-app update check on Home (real app-update library; no store here, so no update is offered). */
@RunWith(RobolectricTestRunner.class)
public class HomeUpdateTest extends HomeTestSupport {

    /**
     * Depth-first search for a TextView whose text equals the given string exactly, returning null
     * when nothing matches; HomeTapTest uses it too.
     */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void noUpdateOfferedThenDownloadedUpdateAsksForRestart() throws Exception {
        ActivityHome home = startHome();
        // Check on create and resume, and again after a failed update flow (request 500): nothing is offered.
        home.onActivityResult(500, 1, null);
        settle(home);
        assertNull(shadowOf(home).getNextStartedActivity());
        View root = home.getWindow().getDecorView();
        assertNull(findText(root, "RESTART"));

        // A downloaded update reported to the install listener brings up the restart prompt.
        home.appUpdateHelper.installStateListener.onStateUpdate(InstallState.zza(InstallStatus.DOWNLOADED, 10, 10, 0, home.getPackageName()));
        settle(home);
        TextView restart = findText(root, "RESTART");
        assertNotNull(restart);
        assertNotNull(findText(root, home.getString(com.ralrazo.reminder.event.businesscalendars.R.string.an_update_has_just_been_downloaded)));
        restart.performClick();
        settle(home);
        // Pressing RESTART must leave Home running rather than finish it.
        assertEquals(false, home.isFinishing());
    }
}
