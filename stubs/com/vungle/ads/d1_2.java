// Stand-in for a Vungle SDK internal named by unreached library branches.
package com.vungle.ads;

public class d1_2 {
}
