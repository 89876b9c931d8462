// Stand-in for the premium helper's onboarding offer screen; never started by the stand-in helper.
package com.zipoapps.premiumhelper.ui.startlikepro;

import androidx.appcompat.app.AppCompatActivity;

import com.zipoapps.premiumhelper.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * c stays null here; s() just finishes, and a() ignores its arguments and returns a block that
 * ends with Unit at once.
 */
public class StartLikeProActivity extends AppCompatActivity {
    /** The offer shown on the screen, by sku. */
    public interface Offer {
        String a();
    }

    /** The offer once loaded; null until then (always, in the stand-in). */
    public Offer c;

    /** Closes the screen. */
    public void s() {
        finish();
    }

    /** The purchase coroutine block: the stand-in starts no purchase. */
    public static Function2<CoroutineScope, Continuation<? super Unit>, Object> a(
            d_2 premiumHelper, StartLikeProActivity activity, Offer offer, Continuation<?> completion) {
        return (scope, continuation) -> Unit.INSTANCE;
    }
}
