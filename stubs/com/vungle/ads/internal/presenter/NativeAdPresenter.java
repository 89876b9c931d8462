// Stand-in for the Vungle native ad presenter; no ad is ever shown.
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public class NativeAdPresenter {
    /** The presenter's privacy dialog button handler; nothing to do without an ad. */
    public static void a(NativeAdPresenter presenter, DialogInterface dialog, int which) {
    }
}
