// Stand-in for an AppLovin mediation debugger internal named by an unreached library branch.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public class d_2 {
    public static void b(com.applovin.impl.mediation.debugger.b.a.a_2 adUnit,
                         com.applovin.impl.sdk.o_2 sdk, MaxDebuggerAdUnitDetailActivity activity) {
    }
}
