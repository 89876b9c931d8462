/*
 * Passes the test-mode flag, ad config and duration straight to s_2 and maps each override to one
 * listener method. d does nothing and c ignores its reason, and with a null listener every
 * callback is a no-op.
 */
package app.premium

import com.zipoapps.premiumhelper.util.r_2
import fb.s_2
import fb.u_2

/**
 * Forwards ad callbacks to an optional listener.
 */
internal class ForwardingAdCallback(
    isEnabledInTestMode: Boolean,
    adConfig: r_2,
    private val listener: ce.c_2?,
    durationFreeMs: Long
) : s_2(isEnabledInTestMode, adConfig, durationFreeMs) {
    public override fun e() {
        listener?.a0()
    }

    public override fun a() {
        listener?.X()
    }

    public override fun d() {}
    public override fun c(reason: u_2) {
        listener?.Z()
    }

    public override fun b() {
        listener?.Y()
    }
}
