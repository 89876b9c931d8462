// Stand-in for an AppLovin mediation debugger internal named by an unreached library branch.
package com.applovin.impl.sdk;

public class o_2 {
}
