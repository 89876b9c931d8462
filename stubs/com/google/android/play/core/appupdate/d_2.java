// Stand-in for an old Play Core app-update internal named by an unreached library branch (the app
// itself uses the real app-update library).
package com.google.android.play.core.appupdate;

public class d_2 {
}
