// Stand-in for the AppLovin SDK logger named by an unreached library branch.
package com.applovin.impl.sdk;

import android.util.Log;

public class y_2 {
    public void b(String tag, String message) {
        Log.d(tag, message);
    }
}
