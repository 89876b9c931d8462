// Stand-in for Firebase Messaging; no push messaging is set up here.
package com.google.firebase.messaging;

import android.content.Context;

public class FirebaseMessaging {
    public static final class AutoInit {
        public boolean b() {
            return false;
        }
    }

    public Context d;
    public final AutoInit g = new AutoInit();

    /** Fetches the token: there is none. */
    public Object b() {
        return null;
    }

    /** Starts token sync: nothing to sync. */
    public void f() {
    }
}
