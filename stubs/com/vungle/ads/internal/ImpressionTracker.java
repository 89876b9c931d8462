// Stand-in for the Vungle impression tracker; no ad is ever shown.
package com.vungle.ads.internal;

import android.view.View;

public class ImpressionTracker {
    public interface b_2 {
        void onImpression(View view);
    }
}
