package ae;

import android.view.View;

/** Another name of the view-binding lookup {@link viewutils.ViewFinder}; {@code L} = findChildViewById. */
public class q_2 extends viewutils.ViewFinder {
    public static <T extends View> T L(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
