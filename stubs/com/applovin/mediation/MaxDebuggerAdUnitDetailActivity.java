// Stand-in for the AppLovin mediation debugger screen; never started.
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitDetailActivity extends Activity {
}
