// Stand-in for the Vungle banner view; no ad is ever loaded.
package com.vungle.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class VungleBannerView extends FrameLayout {
    public VungleBannerView(Context context) {
        super(context);
    }

    public static void a(VungleBannerView banner, View view) {
    }
}
