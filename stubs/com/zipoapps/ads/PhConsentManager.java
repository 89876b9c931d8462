// Stand-in for the premium helper's ad consent manager; consent is not set up here, so asking for
// it reports at once that it is done.
package com.zipoapps.ads;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PhConsentManager {
    /** Consent flow outcome: message a, error b. */
    public static class a_2 {
        public final String a;
        public final Object b;

        public a_2(String message, Object error) {
            this.a = message;
            this.b = error;
        }
    }

    public static class d_2 {
        public a_2 a;
    }

    /** The loaded consent form; never loaded. */
    public Object c;
    public boolean f;

    public void e(AppCompatActivity activity, Object listener, fb.z_2 source) {
    }

    public void a(Activity activity, boolean force, Function1<a_2, Unit> onDone) {
        if (onDone != null) onDone.invoke(new a_2("Consent is not used", null));
    }

    public void f(d_2 status) {
    }

    public void d() {
    }
}
