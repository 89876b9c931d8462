// Stand-in for an AppLovin mediation debugger internal named by an unreached library branch.
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {
}
