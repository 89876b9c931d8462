// Stand-in for a Vungle SDK internal named by an unreached library branch.
package com.vungle.ads.internal.load;

public class c_2 {
}
