// Stand-in for an old Play Core app-update internal named by an unreached library branch.
package com.google.android.play.core.appupdate;

public class l_2 {
}
